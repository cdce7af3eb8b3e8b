/*
 * Room row for a job posting; JobDao orders rows by postedDate and deletes them by expiryDate.
 */
package com.dalrevio.bdn.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key; postedDate defaults to construction time in milliseconds.
 */
@Entity(tableName = "jobs")
data class Job(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String,
    val companyName: String,
    val companyLogo: String? = null,
    val location: String,
    val description: String,
    val category: String,
    val type: String,
    val requirements: String,
    val tags: String,
    val whatsappNumber: String,
    val postedDate: Long = System.currentTimeMillis(),
    val expiryDate: Long,
    val postedBy: String
)
