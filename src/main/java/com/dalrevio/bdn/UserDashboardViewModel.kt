/*
 * Holds the dashboard screen state for one user and passes user actions on to BdnRepository.
 * loadUser fills in the user, then keeps the job, pending-match and unread-message counts current
 * by collecting three repository flows together. The other methods launch writes on viewModelScope
 * and report progress or errors through the same state flow. Call loadUser first so the state has
 * a user, and call resetUpdateStatus once the screen has reacted to the one-shot flags.
 */
package com.dalrevio.bdn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrevio.bdn.data.BdnRepository
import com.dalrevio.bdn.data.ForumPostEntity
import com.dalrevio.bdn.data.Job
import com.dalrevio.bdn.data.MatchRequest
import com.dalrevio.bdn.data.PasswordHash
import com.dalrevio.bdn.data.User
import java.security.MessageDigest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserDashboardViewModel(
    private val repository: BdnRepository
) : ViewModel() {

    /**
     * Every change goes through update, which applies the change to the current value atomically,
     * so coroutines running at once do not overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(UserDashboardUiState())
    val uiState: StateFlow<UserDashboardUiState> = _uiState.asStateFlow()

    val allForumPosts: Flow<List<ForumPostEntity>> = repository.getAllForumPosts()
    val allJobs: Flow<List<Job>> = repository.getAllJobs()

    // The latest loadUser's work; a new loadUser stops it, so only that user's counts are collected.
    private var loadJob: kotlinx.coroutines.Job? = null

    fun loadUser(userId: Long) {
        // An id of zero or less is ignored, and any loading already running carries on.
        if (userId <= 0L) return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val userProfile = repository.getUser(userId)
            // isLoading is cleared as soon as the profile arrives, before any count has come in;
            // user may be null if the repository finds no one.
            _uiState.update { it.copy(user = userProfile, isLoading = false) }

            // combine emits only after all three flows have emitted once, then again whenever any
            // of them changes, so this collect runs until the job is cancelled or the ViewModel is
            // cleared.
            combine(
                repository.getJobsCount(),
                repository.getPendingMatchRequestsCount(userId),
                repository.getUnreadMessagesCount(userId)
            ) { jCount, mCount, msgCount ->
                Triple(jCount, mCount, msgCount)
            }.collect { (jCount, mCount, msgCount) ->
                _uiState.update { it.copy(
                    jobsCount = jCount,
                    matchesCount = mCount,
                    messagesCount = msgCount
                ) }
            }
        }
    }

    fun updateUser(updatedUser: User) {
        viewModelScope.launch {
            // isUpdated is reset first, so a second save raises the flag again.
            _uiState.update { it.copy(isSaving = true, isUpdated = false) }
            repository.updateUser(updatedUser)
            // The state takes the user that was passed in rather than re-reading it from the
            // repository.
            _uiState.update { it.copy(
                user = updatedUser,
                isSaving = false,
                isUpdated = true
            ) }
        }
    }

    /**
     * Because this suspends, the caller chooses the scope and can wait for the insert; uiState is
     * not touched.
     */
    suspend fun postToForum(authorId: Long, authorName: String, content: String) {
        val newPost = ForumPostEntity(
            authorId = authorId,
            authorName = authorName,
            content = content
        )
        repository.insertForumPost(newPost)
    }

    fun postJob(
        title: String,
        company: String,
        location: String,
        desc: String,
        category: String,
        type: String,
        reqs: String,
        tags: String,
        whatsapp: String,
        postedBy: String
    ) {
        viewModelScope.launch {
            // Job listings expire 30 days after posting
            val expiry = System.currentTimeMillis() + (30L * 24 * 60 * 60 * 1000)
            val job = Job(
                title = title,
                companyName = company,
                location = location,
                description = desc,
                category = category,
                type = type,
                requirements = reqs,
                tags = tags,
                whatsappNumber = whatsapp,
                postedBy = postedBy,
                expiryDate = expiry
            )
            repository.insertJob(job)
        }
    }

    fun changePassword(userId: Long, oldPasswordRaw: String, newPasswordRaw: String) {
        viewModelScope.launch {
            // Both passwords become 64-character hex SHA-256 strings, and the new one goes through
            // PasswordHash.hash before it is stored.
            val oldHash = hashPassword(oldPasswordRaw)
            val newHash = hashPassword(newPasswordRaw)
            
            var updatedUser = repository.getUser(userId)
            if (updatedUser != null) {
                if (PasswordHash.matches(oldHash, updatedUser.passwordHash)) {
                    updatedUser = updatedUser.copy(passwordHash = PasswordHash.hash(newHash))
                    repository.updateUser(updatedUser)
                } else {
                    _uiState.update { it.copy(error = "Incorrect old password") }
                    return@launch
                }
            } else {
                _uiState.update { it.copy(error = "Identity verification required") }
                return@launch
            }
            // passwordChanged is set only on this path, after the stored user has been updated.
            _uiState.update { it.copy(passwordChanged = true, error = null) }
        }
    }

    fun likeUser(currentUserId: Long, targetUser: User) {
        viewModelScope.launch {
            // The target is re-read so the increment starts from the stored loveCount; if no
            // stored user is found, the passed object is used.
            val current = repository.getUser(targetUser.id) ?: targetUser
            val updatedTarget = current.copy(loveCount = current.loveCount + 1)
            repository.updateUser(updatedTarget)
            val req = MatchRequest(requesterId = currentUserId, targetId = targetUser.id, status = "pending")
            repository.sendMatchRequest(req)
        }
    }

    fun passUser(currentUserId: Long, targetUserId: Long) {
        viewModelScope.launch {
            // Only a request with status "Passed" is recorded; loveCount is left unchanged.
            val req = MatchRequest(requesterId = currentUserId, targetId = targetUserId, status = "Passed")
            repository.sendMatchRequest(req)
        }
    }

    fun resetUpdateStatus() {
        // The user and the counts stay in place; only the one-shot flags and the error are
        // cleared.
        _uiState.update { it.copy(isUpdated = false, passwordChanged = false, error = null) }
    }

    private fun hashPassword(password: String): String {
        val bytes = password.toByteArray()
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(bytes)
        // Each byte becomes two lowercase hex digits (10 gives "0a", -1 gives "ff"), so 32 digest
        // bytes give 64 characters.
        return hashBytes.fold("") { str, it -> str + "%02x".format(it) }
    }
}
