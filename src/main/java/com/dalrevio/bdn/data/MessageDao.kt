/*
 * Room access to direct messages; history matches both directions between two users, while the
 * inbox and count queries look only at receiverId.
 */
package com.dalrevio.bdn.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao {
    @Insert
    suspend fun insertMessage(message: Message)

    /**
     * Ascending timestamp so the conversation reads oldest first.
     */
    @Query("""
        SELECT * FROM messages 
        WHERE (senderId = :userId AND receiverId = :otherUserId) 
        OR (senderId = :otherUserId AND receiverId = :userId) 
        ORDER BY timestamp ASC
    """)
    fun getChatHistory(userId: Long, otherUserId: Long): Flow<List<Message>>

    /**
     * Only received messages, newest first; sent ones are excluded.
     */
    @Query("SELECT * FROM messages WHERE receiverId = :userId ORDER BY timestamp DESC")
    fun getMessagesForUser(userId: Long): Flow<List<Message>>

    @Query("SELECT COUNT(*) FROM messages WHERE receiverId = :userId") // Counts all messages received
    fun getUnreadCount(userId: Long): Flow<Int>
}
