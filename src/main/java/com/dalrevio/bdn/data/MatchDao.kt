/*
 * Room access to match requests, filtered by the status strings 'pending' and 'accepted'; an
 * accepted match is found from either side, a pending one only by its target.
 */
package com.dalrevio.bdn.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface MatchDao {
    @Insert
    suspend fun insertMatchRequest(request: MatchRequest)

    @Update
    suspend fun updateMatchRequest(request: MatchRequest)

    @Query("SELECT * FROM match_requests WHERE status = 'pending' AND targetId = :userId")
    fun getPendingRequests(userId: Long): Flow<List<MatchRequest>>

    @Query("SELECT * FROM match_requests WHERE status = 'accepted' AND (requesterId = :userId OR targetId = :userId)")
    fun getAcceptedMatches(userId: Long): Flow<List<MatchRequest>>

    /**
     * Same filter as getPendingRequests, but emits only the row count.
     */
    @Query("SELECT COUNT(*) FROM match_requests WHERE targetId = :userId AND status = 'pending'")
    fun getPendingRequestsCount(userId: Long): Flow<Int>
}
