/*
 * Data holder pairing a service's name and category with its icon.
 */
package com.dalrevio.bdn

import androidx.compose.ui.graphics.vector.ImageVector

data class Service(
    val name: String,
    val category: String,
    val icon: ImageVector
)
