/*
 * Hashes the sent SHA-256 hex with bcrypt at cost 12 on Dispatchers.Default, and checks a sent hex
 * against a stored value.
 */
package com.dalrevio.bdn.data

import at.favre.lib.crypto.bcrypt.BCrypt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The form a password takes in Room: a salted bcrypt hash of the SHA-256 hex that the server's
 * sign-up and sign-in messages carry. A row stored before this form holds that hex itself and
 * still matches it.
 */
object PasswordHash {
    suspend fun hash(sentHash: String): String = withContext(Dispatchers.Default) {
        BCrypt.withDefaults().hashToString(12, sentHash.toCharArray())
    }

    suspend fun matches(sentHash: String, stored: String): Boolean = withContext(Dispatchers.Default) {
        // A stored value with the bcrypt prefix is checked by bcrypt, and any other value must
        // equal the sent hex exactly.
        if (stored.startsWith("\$2")) BCrypt.verifyer().verify(sentHash.toCharArray(), stored).verified
        else stored == sentHash
    }
}
