/*
 * Turns sign-in attempts into LoginEvent values on a shared flow that the UI collects. A password
 * login hashes the raw password to a SHA-256 hex digest and tries the repository's remote login
 * first. Only a failed or empty remote response leads to a check of the locally stored user.
 * Google and Facebook sign-ins look up a user by provider ID, then by email (linking the provider
 * ID), and otherwise insert a new user; each completed path emits one event from viewModelScope.
 */
package com.dalrevio.bdn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrevio.bdn.data.BdnRepository
import com.dalrevio.bdn.data.PasswordHash
import com.dalrevio.bdn.data.User
import java.security.MessageDigest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LoginViewModel(private val repository: BdnRepository) : ViewModel() {

    /**
     * Success carries the user ID to continue with; Error carries a message to show.
     */
    sealed class LoginEvent {
        data class Success(val userId: Long) : LoginEvent()
        data class Error(val message: String) : LoginEvent()
    }

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event emitted while nobody collects is lost.
     */
    private val _loginEvents = MutableSharedFlow<LoginEvent>()
    val loginEvents: SharedFlow<LoginEvent> = _loginEvents.asSharedFlow()

    fun onSignInClick(emailOrUsername: String, passwordRaw: String) {
        viewModelScope.launch {
            val passwordHash = hashPassword(passwordRaw)
            
            // First try remote login
            val remoteResponse = repository.remoteLogin(emailOrUsername, passwordHash)
            val body = remoteResponse?.data
            // Success needs both a true success flag and a non-null data body; a null response
            // counts as failure and falls through to the local check.
            if (remoteResponse?.success == true && body != null) {
                 _loginEvents.emit(LoginEvent.Success(body.id))
                 return@launch
            }

            // If remote fails, try local check
            val user = repository.getUserByEmailOrUsername(emailOrUsername, emailOrUsername)
            // The lookup passes the same input as both email and username, so a match on either
            // one can succeed.
            if (user != null && PasswordHash.matches(passwordHash, user.passwordHash)) {
                // When the stored value equals the digest itself, it is replaced by
                // PasswordHash.hash of that digest, so later logins compare against the rehashed
                // form.
                if (user.passwordHash == passwordHash) repository.updateUser(user.copy(passwordHash = PasswordHash.hash(passwordHash)))
                _loginEvents.emit(LoginEvent.Success(user.id))
            } else {
                // The remote message is preferred, and "Invalid credentials" is used when the
                // remote response is null or has no message.
                _loginEvents.emit(LoginEvent.Error(remoteResponse?.message ?: "Invalid credentials"))
            }
        }
    }

    private fun hashPassword(password: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(password.toByteArray())
        // Each byte becomes two lowercase hex digits, so the 32-byte digest gives 64 characters; a
        // byte of -1 formats as "ff".
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun onGoogleSignInSuccess(email: String, googleId: String, name: String) {
        viewModelScope.launch {
            val existingUserByGoogleId = repository.getUserByGoogleId(googleId)
            if (existingUserByGoogleId != null) {
                _loginEvents.emit(LoginEvent.Success(existingUserByGoogleId.id))
                return@launch
            }

            // Only the email is looked up here, and an empty string fills the username argument.
            val existingUserByEmail = repository.getUserByEmailOrUsername(email, "")
            if (existingUserByEmail != null) {
                val updatedUser = existingUserByEmail.copy(googleId = googleId)
                repository.updateUser(updatedUser)
                _loginEvents.emit(LoginEvent.Success(updatedUser.id))
            } else {
                val newUser = User(fullName = name, email = email, username = email.substringBefore("@"), googleId = googleId)
                val insertedId = repository.insertUser(newUser)
                _loginEvents.emit(LoginEvent.Success(insertedId))
            }
        }
    }

    fun onFacebookSignInSuccess(facebookId: String, name: String, email: String?) {
        viewModelScope.launch {
            // 1. Try to find by Facebook ID
            val existingUserByFbId = repository.getUserByFacebookId(facebookId)
            if (existingUserByFbId != null) {
                _loginEvents.emit(LoginEvent.Success(existingUserByFbId.id))
                return@launch
            }

            // 2. Try to find by email if available
            val existingUserByEmail = if (email != null) repository.getUserByEmailOrUsername(email, "") else null
            // When email is null the lookup is skipped, and the new user gets an empty email and
            // the username "fb_" plus the Facebook ID, so ID 42 gives "fb_42".
            if (existingUserByEmail != null) {
                val updatedUser = existingUserByEmail.copy(facebookId = facebookId)
                repository.updateUser(updatedUser)
                _loginEvents.emit(LoginEvent.Success(updatedUser.id))
            } else {
                // 3. Create new user
                val newUser = User(
                    fullName = name,
                    email = email ?: "",
                    username = email?.substringBefore("@") ?: "fb_$facebookId",
                    facebookId = facebookId
                )
                val insertedId = repository.insertUser(newUser)
                _loginEvents.emit(LoginEvent.Success(insertedId))
            }
        }
    }
}
