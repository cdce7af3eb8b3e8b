/*
 * Checks the welcome screen and the screens it opens, using its own compose rule instead of the
 * AppTest base. Links the app opens are caught through Robolectric's shadow application rather
 * than started, and toast text is read from ShadowToast. The language test reads the app-wide
 * locale held by AppCompatDelegate, then resolves strings against a configuration built from that
 * locale.
 */
package com.dalrevio.bdn

import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class WelcomeScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    /**
     * The second argument of onNodeWithText is substring; left false, the node's whole text must
     * equal the given string.
     */
    private fun shows(text: String, substring: Boolean = false) = rule.onNodeWithText(text, substring).assertIsDisplayed()
    private val application get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun startsOnWelcome() {
        // The logo has no text, so it is found by its content description.
        rule.onNodeWithContentDescription("HCN Logo").assertIsDisplayed()
        listOf("Harbor Community Network", "Connecting our community at home and abroad", "Language", "Sign In", "Sign Up",
            "Forum Center", "About", "Emergency Center", "Privacy Policy", "Policies", "Support Us",
            "©2026. Harbor Community Network – Northwind").forEach(::shows)
    }

    @Test
    fun languageMenuSetsTheAppLocale() {
        // The seven resource ids, in the same order as each word list below, so the lists compare
        // position by position.
        val names = listOf(R.string.tagline, R.string.select_language, R.string.signin, R.string.signup,
            R.string.forum_center, R.string.about, R.string.emergency_center)
        val words = mapOf(
            "sw" to listOf("Kuunganisha jamii yetu nyumbani na ughaibuni", "Lugha", "Ingia", "Jisajili",
                "Kituo cha Jukwaa", "Kuhusu", "Kituo cha Dharura"),
            "lug" to listOf("Okugatta abantu baffe awaka ne mu mawanga amalala", "Olulimi", "Yingira", "Weewandiise",
                "Ekifo ky'Okukubaganya Ebirowoozo", "Ebitukwatako", "Ekifo ky'Obuyambi obw'Amangu"),
            "en" to listOf("Connecting our community at home and abroad", "Language", "Sign In", "Sign Up",
                "Forum Center", "About", "Emergency Center"))
        // Each pass picks a language by its shown name from the globe menu and expects its
        // language tag, e.g. Luganda gives lug.
        for ((name, tag) in listOf("Swahili" to "sw", "Luganda" to "lug", "English" to "en")) {
            click("🌐")
            click(name)
            // Lets the locale change and any recomposition finish before the locale is read.
            rule.waitForIdle()
            val locales = AppCompatDelegate.getApplicationLocales()
            assertEquals(tag, locales.toLanguageTags())
            // What a device shows: the app's resources in the locale that the app has set.
            val config = Configuration(application.resources.configuration)
            // Copying the current configuration keeps every other setting and swaps only the
            // locales, so getString resolves from that language's resources.
            config.setLocales(LocaleList.forLanguageTags(locales.toLanguageTags()))
            assertEquals(words[tag], names.map(application.createConfigurationContext(config)::getString))
        }
    }

    @Test
    fun emergencyAndAboutOpenAndBackReturns() {
        click("Emergency Center")
        shows("Emergency Support")
        click("Back")
        shows("Sign In")
        click("About")
        shows("Connecting our community at home and abroad")
        click("Back")
        shows("Sign In")
    }

    @Test
    fun privacyAndPoliciesShowTheirTexts() {
        click("Privacy Policy")
        // The privacy text is a longer paragraph, so only part of it is matched.
        shows("We use encryption to protect your credentials and personal details.", substring = true)
        click("Close")
        click("Policies")
        shows("Terms of Service")
        shows("1. Users under 18 cannot use Spouse Matchmaking.")
    }

    @Test
    fun supportUsSwitchesMethodsAndOpensPayPal() {
        click("Support Us")
        shows("PayPal: Harbor Community Network")
        // Choosing mobile money swaps the shown payment details, and choosing PayPal again brings
        // back the donate button.
        click("MTN/Airtel")
        shows("Mobile Money (Uganda)")
        shows("+256 700 000 202")
        click("PayPal")
        click("Donate via PayPal")
        // Holds the intent the click asked Robolectric to start; no other app is actually opened.
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.paypal.com/ncp/payment/YOUR_PAYMENT_ID", intent.dataString)
    }

    @Test
    fun emergencyContactOpensWhatsAppOrToasts() {
        click("Emergency Center")
        click("Qatar Contact")
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://wa.me/+97400000000", intent.dataString)

        // With activity checking on, Robolectric throws ActivityNotFoundException when nothing can
        // handle the intent, which imitates a device without WhatsApp; the test then expects the
        // toast.
        shadowOf(application).checkActivities(true)
        click("Nigeria Contact")
        assertEquals("WhatsApp not installed", ShadowToast.getTextOfLatestToast())
    }
}
