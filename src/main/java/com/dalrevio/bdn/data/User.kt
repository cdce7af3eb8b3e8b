/*
 * Defines the Room row stored in the "users" table, one per account, holding login credentials,
 * optional Google and Facebook ids, profile details and the account's match preferences.
 */
package com.dalrevio.bdn.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With the default id of 0, Room generates a new key on insert; lastActive defaults to the
 * creation time in epoch milliseconds, and the preferred age range defaults to 18 through 100.
 */
@Entity(tableName = "users")
data class User(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val fullName: String = "",
    val email: String = "",
    val phone: String = "",
    val username: String = "",
    val passwordHash: String = "",
    val googleId: String? = null,
    val facebookId: String? = null,
    val age: Int = 0,
    val nin: String? = null,
    val passport: String? = null,
    val gender: String? = null,
    val country: String? = null,
    val location: String? = null,
    val contactInfo: String? = null,
    val profilePicture: String? = null,
    val role: String = "User",
    val preferredAgeMin: Int = 18,
    val preferredAgeMax: Int = 100,
    val preferredGender: String? = null,
    val preferredFaith: String? = null,
    val preferredLocation: String? = null,
    val bio: String? = null,
    val faith: String? = null,
    val interests: String? = null,
    val isVerified: Boolean = false,
    val lastActive: Long = System.currentTimeMillis(),
    val loveCount: Int = 0
)
