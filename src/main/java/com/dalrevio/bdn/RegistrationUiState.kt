/*
 * Immutable snapshot of a registration form's inputs, terms acceptance, optional picture path and
 * outcome; as a data class, changes produce new instances through copy().
 */
package com.dalrevio.bdn

/**
 * Defaults describe a blank, unregistered form with no error.
 */
data class RegistrationUiState(
    val fullName: String = "",
    val email: String = "",
    val phone: String = "",
    val dateOfBirth: Long? = null,
    val age: String = "",
    val nin: String = "",
    val passport: String = "",
    val gender: String = "",
    val country: String = "",
    val username: String = "",
    val password: String = "",
    val confirmPassword: String = "",
    val termsAccepted: Boolean = false,
    val profilePicturePath: String? = null,
    val isRegistered: Boolean = false,
    val registeredUserId: Long? = null,
    val errorMessage: String? = null
)
