/*
 * Lists every forum post, author name above content, and lets a signed-in user add a post. Posts
 * come from the view model's allForumPosts stream and are drawn in the order it emits them. When
 * user is null, the input field and Post button are left out, so visitors can only read.
 */
package com.dalrevio.bdn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalrevio.bdn.data.User
import kotlinx.coroutines.launch

/** The forum; [user] is the signed-in user, who can post, or null. */
@Composable
fun ForumScreen(viewModel: UserDashboardViewModel, user: User?, onBack: () -> Unit) {
    val posts by viewModel.allForumPosts.collectAsState(emptyList())
    // The post call runs in this composition's scope, so it is cancelled if the forum leaves the
    // screen before it finishes.
    val scope = rememberCoroutineScope()
    var text by remember { mutableStateOf("") }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.padding(24.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(stringResource(R.string.forum_title), style = MaterialTheme.typography.headlineSmall)
            if (user != null) {
                FormField("Your post", text, { text = it })
                Button(onClick = {
                    val content = text
                    text = ""
                    scope.launch { viewModel.postToForum(user.id, user.fullName, content) }
                }) { Text("Post") }
            }
            // Each post renders as two lines; without item keys, the whole list is redrawn
            // whenever the stream emits.
            posts.forEach {
                Text(it.authorName, fontWeight = FontWeight.Bold)
                Text(it.content)
            }
            Button(onClick = onBack) { Text(stringResource(R.string.back)) }
        }
    }
}
