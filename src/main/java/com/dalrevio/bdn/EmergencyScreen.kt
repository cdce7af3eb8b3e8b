/*
 * Draws a scrollable emergency-help screen: a top bar whose back button calls the caller's onBack,
 * three coloured contact buttons, a bulleted list of solutions and a closing line. Each contact
 * button passes a fixed phone string to one shared lambda, which builds a wa.me link and asks
 * Android to open it as a VIEW intent. Apart from the scroll position that Compose remembers, the
 * screen keeps no state of its own.
 */
package com.dalrevio.bdn

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmergencyScreen(onBack: () -> Unit) {
    // The context is read during composition and captured by the lambda below, so both
    // startActivity and the Toast use this composable's context.
    val context = LocalContext.current

    // Opens a WhatsApp chat with the given number, or shows a toast if that fails
    val openWhatsApp: (String) -> Unit = { phone ->
        try {
            // The phone string goes into the URL path exactly as given, leading plus sign
            // included; nothing checks or reformats it.
            val url = "https://wa.me/$phone"
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Any exception thrown while parsing the URL or starting the activity is caught and
            // shown as the same short toast, so a failed launch does not crash the screen, but the
            // message never says which failure happened.
            context.startActivity(i)
        } catch (e: Exception) {
            Toast.makeText(context, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
        }
    }

    // The Scaffold's innerPadding is applied to the Column before the extra 20 dp padding, which
    // keeps the content below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(id = R.string.emergency_support)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Text(stringResource(id = R.string.back)) }
                }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                "BDN provides pathways to help Ugandans abroad facing emergencies such as health crises, legal issues, financial hardship, or lost documents.",
                fontSize = 16.sp,
                color = Color.White
            )

            // The three buttons differ only in number, colour and label, and each click calls
            // openWhatsApp with its own number, so a new contact is added by copying one block.
            Button(
                onClick = { openWhatsApp("+97400000000") },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(Color(0xFF2E7D32)),
                shape = MaterialTheme.shapes.medium
            ) {
                Text("Qatar Contact")
            }

            Button(
                onClick = { openWhatsApp("+256700000001") },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(Color(0xFF1976D2)),
                shape = MaterialTheme.shapes.medium
            ) {
                Text("Nigeria Contact")
            }

            Button(
                onClick = { openWhatsApp("+256700000002") },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(Color(0xFFE65100)),
                shape = MaterialTheme.shapes.medium
            ) {
                Text("South Africa Contact")
            }

            // Solutions
            Text("Solutions include:", fontWeight = FontWeight.Bold, fontSize = 18.sp, modifier = Modifier.padding(top = 8.dp))
            // Each string becomes its own Text prefixed with a bullet, and the list is built again
            // on every recomposition.
            listOf(
                "Verified consulate contacts",
                "Emergency WhatsApp groups",
                "Community volunteers and shelters",
                "Legal aid referrals",
                "Emotional support and counseling"
            ).forEach {
                Text("• $it", color = Color.DarkGray, fontSize = 16.sp)
            }

            // This Spacer adds 16 dp on top of the Column's 16 dp spacedBy gap, giving a larger
            // break before the closing line.
            Spacer(Modifier.height(16.dp))
            Text(
                "Together, we stand with every Ugandan in need.",
                fontStyle = FontStyle.Italic,
                color = Color.White,
                fontSize = 14.sp
            )
        }
    }
}
