/*
 * Renders the signed-in user's dashboard: counters, profile and password forms, the job board with
 * a posting form, candidate matches to connect with or pass, and links to the forum and logout.
 * State comes in from UserDashboardViewModel's uiState and allJobs and from the repository's match
 * stream. Every button sends its input back through a view-model call, so this screen writes
 * nothing itself. Until loadUser fills in the user, the greeting name and profile fields are
 * empty.
 */
package com.dalrevio.bdn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalrevio.bdn.data.BdnRepository

@Composable
fun DashboardScreen(
    userId: Long,
    viewModel: UserDashboardViewModel,
    repository: BdnRepository,
    onForumClick: () -> Unit,
    onLogout: () -> Unit
) {
    // Runs loadUser once per userId rather than on each recomposition; a new id restarts it.
    LaunchedEffect(userId) { viewModel.loadUser(userId) }
    val state by viewModel.uiState.collectAsState()
    val jobs by viewModel.allJobs.collectAsState(emptyList())
    // Keying remember on userId keeps one match flow per user instead of starting a new query on
    // every recomposition; the list is empty until the first emission.
    val matches by remember(userId) { repository.getAllPotentialMatches(userId) }.collectAsState(emptyList())
    val user = state.user

    @Composable
    fun Heading(text: Int) = Text(stringResource(text), style = MaterialTheme.typography.titleMedium)

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.padding(24.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(stringResource(R.string.hi_user, user?.fullName ?: ""), style = MaterialTheme.typography.headlineSmall)
            Text("${stringResource(R.string.jobs_available)}: ${state.jobsCount}")
            Text("${stringResource(R.string.match_requests)}: ${state.matchesCount}")
            Text("${stringResource(R.string.new_messages)}: ${state.messagesCount}")

            Heading(R.string.update_profile)
            // These fields are keyed on user, so they reset to its values whenever a new user
            // object arrives, including after a save, and any unsaved edits are dropped at that
            // point.
            var fullName by remember(user) { mutableStateOf(user?.fullName ?: "") }
            var location by remember(user) { mutableStateOf(user?.location ?: "") }
            var bio by remember(user) { mutableStateOf(user?.bio ?: "") }
            FormField(stringResource(R.string.full_name), fullName, { fullName = it })
            FormField(stringResource(R.string.location), location, { location = it })
            FormField(stringResource(R.string.bio), bio, { bio = it })
            // Nothing happens while user is null; otherwise copy keeps every other column of the
            // loaded user and replaces only the three edited fields.
            Button(onClick = { user?.let { viewModel.updateUser(it.copy(fullName = fullName, location = location, bio = bio)) } }) {
                Text(stringResource(R.string.save))
            }
            if (state.isUpdated) Text(stringResource(R.string.profile_updated_success))

            Heading(R.string.change_password)
            var oldPassword by remember { mutableStateOf("") }
            var newPassword by remember { mutableStateOf("") }
            FormField("Old password", oldPassword, { oldPassword = it }, hidden = true)
            FormField("New password", newPassword, { newPassword = it }, hidden = true)
            Button(onClick = { viewModel.changePassword(userId, oldPassword, newPassword) }) {
                Text(stringResource(R.string.change_password))
            }
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (state.passwordChanged) Text("Password changed")

            Heading(R.string.job_board_title)
            jobs.forEach { Text("${it.title} – ${it.companyName}, ${it.location}") }
            // Values are matched to labels by index: v[0] is the title and v[8] the WhatsApp
            // number, in postJob's argument order, so reordering this list changes which value
            // goes where.
            val jobFields = listOf("Title", "Company", "Location", "Description", "Category", "Type", "Requirements", "Tags", "WhatsApp number")
            val jobValues = remember { jobFields.map { mutableStateOf("") } }
            jobFields.forEachIndexed { i, label -> FormField(label, jobValues[i].value, { jobValues[i].value = it }) }
            // The poster is the user's full name, or empty text if no user is loaded; all nine
            // fields are cleared afterwards.
            Button(onClick = {
                val v = jobValues.map { it.value }
                viewModel.postJob(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], user?.fullName ?: "")
                jobValues.forEach { it.value = "" }
            }) { Text("Post job") }

            Heading(R.string.find_match)
            matches.forEach { match ->
                Text(match.fullName, fontWeight = FontWeight.Bold)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Connect hands over the whole match, while Maybe later passes only its id.
                    Button(onClick = { viewModel.likeUser(userId, match) }) { Text(stringResource(R.string.connect)) }
                    TextButton(onClick = { viewModel.passUser(userId, match.id) }) { Text(stringResource(R.string.maybe_later)) }
                }
            }

            Button(onClick = onForumClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.forum_title)) }
            Button(onClick = onLogout, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.logout)) }
        }
    }
}
