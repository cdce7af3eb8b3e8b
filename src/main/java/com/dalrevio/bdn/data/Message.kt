/*
 * Room row for one directed message between two user ids, timestamped in milliseconds at
 * construction.
 */
package com.dalrevio.bdn.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "messages")
data class Message(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val senderId: Long,
    val receiverId: Long,
    val content: String,
    val timestamp: Long = System.currentTimeMillis()
)
