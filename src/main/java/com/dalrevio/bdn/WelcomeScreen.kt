/*
 * Renders the app's entry screen in Compose: a gradient backdrop, a language picker, branding
 * text, and a stack of buttons whose taps go to the caller through WelcomeScreen's five lambda
 * parameters. Support and privacy/policy content opens in dialogs driven by boolean flags in
 * WelcomeScreen's remembered state, and a string flag picks which text PrivacyPolicyDialog shows.
 * The donation dialog keeps its own selection state and builds its rows from two stateless helpers
 * that report taps back through callbacks. Language choices go through setLocale, which passes a
 * single language tag to AppCompat's per-app locale setting rather than to any navigation
 * callback.
 */
package com.dalrevio.bdn

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.LocaleListCompat

/**
 * Navigation for sign-in, sign-up, about, emergency and forum is left to the caller: each lambda
 * is passed straight to a button's onClick, so this composable does not navigate by itself and
 * owns only the menu and dialog visibility flags below.
 */
@Composable
fun WelcomeScreen(
    onSignInClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onAboutClick: () -> Unit,
    onEmergencyClick: () -> Unit,
    onForumClick: () -> Unit
) {
    // These flags live in remember, so they survive recomposition but reset to their initial
    // values if WelcomeScreen leaves the composition.
    var showLanguageMenu by remember { mutableStateOf(false) }
    var showSupportDialog by remember { mutableStateOf(false) }
    var showPrivacyDialog by remember { mutableStateOf(false) }
    // Only the exact value "Privacy" selects the privacy text in PrivacyPolicyDialog; the "Policy"
    // value set by the Policies button, like any other string, falls through to the
    // terms-of-service branch.
    var dialogType by remember { mutableStateOf("Privacy") }

    // The outer Box stacks its children in order, so the gradient drawn first sits underneath the
    // content Column.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Full-screen gradient backdrop drawn behind the content column
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color(0xFF003366), Color(0xFF66CCFF))
                    )
                )
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Arrangement.End on a full-width row pushes the language control to the top-right
            // corner while the rest of the column stays centered.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // This Box anchors the DropdownMenu, so the menu opens next to the globe button
                // and not at the screen's origin.
                Box(contentAlignment = Alignment.TopStart) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Tapping only opens the menu; the menu items and onDismissRequest are
                        // what close it again.
                        IconButton(onClick = { showLanguageMenu = true }) {
                            Text(text = "🌐", color = Color.White)
                        }
                        Text(
                            text = stringResource(R.string.select_language),
                            color = Color.White,
                            fontSize = 10.sp
                        )
                    }
                    DropdownMenu(
                        expanded = showLanguageMenu,
                        onDismissRequest = { showLanguageMenu = false }
                    ) {
                        // Each item passes a language tag to setLocale and then clears the flag,
                        // so the menu closes after the choice.
                        DropdownMenuItem(
                            text = { Text("English") },
                            onClick = {
                                setLocale("en")
                                showLanguageMenu = false
                            }
                        )
                        // The tag "lug" is passed unchanged; which translated strings then appear
                        // depends on the resources the app provides for that tag.
                        DropdownMenuItem(
                            text = { Text("Luganda") },
                            onClick = {
                                setLocale("lug")
                                showLanguageMenu = false
                            }
                        )
                        DropdownMenuItem(
                            text = { Text("Swahili") },
                            onClick = {
                                setLocale("sw")
                                showLanguageMenu = false
                            }
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            Image(
                painter = painterResource(id = R.drawable.logo),
                contentDescription = "HCN Logo",
                modifier = Modifier.size(120.dp)
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.app_name),
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center
            )

            // Alpha 0.9 dims the tagline slightly against the title, and the horizontal padding
            // narrows its wrap width by 64dp.
            Text(
                text = stringResource(R.string.tagline),
                color = Color.White.copy(alpha = 0.9f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp)
            )

            // Inside a Column, weight(1f) gives this spacer all the height left after the
            // fixed-size children, pushing the button group and footer to the bottom; on a screen
            // with no height to spare the spacer shrinks toward zero.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // fillMaxWidth(0.85f) makes each main button 85% of the padded column width, e.g.
                // 0.85 × 360dp = 306dp on a 360dp content width.
                Button(
                    onClick = onSignInClick,
                    modifier = Modifier.fillMaxWidth(0.85f),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFD90000))
                ) {
                    // The black label color is set only here; the other two buttons take the
                    // default content color from buttonColors.
                    Text(stringResource(R.string.signin), color = Color.Black)
                }

                Button(
                    onClick = onSignUpClick,
                    modifier = Modifier.fillMaxWidth(0.85f),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF28A745))
                ) {
                    Text(stringResource(R.string.signup))
                }

                Button(
                    onClick = onForumClick,
                    modifier = Modifier.fillMaxWidth(0.85f),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0056B3))
                ) {
                    Text(stringResource(R.string.forum_center))
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    TextButton(onClick = onAboutClick) {
                        Text(stringResource(R.string.about), color = Color.White)
                    }
                    
                    TextButton(onClick = onEmergencyClick) {
                        Text(stringResource(R.string.emergency_center), color = Color.White)
                    }

                    // The Privacy Policy and Policies buttons open the same dialog; dialogType is
                    // set before the flag so the recomposition that opens the dialog already has
                    // the right text choice.
                    TextButton(onClick = { 
                        dialogType = "Privacy"
                        showPrivacyDialog = true 
                    }) {
                        Text("Privacy Policy", color = Color.White)
                    }
                }
                
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    TextButton(onClick = { 
                        dialogType = "Policy"
                        showPrivacyDialog = true 
                    }) {
                        Text("Policies", color = Color.White)
                    }
                    
                    // Opens SupportUsDialog locally; this button calls none of the caller's
                    // lambdas.
                    TextButton(onClick = { showSupportDialog = true }) {
                        Text("Support Us", color = Color(0xFFFFD700), fontWeight = FontWeight.Bold)
                    }
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Last child of the column, below the button group, with bottom padding keeping it off
            // the screen edge.
            Text(
                text = "©2026. Harbor Community Network – Northwind",
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 11.sp,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
    }

    // The dialogs are composed after the Box, but AlertDialog draws in its own window, so their
    // place in this function does not affect where they appear.
    if (showSupportDialog) {
        SupportUsDialog(onDismiss = { showSupportDialog = false })
    }

    // Each dismiss lambda clears only its own flag, and the dialog leaves composition on the next
    // recomposition.
    if (showPrivacyDialog) {
        PrivacyPolicyDialog(type = dialogType, onDismiss = { showPrivacyDialog = false })
    }
}

/**
 * Shows a two-choice donation picker; the Done button and a dismiss request both call onDismiss,
 * leaving it to the caller to stop composing this dialog.
 */
@Composable
fun SupportUsDialog(onDismiss: () -> Unit) {
    // This state is remembered inside the dialog, so it restarts at "PayPal" each time the dialog
    // opens, because closing removes the dialog from composition.
    var selectedMethod by remember { mutableStateOf("PayPal") }
    // The context is read during composition and captured by the PayPal button's click lambda,
    // where it starts the viewing activity.
    val context = LocalContext.current

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = onDismiss) { Text("Done") }
        },
        title = { Text("Support HCN Network", fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
                Text("Choose your preferred donation method:")

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The options are stateless: isSelected is computed from selectedMethod and
                    // onClick writes it back, so only one option reads as selected at a time.
                    SupportMethodOption(
                        label = "PayPal",
                        isSelected = selectedMethod == "PayPal",
                        onClick = { selectedMethod = "PayPal" }
                    )
                    SupportMethodOption(
                        label = "MTN/Airtel",
                        isSelected = selectedMethod == "MTN/Airtel",
                        onClick = { selectedMethod = "MTN/Airtel" }
                    )
                }

                // Any value other than "PayPal" lands in the mobile money branch; with the two
                // options above, that value is "MTN/Airtel".
                if (selectedMethod == "PayPal") {
                    Text("PayPal: Harbor Community Network", fontWeight = FontWeight.Bold)
                    Text("Securely donate via PayPal.", fontSize = 12.sp)
                    // The click builds an ACTION_VIEW intent for the payment address and lets the
                    // system choose an app, such as a browser, to open it.
                    Button(
                        onClick = {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://www.paypal.com/ncp/payment/YOUR_PAYMENT_ID")
                            )
                            context.startActivity(intent)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF003087))
                    ) {
                        Text("Donate via PayPal")
                    }
                } else {
                    Text("Mobile Money (Uganda)", fontWeight = FontWeight.Bold)

                    // Badge colors come from the arguments; the Airtel rows override the default
                    // black text with white for contrast on red.
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                        MobileMoneyOption("MTN", "+256 700 000 101", Color.Yellow)
                        MobileMoneyOption("Airtel", "+256 700 000 202", Color.Red, Color.White)
                        MobileMoneyOption("Airtel", "+256 700 000 303", Color.Red, Color.White)
                    }
                }
            }
        }
    )
}

/**
 * Draws one payment line: a fixed 40×24dp colored badge holding the provider name, a 12dp gap,
 * then the number as plain text; nothing here is clickable.
 */
@Composable
fun MobileMoneyOption(provider: String, number: String, color: Color, textColor: Color = Color.Black) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Box(
            modifier = Modifier
                .size(40.dp, 24.dp)
                .background(color, RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(provider, color = textColor, fontSize = 10.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.width(12.dp))
        Text(number, fontSize = 14.sp)
    }
}

/**
 * Both the whole row and the RadioButton call onClick, so tapping either the circle or the label
 * selects the option; the selection itself is held by the caller.
 */
@Composable
fun SupportMethodOption(label: String, isSelected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        RadioButton(selected = isSelected, onClick = onClick)
        Text(label, fontSize = 14.sp)
    }
}

/**
 * The title and the body use the same test on type, so any value other than "Privacy" shows "Terms
 * of Service" together with the numbered rules.
 */
@Composable
fun PrivacyPolicyDialog(type: String, onDismiss: () -> Unit) {
    // The body Column is wrapped in verticalScroll so longer text stays reachable inside the
    // dialog's bounded height.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = onDismiss) { Text("Close") }
        },
        title = { Text(if (type == "Privacy") "Privacy Policy" else "Terms of Service", fontWeight = FontWeight.Bold) },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                if (type == "Privacy") {
                    Text("Your privacy is important to us. HCN collects personal information only to provide community services. We do not sell your data.", fontSize = 14.sp)
                    // The leading newline adds a blank line between the two paragraphs in place of
                    // a Spacer.
                    Text("\nWe use encryption to protect your credentials and personal details.", fontSize = 14.sp)
                } else {
                    Text("1. Users under 18 cannot use Spouse Matchmaking.", fontWeight = FontWeight.Bold)
                    Text("2. Respect all members in the Forum Center.", fontWeight = FontWeight.Bold)
                    Text("3. Violation of policies will lead to account deletion.", fontWeight = FontWeight.Bold)
                }
            }
        }
    )
}

// Applies the chosen language app-wide through AppCompat's per-app locale API
private fun setLocale(lang: String) {
    // forLanguageTags parses a comma-separated tag list; a single tag such as "sw" yields a
    // one-locale list.
    val appLocale = LocaleListCompat.forLanguageTags(lang)
    // AppCompat applies this list to the app's activities, so the language change reaches
    // WelcomeScreen through its string resources, not through any of its state.
    AppCompatDelegate.setApplicationLocales(appLocale)
}
