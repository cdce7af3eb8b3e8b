/*
 * Declares the Room database at schema version 1 over six entity tables, exposing five DAOs whose
 * implementations Room generates from these abstract accessors.
 */
package com.dalrevio.bdn.data

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room database exposing the app's DAOs
 */
@Database(
    entities = [User::class, Job::class, SavedJob::class, MatchRequest::class, Message::class, ForumPostEntity::class],
    version = 1
)
/**
 * Changing the entity list or any entity's fields requires raising the version and providing a
 * migration or destructive fallback in the builder.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun matchDao(): MatchDao
    abstract fun jobDao(): JobDao
    abstract fun messageDao(): MessageDao
    abstract fun forumDao(): ForumDao
}
