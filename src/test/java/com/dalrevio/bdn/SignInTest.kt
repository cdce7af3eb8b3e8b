package com.dalrevio.bdn

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalrevio.bdn.data.BdnApiService
import com.dalrevio.bdn.data.User
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import stubs.StubServer

@RunWith(AndroidJUnit4::class)
class SignInTest : AppTest() {
    private val tag = UUID.randomUUID().toString().take(8)

    private fun signInWith(button: String, email: String) {
        click("Sign In")
        type("Email or username", email)
        click(button)
    }

    private fun userCount() = db { getAllPotentialMatches(0).first().size }

    @Test
    fun signsInRemotelyAsAUserTheServerHolds() {
        val user = User(fullName = "Remote Ann", email = "ann$tag@x.org", username = "ann$tag", passwordHash = hash("secret123"))
        launch()
        val serverId = runBlocking { BdnApiService.create { null }.register(user).body()!!.data!!.id }
        click("Sign In")
        type("Email or username", "ann$tag")
        type("Password", "secret123")
        click("Sign In")
        shows("Hi, Remote Ann")
        assertEquals(serverId, db { getUserByEmailOrUsername("ann$tag@x.org", null) }?.id)
    }

    @Test
    fun signsInLocallyWhenTheServerRefuses() {
        launch()
        signInLocally(User(fullName = "Local Bo", email = "bo$tag@x.org", username = "bo$tag"), "password1")
        shows("Hi, Local Bo")
    }

    @Test
    fun showsTheServersMessageWhenNobodyKnowsTheUser() {
        launch()
        click("Sign In")
        type("Email or username", "nobody$tag")
        type("Password", "password1")
        click("Sign In")
        shows("Wrong email, username or password")
    }

    @Test
    fun googleCreatesThenFindsThenLinksByEmail() {
        launch()
        signInWith("Continue with Google", "gia$tag@x.org")
        shows("Hi, gia$tag")
        val id = db { getUserByEmailOrUsername("gia$tag@x.org", null) }!!.id
        assertNotNull(db { getUser(id) }!!.googleId)
        click("Log out")
        signInWith("Continue with Google", "gia$tag@x.org")
        shows("Hi, gia$tag")
        assertEquals(1, userCount())

        click("Log out")
        val existing = db { insertUser(User(fullName = "Hana Existing", email = "hana$tag@x.org", username = "hana$tag")) }
        signInWith("Continue with Google", "hana$tag@x.org")
        shows("Hi, Hana Existing")
        assertNotNull(db { getUser(existing) }!!.googleId)
        assertEquals(2, userCount())
    }

    @Test
    fun facebookCreatesThenFindsThenLinksByEmail() {
        launch()
        signInWith("Continue with Facebook", "fay$tag@x.org")
        shows("Hi, fay$tag")
        click("Log out")
        signInWith("Continue with Facebook", "fay$tag@x.org")
        shows("Hi, fay$tag")
        assertEquals(1, userCount())

        click("Log out")
        val existing = db { insertUser(User(fullName = "Femi Existing", email = "femi$tag@x.org", username = "femi$tag")) }
        signInWith("Continue with Facebook", "femi$tag@x.org")
        shows("Hi, Femi Existing")
        assertNotNull(db { getUser(existing) }!!.facebookId)
        assertEquals(2, userCount())
    }
}
