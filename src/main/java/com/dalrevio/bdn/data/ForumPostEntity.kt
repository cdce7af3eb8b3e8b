/*
 * Defines a forum_posts row. Room assigns the id on insert, and timestamp defaults to the time the
 * object is created.
 */
package com.dalrevio.bdn.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "forum_posts")
data class ForumPostEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val authorId: Long,
    val authorName: String,
    val content: String,
    val timestamp: Long = System.currentTimeMillis()
)
