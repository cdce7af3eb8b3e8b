/*
 * Declares Room access to the users table: one-row lookups by id, login name or social id, a live
 * list of match candidates, and writes.
 */
package com.dalrevio.bdn.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * A row matches if either column matches, so with different users owning the email and the
     * username, LIMIT 1 returns only one of them; null when none match.
     */
    @Query("SELECT * FROM users WHERE email = :email OR username = :username LIMIT 1")
    suspend fun getUserByEmailOrUsername(email: String, username: String): User?

    @Query("SELECT * FROM users WHERE id = :id LIMIT 1")
    suspend fun getUserById(id: Long): User?

    @Query("SELECT * FROM users WHERE googleId = :googleId LIMIT 1")
    suspend fun getUserByGoogleId(googleId: String): User?

    @Query("SELECT * FROM users WHERE facebookId = :facebookId LIMIT 1")
    suspend fun getUserByFacebookId(facebookId: String): User?

    @Query("SELECT * FROM users WHERE id != :currentUserId")
    fun getAllPotentialMatches(currentUserId: Long): Flow<List<User>>

    /**
     * REPLACE deletes any row with a clashing key before inserting; the returned row id is the
     * generated key when id is 0.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: User): Long

    /**
     * Matches the row by primary key; if no row has that id, nothing changes.
     */
    @Update
    suspend fun updateUser(user: User)
}
