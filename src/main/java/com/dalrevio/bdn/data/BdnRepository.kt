/*
 * Combines the Room DAOs for users, jobs, messages, matches and forum posts with a remote API
 * behind one object. Most members pass straight through to one DAO: the ones returning a Flow give
 * live query results, and suspend ones must be called from a coroutine. The two remote calls ask
 * the server first, and only after a successful response carrying data do they write the returned
 * user into the local users table.
 */
package com.dalrevio.bdn.data

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * The job and forum Flows are built once at construction, so getAllJobs and getAllForumPosts give
 * every caller the same Flow instance rather than asking the DAO again.
 */
class BdnRepository(
    private val userDao: UserDao,
    private val jobDao: JobDao,
    private val messageDao: MessageDao,
    private val matchDao: MatchDao,
    private val forumDao: ForumDao,
    private val apiService: BdnApiService
) {
    // Jobs
    private val allJobs: Flow<List<Job>> = jobDao.getAllJobs()

    // Forum
    private val allForumPosts: Flow<List<ForumPostEntity>> = forumDao.getAllPosts()

    /**
     * Returns null when the call throws (a cancellation is passed on) or the HTTP status is not
     * successful. Otherwise it returns the parsed body, which may itself be null or report success
     * as false. Room is written only when success is true and data is present.
     */
    suspend fun remoteLogin(emailOrUsername: String, passwordHash: String): ApiResponse<AuthResponse>? {
        try {
            // The first argument is sent under the key "email" whether the caller passed an email
            // or a username.
            val response = apiService.login(mapOf("email" to emailOrUsername, "password" to passwordHash))
            if (response.isSuccessful) {
                val apiResp = response.body()
                if (apiResp != null && apiResp.success && apiResp.data != null) {
                    val authData = apiResp.data
                    // Cache in Room
                    val existing = userDao.getUserByEmailOrUsername(authData.email, authData.username)
                    if (existing == null) {
                        // A new row takes the server's id and profile fields, and every other User
                        // field keeps its default.
                        userDao.insertUser(
                            User(
                                id = authData.id,
                                fullName = authData.fullName,
                                email = authData.email,
                                username = authData.username,
                                role = authData.role
                            )
                        )
                    } else {
                        // Only fullName and role are refreshed. The cached id, email, username and
                        // all other fields stay as they were stored.
                        userDao.updateUser(existing.copy(fullName = authData.fullName, role = authData.role))
                    }
                }
                // The body is returned even when success is false or data is null, so callers must
                // check both.
                return apiResp
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops. Without this, the generic
            // catch below would swallow it and return null.
            throw e
        } catch (e: Exception) {
            // Any other failure is reported as no response
        }
        return null
    }

    /**
     * Follows the same return and caching contract as remoteLogin.
     */
    suspend fun remoteRegister(user: User): ApiResponse<AuthResponse>? {
        try {
            val response = apiService.register(user)
            if (response.isSuccessful) {
                val apiResp = response.body()
                if (apiResp != null && apiResp.success && apiResp.data != null) {
                    // Stores the submitted user under the id the server assigned, replacing any id
                    // it carried, with its password hash in the stored form (PasswordHash).
                    userDao.insertUser(user.copy(id = apiResp.data.id, passwordHash = PasswordHash.hash(user.passwordHash)))
                }
                return apiResp
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure is reported as no response
        }
        return null
    }

    // Users
    suspend fun insertUser(user: User): Long = userDao.insertUser(user)
    suspend fun getUser(id: Long): User? = userDao.getUserById(id)
    /**
     * A null username becomes an empty string, so the DAO query always receives a non-null value.
     */
    suspend fun getUserByEmailOrUsername(email: String, username: String?): User? = userDao.getUserByEmailOrUsername(email, username.orEmpty())
    suspend fun getUserByGoogleId(googleId: String): User? = userDao.getUserByGoogleId(googleId)
    suspend fun getUserByFacebookId(facebookId: String): User? = userDao.getUserByFacebookId(facebookId)
    suspend fun updateUser(user: User) = userDao.updateUser(user)
    fun getAllPotentialMatches(currentUserId: Long): Flow<List<User>> = userDao.getAllPotentialMatches(currentUserId)

    // Jobs
    fun getAllJobs(): Flow<List<Job>> = allJobs
    fun searchJobs(query: String): Flow<List<Job>> = jobDao.searchJobs(query)
    suspend fun insertJob(job: Job) = jobDao.insertJob(job)
    /**
     * The cutoff is the current wall-clock time in epoch milliseconds. Which rows count as expired
     * is decided by the DAO query.
     */
    suspend fun cleanupExpiredJobs() = jobDao.deleteExpiredJobs(System.currentTimeMillis())
    fun getJobsCount(): Flow<Int> = jobDao.getJobsCount()
    suspend fun saveJob(savedJob: SavedJob) = jobDao.saveJob(savedJob)

    // Messaging
    fun getMessagesForUser(userId: Long): Flow<List<Message>> = messageDao.getMessagesForUser(userId)
    fun getChatHistory(userId: Long, otherUserId: Long): Flow<List<Message>> = messageDao.getChatHistory(userId, otherUserId)
    suspend fun sendMessage(message: Message) = messageDao.insertMessage(message)
    fun getUnreadMessagesCount(userId: Long): Flow<Int> = messageDao.getUnreadCount(userId)

    // Matches
    fun getPendingMatchRequests(userId: Long): Flow<List<MatchRequest>> = matchDao.getPendingRequests(userId)
    fun getAcceptedMatches(userId: Long): Flow<List<MatchRequest>> = matchDao.getAcceptedMatches(userId)
    suspend fun sendMatchRequest(request: MatchRequest) = matchDao.insertMatchRequest(request)
    /**
     * Changes to a request that was already sent go through this update rather than another
     * insert.
     */
    suspend fun updateMatchRequest(request: MatchRequest) = matchDao.updateMatchRequest(request)
    fun getPendingMatchRequestsCount(userId: Long): Flow<Int> = matchDao.getPendingRequestsCount(userId)

    // Forum
    fun getAllForumPosts(): Flow<List<ForumPostEntity>> = allForumPosts
    suspend fun insertForumPost(post: ForumPostEntity) = forumDao.insertPost(post)
}
