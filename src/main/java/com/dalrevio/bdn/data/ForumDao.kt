/*
 * Reads forum posts newest first as a live Flow, and inserts new rows into forum_posts.
 */
package com.dalrevio.bdn.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ForumDao {
    @Query("SELECT * FROM forum_posts ORDER BY timestamp DESC")
    fun getAllPosts(): Flow<List<ForumPostEntity>>

    @Insert
    suspend fun insertPost(post: ForumPostEntity)
}
