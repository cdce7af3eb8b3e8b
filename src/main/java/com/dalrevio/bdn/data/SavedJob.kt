/*
 * Join row marking that a user saved a job; getSavedJobs joins on jobId.
 */
package com.dalrevio.bdn.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saved_jobs")
data class SavedJob(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val userId: Long,
    val jobId: Long
)
