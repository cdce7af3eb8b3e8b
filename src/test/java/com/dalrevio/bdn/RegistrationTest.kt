/*
 * Drives the sign-up screen through the shared AppTest helpers to check three things: how the
 * fields are formatted, which validation message appears as each fault is fixed, and where a new
 * account is stored. Every test draws a random tag, so names, emails and usernames never clash
 * with accounts made by other tests or earlier runs. The remote test reads the server's id back
 * through a direct API sign-in. The last test points the app at a port with no listener, so only
 * the local path can succeed.
 */
package com.dalrevio.bdn

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalrevio.bdn.data.BdnApiService
import java.net.ServerSocket
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class RegistrationTest : AppTest() {
    /**
     * The first eight characters of a random UUID string, which are always hex digits.
     */
    private val tag = UUID.randomUUID().toString().take(8)

    private fun fillAccount(password: String = "password1", confirm: String = password, who: String = "reg") {
        type("Full name", "${who.replaceFirstChar(Char::uppercaseChar)} $tag")
        type("Email", "$who$tag@x.org")
        type("Username", "$who$tag")
        type("Password", password)
        type("Confirm password", confirm)
    }

    /**
     * onNode needs exactly one match, so the terms checkbox must be the only toggleable node on
     * the form. It is scrolled into view before the click.
     */
    private fun acceptTerms() = rule.onNode(isToggleable()).performScrollTo().performClick()

    @Test
    fun formRulesForNinGenderAgeAndPassport() {
        launch()
        click("Sign Up")
        // An 18-character lowercase entry comes back upper-cased and cut to 14 characters
        // ("CF123456789012"), and the CF prefix selects Female.
        type("NIN", "cf1234567890123456")
        shows("CF123456789012")
        shows("Female")
        // A 15-character CM entry is likewise cut to 14 and selects Male.
        type("NIN", "cm9876543210987")
        shows("CM987654321098")
        shows("Male")
        type("Passport number", "a1234567")
        shows("A1234567")

        click("Date of birth")
        // 0101 is the first of January whichever way day and month are ordered. A birth year
        // twenty years back therefore gives an age of exactly 20 on any day of the current year.
        type("Date", "0101${Calendar.getInstance().get(Calendar.YEAR) - 20}")
        click("OK")
        shows("20")
    }

    @Test
    fun eachFailedCheckShowsItsMessage() {
        launch()
        click("Sign Up")
        // Each step fixes the previous fault so the next check's message can appear, in the order:
        // password match, length, NIN, passport, terms.
        fillAccount(confirm = "password2")
        click("Sign Up")
        shows("Passwords do not match")
        fillAccount(password = "short")
        click("Sign Up")
        shows("Password must be at least 8 characters")
        fillAccount()
        type("Age", "30")
        click("Sign Up")
        shows("NIN must be 14 characters and start with CF or CM")
        type("NIN", "CF123456789012")
        type("Passport number", "X1234567")
        click("Sign Up")
        shows("Passport must be 8 characters and start with A or B")
        // An empty passport passes its check, so the next failure is the unticked terms box.
        type("Passport number", "")
        click("Sign Up")
        shows("You must accept the terms and conditions")
        acceptTerms()
        click("Sign Up")
        shows("Hi, Reg $tag")
    }

    @Test
    fun remoteRegistrationIsStoredUnderTheServersIdAndSignUpAgainStartsEmpty() {
        launch()
        click("Sign Up")
        fillAccount()
        acceptTerms()
        click("Sign Up")
        shows("Hi, Reg $tag")
        // Signs in straight against the API, with no token, to learn the id the server assigned.
        // The username is passed in the email field.
        val serverId = runBlocking {
            BdnApiService.create { null }.login(mapOf("email" to "reg$tag", "password" to hash("password1"))).body()!!.data!!.id
        }
        val first = db { getUserByEmailOrUsername("reg$tag@x.org", null) }!!
        // The local row must carry the server's id, not a locally generated one.
        assertEquals(serverId, first.id)

        click("Log out")
        click("Sign Up")
        shows("Create your account")
        // No node may still show the tag, which proves the first account's entries were cleared
        // from the form.
        rule.onAllNodes(hasText(tag, substring = true)).assertCountEquals(0)
        fillAccount(who = "two")
        acceptTerms()
        click("Sign Up")
        shows("Hi, Two $tag")
        val second = db { getUserByEmailOrUsername("two$tag@x.org", null) }!!
        // The stored value differs from the plain hash and from another user's hash for the same
        // password, so a salted hash is kept.
        assertNotEquals(hash("password1"), second.passwordHash)
        assertNotEquals(first.passwordHash, second.passwordHash)
    }

    @Test
    fun registersLocallyWhenTheServerIsDown() {
        // Port 0 picks a free port, and closing the socket straight away leaves nothing listening
        // there, so every request fails to connect.
        val closedPort = ServerSocket(0).use { it.localPort }
        launch("http://127.0.0.1:$closedPort/")
        click("Sign Up")
        fillAccount()
        acceptTerms()
        click("Sign Up")
        shows("Hi, Reg $tag")
        assertNotEquals(hash("password1"), db { getUserByEmailOrUsername("reg$tag@x.org", null) }!!.passwordHash)
        click("Log out")
        // This sign-in must succeed from the local row alone, since the server is still
        // unreachable.
        signIn("reg$tag", "password1")
        shows("Hi, Reg $tag")
    }
}
