/*
 * Room row linking a requester and a target user id, with a status string that MatchDao filters
 * on.
 */
package com.dalrevio.bdn.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "match_requests")
data class MatchRequest(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val requesterId: Long,
    val targetId: Long,
    val status: String,
    val timestamp: Long = System.currentTimeMillis()
)
