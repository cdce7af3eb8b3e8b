/*
 * Gives screen tests a running MainActivity and helpers that act as a user would: clicking and
 * typing by visible text, waiting for text to appear, and reaching the app's repository directly
 * to seed or read Room data. launch must run first, because repository and db read the scenario it
 * sets, and close ends that scenario after each test.
 */
package com.dalrevio.bdn

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.dalrevio.bdn.data.BdnRepository
import com.dalrevio.bdn.data.User
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import stubs.StubServer

/** Base of the screen tests: launches MainActivity against a server and drives its screens as a user would. */
abstract class AppTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private var scenario: ActivityScenario<MainActivity>? = null

    fun launch(serverUrl: String = StubServer.url) {
        // The property is set before launching, so it is already in place when the activity is
        // created.
        System.setProperty("bdn.api.url", serverUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun close() {
        scenario?.close()
    }

    /** The repository that the running app's ViewModels share. */
    val repository: BdnRepository
        get() {
            lateinit var repository: BdnRepository
            // onActivity runs the block and waits for it, so the lateinit is assigned before the
            // return, and the provider hands back the holder already kept for this activity.
            scenario!!.onActivity { repository = ViewModelProvider(it)[RepositoryHolder::class.java].repository }
            return repository
        }

    /**
     * Runs a repository call to completion on the test thread, then lets Compose settle so the
     * screen reflects the change.
     */
    fun <T> db(block: suspend BdnRepository.() -> T): T = runBlocking { repository.block() }.also { rule.waitForIdle() }

    private fun SemanticsNodeInteraction.inView() = apply {
        // Scrolls only when the node sits inside a scrollable container, because performScrollTo
        // fails on a node that has none.
        if (hasAnyAncestor(hasScrollAction()).matches(fetchSemanticsNode())) performScrollTo()
    }

    fun click(text: String) {
        rule.onNode(hasText(text) and hasClickAction()).inView().performClick()
        rule.waitForIdle()
    }

    fun type(label: String, text: String) {
        rule.onNode(hasText(label) and hasClickAction()).inView().performTextReplacement(text)
    }

    fun shows(text: String, substring: Boolean = false) {
        // Waits up to five seconds for any matching node before asserting, because data reaches
        // the screen asynchronously.
        rule.waitUntil(5000) { rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText(text, substring)).inView().assertIsDisplayed()
    }

    fun hash(password: String) =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Signs in from Welcome with the sign-in form. */
    fun signIn(username: String, password: String) {
        click("Sign In")
        type("Email or username", username)
        type("Password", password)
        click("Sign In")
    }

    /** Stores a user in the app's Room database and signs in as that user from Welcome; the server does not know them. */
    fun signInLocally(user: User, password: String): Long {
        // The plain SHA-256 hex is stored without bcrypt, which PasswordHash.matches accepts as an
        // older row.
        val id = db { insertUser(user.copy(passwordHash = hash(password))) }
        signIn(user.username, password)
        return id
    }
}
