/*
 * Shows a static About page with a heading, the app name, its tagline and a Back button. All text
 * comes from string resources, so it follows the device language. The screen keeps no state and
 * leaves navigation to the caller through onBack.
 */
package com.dalrevio.bdn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * onBack runs on every Back tap; BdnApp passes a lambda that switches its current screen.
 */
@Composable
fun AboutScreen(onBack: () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.about), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.app_name), fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.tagline))
            Button(onClick = onBack) { Text(stringResource(R.string.back)) }
        }
    }
}
