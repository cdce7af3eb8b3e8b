/*
 * Holds the registration form as one immutable RegistrationUiState in a StateFlow that the UI
 * observes. Each update function copies that state with one field changed; setting a date of birth
 * also fills in the age, and setting the NIN can also fill in the gender. register() checks the
 * fields in a fixed order and stops at the first failure, putting the reason in errorMessage. If
 * every check passes, it works in viewModelScope: it hashes the password, builds a User, tries
 * remote registration and falls back to a local insert, then sets isRegistered and the new id.
 */
package com.dalrevio.bdn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrevio.bdn.data.BdnRepository
import com.dalrevio.bdn.data.PasswordHash
import com.dalrevio.bdn.data.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.util.Calendar

class RegistrationViewModel(private val repository: BdnRepository) : ViewModel() {
    /**
     * Only this class writes the state; callers see the read-only uiState.
     */
    private val _uiState = MutableStateFlow(RegistrationUiState())
    val uiState = _uiState.asStateFlow()

    fun updateFullName(name: String) = updateState { copy(fullName = name) }
    fun updateEmail(email: String) = updateState { copy(email = email) }
    fun updatePhone(phone: String) = updateState { copy(phone = phone) }
    fun updateDateOfBirth(dobMillis: Long?) {
        if (dobMillis == null) {
            // Clearing the date also clears the age, so no age is left over from an earlier date.
            updateState { copy(dateOfBirth = null, age = "") }
        } else {
            val dob = Calendar.getInstance().apply { timeInMillis = dobMillis }
            val today = Calendar.getInstance()
            // Starts as the difference in calendar years and drops by one if this year's birthday
            // is still to come. For example, a birth on 15 June 2000 checked on 10 March 2025
            // gives 25, and since March comes before June the age becomes 24.
            var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
            // && binds tighter than ||, so the day is compared only when the months are equal.
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) || today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                age--
            }
            updateState { copy(dateOfBirth = dobMillis, age = age.toString()) }
        }
    }
    
    fun updateAge(age: String) = updateState { copy(age = age) }
    fun updateNin(nin: String) {
        // Input is cut to 14 characters and upper-cased, so "cf…" still counts as a CF prefix.
        val uppercaseNin = nin.take(14).uppercase()
        val newGender = if (uppercaseNin.startsWith("CF")) "Female" 
                        else if (uppercaseNin.startsWith("CM")) "Male"
                        else _uiState.value.gender
        updateState { copy(nin = uppercaseNin, gender = newGender) }
    }
    
    fun updatePassport(passport: String) = updateState { copy(passport = passport.uppercase()) }
    fun updateGender(gender: String) = updateState { copy(gender = gender) }
    fun updateCountry(country: String) = updateState { copy(country = country) }
    fun updateUsername(username: String) = updateState { copy(username = username) }
    fun updatePassword(password: String) = updateState { copy(password = password) }
    fun updateConfirmPassword(password: String) = updateState { copy(confirmPassword = password) }
    fun updateTermsAccepted(accepted: Boolean) = updateState { copy(termsAccepted = accepted) }
    fun updateProfilePicture(path: String?) = updateState { copy(profilePicturePath = path) }

    /**
     * Every setter goes through here and replaces the whole state with a modified copy.
     */
    private fun updateState(update: RegistrationUiState.() -> RegistrationUiState) {
        _uiState.value = _uiState.value.update()
    }

    fun register() {
        val state = _uiState.value
        
        if (state.password != state.confirmPassword) {
            updateState { copy(errorMessage = "Passwords do not match") }
            return
        }
        if (state.password.length < 8) {
            updateState { copy(errorMessage = "Password must be at least 8 characters") }
            return
        }

        // An empty or non-numeric age counts as 0, which skips the NIN check below.
        val ageInt = state.age.toIntOrNull() ?: 0
        if (ageInt >= 18) {
            if (state.nin.length != 14 || !(state.nin.startsWith("CF") || state.nin.startsWith("CM"))) {
                updateState { copy(errorMessage = "NIN must be 14 characters and start with CF or CM") }
                return
            }
        }
        
        if (state.passport.isNotEmpty()) {
             // For example, "A1234567" passes, while "C1234567" or a 7-character value fails.
             if (state.passport.length != 8 || !(state.passport.startsWith("A") || state.passport.startsWith("B"))) {
                updateState { copy(errorMessage = "Passport must be 8 characters and start with A or B") }
                return
            }
        }

        if (!state.termsAccepted) {
            updateState { copy(errorMessage = "You must accept the terms and conditions") }
            return
        }

        viewModelScope.launch {
            try {
                // The SHA-256 hex of the password is sent to the remote service as passwordHash.
                val hashedPassword = hashPassword(state.password)
                val user = User(
                    fullName = state.fullName,
                    email = state.email,
                    phone = state.phone,
                    username = state.username,
                    passwordHash = hashedPassword,
                    age = ageInt,
                    nin = state.nin.ifBlank { null },
                    passport = state.passport.ifBlank { null },
                    gender = state.gender.ifBlank { null },
                    country = state.country.takeIf { it.isNotBlank() },
                    profilePicture = state.profilePicturePath,
                    role = "User"
                )
                
                // Try to register remotely first
                val response = repository.remoteRegister(user)
                // Remote registration counts as done only if the response exists, reports success
                // and carries data. Otherwise the user is stored locally.
                if (response != null && response.success && response.data != null) {
                    updateState { copy(isRegistered = true, registeredUserId = response.data.id) }
                } else {
                    // Fallback to local if remote fails
                    val id = repository.insertUser(user.copy(passwordHash = PasswordHash.hash(hashedPassword)))
                    updateState { copy(isRegistered = true, registeredUserId = id) }
                }
            } catch (e: Exception) {
                // Errors from hashing, the remote call or the local insert end up here as the
                // message shown to the user.
                updateState { copy(errorMessage = e.message) }
            }
        }
    }

    private fun hashPassword(password: String): String {
        // Kotlin's toByteArray() defaults to UTF-8.
        val bytes = password.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        // Each of the 32 digest bytes becomes two lowercase hex digits, which gives 64 characters.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
