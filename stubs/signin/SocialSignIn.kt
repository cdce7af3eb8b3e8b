// Stand-in for the Google and Facebook sign-in services, which are sign-in services and are not rebuilt
// here. Compiled with the app, it answers the sign-in screen's Google and Facebook buttons with an account
// made from the email typed in: the email, an id made from it, and the name before the @.
package stubs

import java.util.UUID

object SocialSignIn {
    data class Account(val id: String, val email: String, val name: String)

    fun google(email: String) = account("google", email)

    fun facebook(email: String) = account("facebook", email)

    private fun account(provider: String, email: String) =
        Account(UUID.nameUUIDFromBytes("$provider:$email".toByteArray()).toString(), email, email.substringBefore("@"))
}
