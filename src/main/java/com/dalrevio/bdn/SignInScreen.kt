/*
 * Renders the sign-in form plus Google and Facebook buttons and reports a successful sign-in to
 * the caller. Input stays in local state, and each button hands it to LoginViewModel. Results come
 * back only through its loginEvents stream, which this screen collects while it is shown: Success
 * calls onSignedIn with the user id, and Error shows the message.
 */
package com.dalrevio.bdn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalrevio.bdn.ui.components.BdnLogo
import stubs.SocialSignIn

@Composable
fun SignInScreen(viewModel: LoginViewModel, onSignedIn: (Long) -> Unit, onSignUpClick: () -> Unit) {
    var emailOrUsername by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // The error text stays until the next Error event replaces it; neither typing nor a Success
    // clears it.
    var error by remember { mutableStateOf<String?>(null) }

    // Keyed on the view model, so collection starts once and is not restarted by recomposition.
    LaunchedEffect(viewModel) {
        viewModel.loginEvents.collect { event ->
            when (event) {
                is LoginViewModel.LoginEvent.Success -> onSignedIn(event.userId)
                is LoginViewModel.LoginEvent.Error -> error = event.message
            }
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.padding(24.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BdnLogo()
            Text(stringResource(R.string.welcome_back), style = MaterialTheme.typography.headlineSmall)
            FormField(stringResource(R.string.email_or_username), emailOrUsername, { emailOrUsername = it })
            FormField(stringResource(R.string.password), password, { password = it }, hidden = true)
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(onClick = { viewModel.onSignInClick(emailOrUsername, password) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.signin))
            }
            // Both social buttons pass the email-or-username text to SocialSignIn and forward the
            // account fields, but the argument orders differ: email comes first for Google and id
            // first for Facebook.
            Button(onClick = {
                val account = SocialSignIn.google(emailOrUsername)
                viewModel.onGoogleSignInSuccess(account.email, account.id, account.name)
            }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.google_login))
            }
            Button(onClick = {
                val account = SocialSignIn.facebook(emailOrUsername)
                viewModel.onFacebookSignInSuccess(account.id, account.name, account.email)
            }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.facebook_login))
            }
            TextButton(onClick = onSignUpClick) { Text(stringResource(R.string.no_account)) }
        }
    }
}
