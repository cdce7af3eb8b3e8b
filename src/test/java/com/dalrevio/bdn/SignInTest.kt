/*
 * Exercises sign-in through the shared AppTest helpers in four cases: a user only the server
 * holds, a local-only user the server refuses, an unknown user, and the Google and Facebook
 * buttons. Each test uses its own random tag so accounts from other tests never match. Both social
 * tests run one scenario, parameterised by the button label and the id field that button should
 * fill.
 */
package com.dalrevio.bdn

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalrevio.bdn.data.BdnApiService
import com.dalrevio.bdn.data.User
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import stubs.StubServer

@RunWith(AndroidJUnit4::class)
class SignInTest : AppTest() {
    private val tag = UUID.randomUUID().toString().take(8)

    /**
     * Opens the sign-in screen, types only the email and presses the given button; no password is
     * entered.
     */
    private fun signInWith(button: String, email: String) {
        click("Sign In")
        type("Email or username", email)
        click(button)
    }

    /**
     * Per the repository test, getAllPotentialMatches leaves out the given id; with 0, no stored
     * user is excluded.
     */
    private fun userCount() = db { getAllPotentialMatches(0).first().size }

    @Test
    fun signsInRemotelyAsAUserTheServerHolds() {
        val user = User(fullName = "Remote Ann", email = "ann$tag@x.org", username = "ann$tag", passwordHash = hash("secret123"))
        launch()
        // Registers directly with the server so the app has no local row yet. The check below
        // expects the row created at sign-in to take the server's id.
        val serverId = runBlocking { BdnApiService.create { null }.register(user).body()!!.data!!.id }
        signIn("ann$tag", "secret123")
        shows("Hi, Remote Ann")
        assertEquals(serverId, db { getUserByEmailOrUsername("ann$tag@x.org", null) }?.id)
    }

    @Test
    fun signsInLocallyWhenTheServerRefusesAndStoresASaltedHash() {
        launch()
        val id = signInLocally(User(fullName = "Local Bo", email = "bo$tag@x.org", username = "bo$tag"), "password1")
        shows("Hi, Local Bo")
        // A local-only user is still stored with a salted hash, not the plain hash.
        assertNotEquals(hash("password1"), db { getUser(id) }!!.passwordHash)
        click("Log out")
        signIn("bo$tag", "password1")
        shows("Hi, Local Bo")
    }

    @Test
    fun showsTheServersMessageWhenNobodyKnowsTheUser() {
        launch()
        signIn("nobody$tag", "password1")
        shows("Wrong email, username or password")
    }

    /** A new account is created, a second sign-in finds the same user, and an existing email is linked. */
    private fun createsThenFindsThenLinks(button: String, providerId: (User) -> String?) {
        launch()
        signInWith(button, "new$tag@x.org")
        shows("Hi, new$tag")
        // The first social sign-in creates an account greeted by the email's part before the @ and
        // fills in the provider id.
        assertNotNull(providerId(db { getUserByEmailOrUsername("new$tag@x.org", null) }!!))
        click("Log out")
        signInWith(button, "new$tag@x.org")
        shows("Hi, new$tag")
        // A second sign-in with the same email must reuse that account rather than add one.
        assertEquals(1, userCount())

        click("Log out")
        val existing = db { insertUser(User(fullName = "Old Existing", email = "old$tag@x.org", username = "old$tag")) }
        // An account made without a provider id is found by its email and gains the id; the count
        // stays at two.
        signInWith(button, "old$tag@x.org")
        shows("Hi, Old Existing")
        assertNotNull(providerId(db { getUser(existing) }!!))
        assertEquals(2, userCount())
    }

    @Test
    fun googleCreatesThenFindsThenLinksByEmail() = createsThenFindsThenLinks("Continue with Google") { it.googleId }

    @Test
    fun facebookCreatesThenFindsThenLinksByEmail() = createsThenFindsThenLinks("Continue with Facebook") { it.facebookId }
}
