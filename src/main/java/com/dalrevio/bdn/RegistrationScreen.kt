/*
 * Renders the sign-up form, along with FormField, the text input every screen uses. Each field
 * reads its value from RegistrationViewModel's uiState and writes edits straight back through the
 * matching update function, so the view model owns all form data; only the date dialog's
 * visibility is local. The sign-up button calls the view model's register, and once uiState
 * reports isRegistered with an id the screen calls onRegistered. Date of birth comes from a
 * Material date dialog and the profile picture from the system content picker.
 */
package com.dalrevio.bdn

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberDatePickerState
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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** A labelled text field, its text hidden for passwords. */
@Composable
fun FormField(label: String, value: String, onChange: (String) -> Unit, hint: String? = null, hidden: Boolean = false) =
    TextField(
        value = value,
        onValueChange = onChange,
        label = { Text(label) },
        placeholder = hint?.let { { Text(it) } },
        visualTransformation = if (hidden) PasswordVisualTransformation() else VisualTransformation.None,
        modifier = Modifier.fillMaxWidth()
    )

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegistrationScreen(viewModel: RegistrationViewModel, onRegistered: (Long) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    var showDatePicker by remember { mutableStateOf(false) }
    // Only a chosen image's URI string is stored; cancelling the picker yields null and keeps the
    // previous choice.
    val pickPicture = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.updateProfilePicture(uri.toString())
    }

    // Keyed on isRegistered, so the callback fires when that flag turns true rather than on other
    // state changes; if the id is still null at that moment, nothing happens until the flag
    // changes again.
    LaunchedEffect(state.isRegistered) {
        val id = state.registeredUserId
        if (state.isRegistered && id != null) onRegistered(id)
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.padding(24.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(stringResource(R.string.registration_title), style = MaterialTheme.typography.headlineSmall)
            FormField(stringResource(R.string.full_name), state.fullName, viewModel::updateFullName)
            FormField(stringResource(R.string.email), state.email, viewModel::updateEmail)
            FormField(stringResource(R.string.phone), state.phone, viewModel::updatePhone)
            TextButton(onClick = { showDatePicker = true }) {
                val dob = state.dateOfBirth?.let {
                    // The picker returns UTC midnight in millis, so formatting in UTC keeps the
                    // chosen day; formatting in a zone behind UTC would show the day before.
                    SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))
                }
                // With no date chosen the button shows just the label; otherwise a colon and the
                // formatted date are appended.
                Text(stringResource(R.string.dob) + (dob?.let { ": $it" } ?: ""))
            }
            // Age is typed as free text, and nothing here derives it from the picked date of
            // birth.
            FormField(stringResource(R.string.age), state.age, viewModel::updateAge)
            FormField(stringResource(R.string.nin), state.nin, viewModel::updateNin, hint = stringResource(R.string.nin_hint))
            FormField(stringResource(R.string.passport), state.passport, viewModel::updatePassport, hint = stringResource(R.string.passport_hint))
            FormField(stringResource(R.string.gender), state.gender, viewModel::updateGender)
            FormField(stringResource(R.string.country), state.country, viewModel::updateCountry)
            FormField(stringResource(R.string.username), state.username, viewModel::updateUsername)
            FormField(stringResource(R.string.password), state.password, viewModel::updatePassword, hidden = true)
            FormField(stringResource(R.string.confirm_password), state.confirmPassword, viewModel::updateConfirmPassword, hidden = true)
            TextButton(onClick = { pickPicture.launch("image/*") }) {
                Text(state.profilePicturePath ?: "Choose profile picture")
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = state.termsAccepted, onCheckedChange = viewModel::updateTermsAccepted)
                Text(stringResource(R.string.terms_conditions))
            }
            state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // The button is enabled whatever the fields hold; the outcome comes back through
            // uiState as errorMessage or isRegistered.
            Button(onClick = viewModel::register, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.signup))
            }
        }
    }

    // Shown as a dialog only while showDatePicker is true; Input mode opens it with typed date
    // entry instead of a calendar grid.
    if (showDatePicker) {
        // The picker state is remembered inside this branch, so closing and reopening the dialog
        // starts blank instead of at the previous date.
        val pickerState = rememberDatePickerState(initialDisplayMode = DisplayMode.Input)
        // OK passes selectedDateMillis, which is null if nothing was entered; dismissing the
        // dialog any other way leaves the stored date unchanged.
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.updateDateOfBirth(pickerState.selectedDateMillis)
                    showDatePicker = false
                }) { Text("OK") }
            }
        ) {
            DatePicker(state = pickerState)
        }
    }
}
