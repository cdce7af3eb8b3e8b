/*
 * Immutable value holding one profile's id, name, age, location and bio.
 */
package com.dalrevio.bdn

data class Profile(
    val id: Int,
    val name: String,
    val age: Int,
    val location: String,
    val bio: String
)
