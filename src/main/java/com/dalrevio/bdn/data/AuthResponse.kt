/*
 * Holds the user details and optional token that the signup and signin endpoints return.
 */
package com.dalrevio.bdn.data

data class AuthResponse(
    val id: Long,
    val fullName: String,
    val email: String,
    val username: String,
    val role: String,
    val token: String? = null
)
