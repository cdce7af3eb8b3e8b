/*
 * Holds everything the dashboard and forum read from UserDashboardViewModel, starting as loading
 * with no user and zero counts.
 */
package com.dalrevio.bdn

import com.dalrevio.bdn.data.User

data class UserDashboardUiState(
    val user: User? = null,
    val isLoading: Boolean = true,
    val jobsCount: Int = 0,
    val matchesCount: Int = 0,
    val messagesCount: Int = 0,
    val isSaving: Boolean = false,
    val isUpdated: Boolean = false,
    val passwordChanged: Boolean = false,
    val error: String? = null
)
