/*
 * Room access to job postings and saved jobs; Flow queries re-emit when their tables change, and
 * writes are suspend calls.
 */
package com.dalrevio.bdn.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface JobDao {
    @Query("SELECT * FROM jobs ORDER BY postedDate DESC")
    fun getAllJobs(): Flow<List<Job>>

    @Insert
    suspend fun insertJob(job: Job)

    /**
     * query is bound unchanged to all three LIKE clauses, so callers add % wildcards, e.g. "%dev%"
     * for a substring.
     */
    @Query("SELECT * FROM jobs WHERE title LIKE :query OR companyName LIKE :query OR description LIKE :query ORDER BY postedDate DESC")
    fun searchJobs(query: String): Flow<List<Job>>

    /**
     * Strict less-than: a job expiring exactly at currentTime is kept.
     */
    @Query("DELETE FROM jobs WHERE expiryDate < :currentTime")
    suspend fun deleteExpiredJobs(currentTime: Long)

    @Query("SELECT j.* FROM jobs j INNER JOIN saved_jobs sj ON j.id = sj.jobId WHERE sj.userId = :userId ORDER BY j.postedDate DESC")
    fun getSavedJobs(userId: Long): Flow<List<Job>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveJob(savedJob: SavedJob)

    @Query("SELECT COUNT(*) FROM jobs")
    fun getJobsCount(): Flow<Int>
}
