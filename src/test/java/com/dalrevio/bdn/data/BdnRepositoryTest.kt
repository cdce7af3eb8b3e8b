/*
 * Runs BdnRepository against a fresh in-memory Room database for each test: it is built in setUp
 * and closed in tearDown, so no test sees another's rows. Tests seed rows through the repository,
 * then read them back through its Flows with first(), which takes the current query result. The
 * forum test instead keeps collecting, to show that a Flow emits again after an insert.
 */
package com.dalrevio.bdn.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BdnRepositoryTest {
    private lateinit var db: AppDatabase
    private lateinit var repo: BdnRepository

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        repo = BdnRepository(db.userDao(), db.jobDao(), db.messageDao(), db.matchDao(), db.forumDao(), BdnApiService.create { null })
    }

    @After
    fun tearDown() = db.close()

    /**
     * Builds a Job from only the fields the tests vary. Expiry defaults to Long.MAX_VALUE so a job
     * is never expired unless a test sets it.
     */
    private fun job(title: String, posted: Long, company: String = "Acme", description: String = "", expiry: Long = Long.MAX_VALUE) =
        Job(title = title, companyName = company, location = "Kampala", description = description, category = "IT",
            type = "Full-time", requirements = "", tags = "", whatsappNumber = "256700000000", postedDate = posted,
            expiryDate = expiry, postedBy = "Ann")

    @Test
    fun usersAreStoredReplacedAndFound() = runBlocking {
        val id = repo.insertUser(User(fullName = "Ann", email = "ann@x.org", username = "ann", googleId = "g1"))
        val other = repo.insertUser(User(fullName = "Bob", email = "bob@x.org", username = "bob", facebookId = "f1"))
        // Inserting with an existing id replaces that row, as the name reading back as "Ann B"
        // shows.
        repo.insertUser(User(id = id, fullName = "Ann B", email = "ann@x.org", username = "ann", googleId = "g1"))
        assertEquals("Ann B", repo.getUser(id)?.fullName)
        assertEquals(id, repo.getUserByEmailOrUsername("ann@x.org", null)?.id)
        // Either argument can match: the email "nobody" misses, but the username "bob" finds the
        // second user.
        assertEquals(other, repo.getUserByEmailOrUsername("nobody", "bob")?.id)
        assertNull(repo.getUserByEmailOrUsername("nobody", "nobody"))
        assertEquals(id, repo.getUserByGoogleId("g1")?.id)
        assertEquals(other, repo.getUserByFacebookId("f1")?.id)
        // Lookups stay within one provider: g1 is only a Google id, so the Facebook lookup finds
        // nothing.
        assertNull(repo.getUserByFacebookId("g1"))
        repo.updateUser(repo.getUser(other)!!.copy(bio = "hello", loveCount = 3))
        assertEquals(3, repo.getUser(other)?.loveCount)
        // Potential matches leave out the given user, so from Ann's id only Bob is listed.
        assertEquals(listOf(other), repo.getAllPotentialMatches(id).first().map { it.id })
    }

    @Test
    fun jobsListSearchCountAndSave() = runBlocking {
        repo.insertJob(job("Driver", 1, description = "Night shifts"))
        repo.insertJob(job("Nurse", 3, company = "City Clinic"))
        repo.insertJob(job("Cook", 2))
        // Jobs are listed newest first by postedDate: 3, 2, 1 gives Nurse, Cook, Driver.
        assertEquals(listOf("Nurse", "Cook", "Driver"), repo.getAllJobs().first().map { it.title })
        // The caller supplies the % wildcards, and matching covers title, company and description
        // without regard to case. Without wildcards, "driv" would have to equal a whole field, so
        // it finds nothing.
        assertEquals(listOf("Driver"), repo.searchJobs("%driv%").first().map { it.title })
        assertEquals(listOf("Nurse"), repo.searchJobs("%clinic%").first().map { it.title })
        assertEquals(listOf("Driver"), repo.searchJobs("%shift%").first().map { it.title })
        assertEquals(emptyList<Job>(), repo.searchJobs("driv").first())
        assertEquals(3, repo.getJobsCount().first())

        // Ids are generated, so Cook's id is read back rather than assumed.
        val cookId = repo.getAllJobs().first().single { it.title == "Cook" }.id
        repo.saveJob(SavedJob(userId = 7, jobId = cookId))
        // A save by another user for another job id must not appear in user 7's list.
        repo.saveJob(SavedJob(userId = 8, jobId = cookId + 1))
        assertEquals(listOf("Cook"), db.jobDao().getSavedJobs(7).first().map { it.title })
    }

    @Test
    fun cleanupRemovesOnlyExpiredJobs() = runBlocking {
        repo.insertJob(job("Old", 1, expiry = 1000))
        repo.insertJob(job("Current", 2, expiry = System.currentTimeMillis() + 60_000))
        // Cleanup compares against the current time: an expiry 1000 ms after the epoch is long
        // past, while one a minute ahead is kept.
        repo.cleanupExpiredJobs()
        assertEquals(listOf("Current"), repo.getAllJobs().first().map { it.title })

        repo.insertJob(job("Boundary", 3, expiry = 5000))
        // A cutoff equal to the expiry keeps the job, so only strictly earlier expiries are
        // removed: expiry 5000 survives cutoff 5000.
        db.jobDao().deleteExpiredJobs(5000)
        // Boundary (posted 3) is newer than Current (posted 2), so it comes first.
        assertEquals(listOf("Boundary", "Current"), repo.getAllJobs().first().map { it.title })
    }

    @Test
    fun matchRequestsByStatusAndSide() = runBlocking {
        repo.sendMatchRequest(MatchRequest(requesterId = 1, targetId = 2, status = "pending"))
        repo.sendMatchRequest(MatchRequest(requesterId = 3, targetId = 2, status = "Pending"))
        repo.sendMatchRequest(MatchRequest(requesterId = 2, targetId = 1, status = "pending"))
        repo.sendMatchRequest(MatchRequest(requesterId = 4, targetId = 2, status = "accepted"))
        // Pending means status exactly "pending" with user 2 as target. The capitalised "Pending",
        // the request sent by user 2 and the accepted one are all left out, leaving only requester
        // 1.
        val pending = repo.getPendingMatchRequests(2).first()
        assertEquals(listOf(1L), pending.map { it.requesterId })
        assertEquals(1, repo.getPendingMatchRequestsCount(2).first())

        repo.updateMatchRequest(pending.single().copy(status = "accepted"))
        assertEquals(0, repo.getPendingMatchRequestsCount(2).first())
        // Accepted matches for user 2 are those where it is the target, so the pending request
        // from user 2 to user 1 is not counted.
        assertEquals(setOf(1L, 4L), repo.getAcceptedMatches(2).first().map { it.requesterId }.toSet())
        // User 1 also sees the now-accepted request from the requester side, with target 2.
        assertEquals(listOf(2L), repo.getAcceptedMatches(1).first().map { it.targetId })
    }

    @Test
    fun messagesHistoryInboxAndCount() = runBlocking {
        repo.sendMessage(Message(senderId = 1, receiverId = 2, content = "hi", timestamp = 10))
        repo.sendMessage(Message(senderId = 2, receiverId = 1, content = "hello", timestamp = 20))
        repo.sendMessage(Message(senderId = 3, receiverId = 1, content = "hey", timestamp = 30))
        repo.sendMessage(Message(senderId = 1, receiverId = 3, content = "yo", timestamp = 5))
        // History holds both directions between the two users in timestamp order, whichever order
        // the ids are given; messages involving user 3 are left out.
        assertEquals(listOf("hi", "hello"), repo.getChatHistory(1, 2).first().map { it.content })
        assertEquals(listOf("hi", "hello"), repo.getChatHistory(2, 1).first().map { it.content })
        // Only messages received by user 1 are listed, newest first: "hey" at 30, then "hello" at
        // 20.
        assertEquals(listOf("hey", "hello"), repo.getMessagesForUser(1).first().map { it.content })
        // Both messages received by user 1 count as unread.
        assertEquals(2, repo.getUnreadMessagesCount(1).first())
    }

    @Test
    fun forumNewestFirstAndFlowReEmits() = runBlocking {
        repo.insertForumPost(ForumPostEntity(authorId = 1, authorName = "Ann", content = "first", timestamp = 1))
        // An unlimited channel lets the collector send without suspending; each receive waits for
        // the next emission.
        val emissions = Channel<List<String>>(Channel.UNLIMITED)
        // launch shares runBlocking's single thread, so the collector only runs once the test
        // suspends in receive.
        val collector = launch { repo.getAllForumPosts().collect { posts -> emissions.send(posts.map { it.content }) } }
        // Caps the wait, so a Flow that never re-emits fails after five seconds instead of
        // hanging.
        withTimeout(5000) {
            assertEquals(listOf("first"), emissions.receive())
            repo.insertForumPost(ForumPostEntity(authorId = 2, authorName = "Bob", content = "second", timestamp = 2))
            assertEquals(listOf("second", "first"), emissions.receive())
        }
        // The collector never finishes on its own, and runBlocking waits for its children, so it
        // must be cancelled.
        collector.cancel()
    }
}
