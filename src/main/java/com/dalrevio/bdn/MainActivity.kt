/*
 * Builds the app's single data stack and its screen navigation. onCreate obtains one
 * BdnRepository, held in a ViewModel so it outlives configuration changes, then creates the login,
 * registration and dashboard view models from it and hands them to BdnApp. BdnApp keeps the
 * current Screen, the signed-in id and a sign-up counter in saveable state and shows one
 * composable per screen. Sign-in and sign-up both end in openDashboard, and logout resets the id
 * to 0.
 */
package com.dalrevio.bdn

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.Room
import com.dalrevio.bdn.data.AppDatabase
import com.dalrevio.bdn.data.BdnApiService
import com.dalrevio.bdn.data.BdnRepository

/**
 * Stored through rememberSaveable in BdnApp, which works because enum values are serializable.
 */
enum class Screen { Welcome, Emergency, About, SignIn, SignUp, Dashboard, Forum }

/** Keeps the repository, like the ViewModels that share it, across a recreated activity. */
class RepositoryHolder(val repository: BdnRepository) : ViewModel()

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The database is built inside the initializer, so it runs only when no RepositoryHolder
        // exists yet for this activity; a recreated activity gets the same repository instead of
        // opening the database again.
        val repository = ViewModelProvider(this, viewModelFactory {
            initializer {
                val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "bdn.db").build()
                RepositoryHolder(BdnRepository(db.userDao(), db.jobDao(), db.messageDao(), db.matchDao(), db.forumDao(), BdnApiService.create { null }))
            }
        })[RepositoryHolder::class.java].repository
        // All three view models share that repository; the factory picks the initializer whose
        // class matches each provider lookup.
        val provider = ViewModelProvider(this, viewModelFactory {
            initializer { LoginViewModel(repository) }
            initializer { RegistrationViewModel(repository) }
            initializer { UserDashboardViewModel(repository) }
        })
        val loginViewModel = provider[LoginViewModel::class.java]
        val dashboardViewModel = provider[UserDashboardViewModel::class.java]
        setContent {
            // Dark, so that EmergencyScreen's white text stays readable; white on the app's blue.
            MaterialTheme(colorScheme = darkColorScheme(primary = Color(0xFF0056B3), onPrimary = Color.White)) {
                // Keys such as signup-1 and signup-2 give separate RegistrationViewModel instances
                // in the same store, while asking again for the current key returns the existing
                // one.
                BdnApp(loginViewModel, { visit -> provider["signup-$visit", RegistrationViewModel::class.java] }, dashboardViewModel, repository)
            }
        }
    }
}

@Composable
fun BdnApp(
    loginViewModel: LoginViewModel,
    registrationViewModel: (visit: Int) -> RegistrationViewModel,
    dashboardViewModel: UserDashboardViewModel,
    repository: BdnRepository
) {
    var screen by rememberSaveable { mutableStateOf(Screen.Welcome) }
    // The signed-in user's id, 0 while nobody is signed in.
    var userId by rememberSaveable { mutableLongStateOf(0L) }
    // Each visit to Sign Up gets a fresh form; a recreated activity keeps the current one.
    var signUpVisit by rememberSaveable { mutableIntStateOf(0) }
    // The counter is bumped before switching, so opening Sign Up from Welcome twice asks for
    // signup-1 and then signup-2.
    val openSignUp = {
        signUpVisit++
        screen = Screen.SignUp
    }
    val openDashboard = { id: Long ->
        userId = id
        screen = Screen.Dashboard
    }
    // Back from the forum returns to the dashboard only when someone is signed in (userId above
    // 0); every other screen, and the forum for visitors, goes back to Welcome.
    val back = if (screen == Screen.Forum && userId > 0) Screen.Dashboard else Screen.Welcome
    // Disabled on Welcome, so a system back press there is not consumed and leaves the activity.
    BackHandler(enabled = screen != Screen.Welcome) { screen = back }
    when (screen) {
        Screen.Welcome -> WelcomeScreen(
            onSignInClick = { screen = Screen.SignIn },
            onSignUpClick = openSignUp,
            onAboutClick = { screen = Screen.About },
            onEmergencyClick = { screen = Screen.Emergency },
            onForumClick = { screen = Screen.Forum }
        )
        Screen.Emergency -> EmergencyScreen(onBack = { screen = back })
        Screen.About -> AboutScreen(onBack = { screen = back })
        Screen.SignIn -> SignInScreen(loginViewModel, onSignedIn = openDashboard, onSignUpClick = openSignUp)
        Screen.SignUp -> RegistrationScreen(registrationViewModel(signUpVisit), onRegistered = openDashboard)
        Screen.Dashboard -> DashboardScreen(
            userId, dashboardViewModel, repository,
            onForumClick = { screen = Screen.Forum },
            onLogout = {
                userId = 0L
                screen = Screen.Welcome
            }
        )
        Screen.Forum -> {
            // takeIf drops the user when nobody is signed in or the view model still holds a
            // different id, so the forum offers posting only to the current user.
            val user = dashboardViewModel.uiState.collectAsState().value.user
            ForumScreen(dashboardViewModel, user?.takeIf { userId > 0 && it.id == userId }, onBack = { screen = back })
        }
    }
}
