package com.dalrevio.bdn

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.Room
import com.dalrevio.bdn.data.AppDatabase
import com.dalrevio.bdn.data.BdnApiService
import com.dalrevio.bdn.data.BdnRepository

enum class Screen { Welcome, Emergency, About }

class MainActivity : AppCompatActivity() {
    // Built only when the ViewModels are first created, so a recreated activity reuses them.
    private val repository by lazy {
        val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "bdn.db").build()
        BdnRepository(db.userDao(), db.jobDao(), db.messageDao(), db.matchDao(), db.forumDao(), BdnApiService.create { null })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = ViewModelProvider(this, viewModelFactory {
            initializer { LoginViewModel(repository) }
            initializer { RegistrationViewModel(repository) }
            initializer { UserDashboardViewModel(repository) }
        })
        val loginViewModel = provider[LoginViewModel::class.java]
        val registrationViewModel = provider[RegistrationViewModel::class.java]
        val dashboardViewModel = provider[UserDashboardViewModel::class.java]
        setContent {
            // Dark, so that EmergencyScreen's white text stays readable; white on the app's blue.
            MaterialTheme(colorScheme = darkColorScheme(primary = Color(0xFF0056B3), onPrimary = Color.White)) {
                BdnApp()
            }
        }
    }
}

@Composable
fun BdnApp() {
    var screen by rememberSaveable { mutableStateOf(Screen.Welcome) }
    BackHandler(enabled = screen != Screen.Welcome) { screen = Screen.Welcome }
    when (screen) {
        Screen.Welcome -> WelcomeScreen(
            onSignInClick = {},
            onSignUpClick = {},
            onAboutClick = { screen = Screen.About },
            onEmergencyClick = { screen = Screen.Emergency },
            onForumClick = {}
        )
        Screen.Emergency -> EmergencyScreen(onBack = { screen = Screen.Welcome })
        Screen.About -> AboutScreen(onBack = { screen = Screen.Welcome })
    }
}
