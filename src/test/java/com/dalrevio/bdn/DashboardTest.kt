/*
 * Drives the signed-in dashboard end to end: the live counts of jobs, match requests and messages,
 * profile and password edits, job posting and expiry, liking and passing on users, and the forum.
 * Each test launches the app and signs in a user stored only in Room, then drives the UI or seeds
 * data through the repository and waits for the screen or database to show it.
 */
package com.dalrevio.bdn

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalrevio.bdn.data.ForumPostEntity
import com.dalrevio.bdn.data.Job
import com.dalrevio.bdn.data.MatchRequest
import com.dalrevio.bdn.data.Message
import com.dalrevio.bdn.data.User
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DashboardTest : AppTest() {
    private val ann = User(fullName = "Ann Dash", email = "ann@x.org", username = "ann")

    private fun signIn(): Long {
        launch()
        // Waiting for the greeting makes sure sign-in has finished before the test goes on.
        return signInLocally(ann, "password1").also { shows("Hi, Ann Dash") }
    }

    /**
     * The top edge of a node on screen, used to check which of two posts is listed higher.
     */
    private fun top(text: String) = rule.onNode(hasText(text)).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun countsFollowJobsMatchRequestsAndMessages() {
        val id = signIn()
        shows("Jobs available: 0")
        db {
            // With Long.MAX_VALUE as the expiry, deleteExpiredJobs, which removes rows whose
            // expiryDate is below the given time, can never remove this job.
            insertJob(Job(title = "Cook", companyName = "Inn", location = "", description = "", category = "", type = "",
                requirements = "", tags = "", whatsappNumber = "", expiryDate = Long.MAX_VALUE, postedBy = "Bo"))
            sendMatchRequest(MatchRequest(requesterId = 99, targetId = id, status = "pending"))
            sendMessage(Message(senderId = 99, receiverId = id, content = "hi"))
        }
        shows("Jobs available: 1")
        shows("Match requests: 1")
        shows("New messages: 1")
    }

    @Test
    fun countsAreTheLatestSignedInUsersAfterAnotherSignedOut() {
        // Ann signs out and Grace signs in, and the new rows are addressed to Grace, so the counts
        // must follow her id and not Ann's.
        val annId = signIn()
        click("Log out")
        val grace = signInLocally(User(fullName = "Grace Nakato", email = "grace@x.org", username = "grace"), "password2")
        shows("Hi, Grace Nakato")
        db {
            sendMatchRequest(MatchRequest(requesterId = annId, targetId = grace, status = "pending"))
            sendMessage(Message(senderId = annId, receiverId = grace, content = "hi"))
        }
        shows("Match requests: 1")
        shows("New messages: 1")
    }

    @Test
    fun profileUpdateIsStoredAndConfirmed() {
        val id = signIn()
        type("Full name", "Ann Updated")
        type("Bio", "Cooks and drives")
        click("Save")
        shows("Profile updated")
        val stored = db { getUser(id) }!!
        assertEquals("Ann Updated", stored.fullName)
        assertEquals("Cooks and drives", stored.bio)
    }

    @Test
    fun passwordChangeNeedsTheOldPasswordAndAKnownUser() {
        val id = signIn()
        // Kept to show that the failed attempt leaves the stored hash untouched.
        val stored = db { getUser(id) }!!.passwordHash
        type("Old password", "wrong-one")
        type("New password", "newpass12")
        click("Change password")
        shows("Incorrect old password")
        assertEquals(stored, db { getUser(id) }!!.passwordHash)
        type("Old password", "password1")
        click("Change password")
        shows("Password changed")
        // The stored value must differ from the plain hex of the new password, and the sign-in
        // below must still accept the new password.
        assertNotEquals(hash("newpass12"), db { getUser(id) }!!.passwordHash)
        click("Log out")
        signIn("ann", "newpass12")
        shows("Hi, Ann Dash")

        // A separate view model, given an id 1000 past Ann's that no stored user has, must refuse
        // the change even with the right old password.
        val model = UserDashboardViewModel(repository)
        model.changePassword(id + 1000, "password1", "newpass12")
        // Calling waitForIdle inside the condition lets pending work run between checks.
        rule.waitUntil(5000) { rule.waitForIdle(); model.uiState.value.error == "Identity verification required" }
        assertFalse(model.uiState.value.passwordChanged)
    }

    @Test
    fun postedJobIsListedAndExpiresIn30Days() {
        signIn()
        type("Title", "Driver")
        type("Company", "Acme")
        type("WhatsApp number", "256700000009")
        click("Post job")
        shows("Driver – Acme", substring = true)
        val job = db { getAllJobs().first() }.single()
        assertEquals("Ann Dash", job.postedBy)
        // The gap between posting and expiry must be 30 days in milliseconds, 2,592,000,000, or at
        // most 1000 ms less.
        assertTrue(job.expiryDate - job.postedDate in 30L * 24 * 60 * 60 * 1000 - 1000..30L * 24 * 60 * 60 * 1000)
    }

    @Test
    fun likeRaisesLoveCountAndPendingCountAndPassIsStored() {
        launch()
        val bob = db { insertUser(User(fullName = "Bob Match", email = "bob@x.org", username = "bob")) }
        val id = signInLocally(ann, "password1")
        shows("Bob Match")
        click("Connect")
        // Connect must raise Bob's loveCount to 1 and leave one pending request that targets him.
        rule.waitUntil(5000) { db { getUser(bob) }!!.loveCount == 1 }
        assertEquals(1, db { getPendingMatchRequestsCount(bob).first() })

        click("Maybe later")
        // The pass is checked with SQL against the app's database file, polling until a Passed row
        // from Ann to Bob exists.
        val path = ApplicationProvider.getApplicationContext<Context>().getDatabasePath("bdn.db").path
        rule.waitUntil(5000) {
            SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { database ->
                database.rawQuery("SELECT status FROM match_requests WHERE requesterId = ? AND targetId = ? AND status = ?",
                    arrayOf("$id", "$bob", "Passed")).use { it.count == 1 }
            }
        }
    }

    @Test
    fun forumListsNewestFirstAndASignedInUserPosts() {
        launch()
        db {
            insertForumPost(ForumPostEntity(authorId = 7, authorName = "Old Poster", content = "older post", timestamp = 1))
            insertForumPost(ForumPostEntity(authorId = 8, authorName = "New Poster", content = "newer post", timestamp = 2))
        }
        click("Forum Center")
        shows("older post")
        // A smaller top means higher on screen, so the post with the later timestamp must be
        // listed first.
        assertTrue(top("newer post") < top("older post"))
        // While signed out, the forum shows no field for posting.
        rule.onNode(hasText("Your post")).assertDoesNotExist()
        click("Back")

        signInLocally(ann, "password1")
        shows("Hi, Ann Dash")
        // Once signed in, Ann reaches the forum from the dashboard, and her post must appear with
        // her name above the newest seeded post.
        click("Community forum")
        type("Your post", "hello forum")
        click("Post")
        shows("hello forum")
        shows("Ann Dash")
        assertTrue(top("hello forum") < top("newer post"))
    }
}
