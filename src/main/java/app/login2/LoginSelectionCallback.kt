/*
 * Turns observed values from the login-selection screen into fragment actions, with kind choosing
 * the handler: navigate on a navigation event, set the progress-bar visibility, or start Google
 * sign-in.
 */
package app.login2

import androidx.navigation.NavDirections
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.zenvonor.hr.R
import com.zenvonor.hr.login.multiple.LoginSelectionFragment
import events.Event
import app.utils.ComposeUtils.Companion.navigateTo

/**
 * kind sets the type value must have: 0 takes a navigation event, 1 a progress-bar visibility Int,
 * any other value a sign-in event; a mismatch throws ClassCastException.
 */
class LoginSelectionCallback(private val fragment: LoginSelectionFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (value as Event<NavDirections?>).getContentIfNotHandled()?.let { navDirections ->
                    fragment.navigateTo(navDirections)
                }
                return Unit
            }
            1 -> {
                val i = value as Int
                fragment.setProgressBarVisibility(i)
                return Unit
            }
            else -> {
                val pair = (value as Event<Boolean?>).getContentIfNotHandled()
                // Only an explicit true starts sign-in; false or null content does nothing.
                if(pair==true){
                    // Requests an ID token for the app's web client id plus the user's email.
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(fragment.getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build()
                    val mGoogleSignInClient = GoogleSignIn.getClient(fragment.requireContext(), gso)
                    // The client is stored on the fragment before the intent is launched, so it is
                    // already set when the launcher's result comes back.
                    fragment.googleSignInClient=  mGoogleSignInClient
                    val signInIntent = mGoogleSignInClient.getSignInIntent()
                    fragment.signInLauncher.launch(signInIntent)
                }
                return Unit
            }
        }
    }
}
