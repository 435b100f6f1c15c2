/*
 * Turns LiveData values observed by WelcomeFragment into UI work on that fragment: error text,
 * starting Google sign-in, navigation and error toasts. The Google branch builds sign-in options
 * that ask for an ID token for the app's web client ID plus the e-mail. It then hands the client's
 * sign-in intent to the fragment's launcher.
 */
package app.welcome

import androidx.navigation.NavDirections
import events.Event
import app.utils.ComposeUtils.Companion.navigateTo
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.zenvonor.hr.R
import com.zenvonor.hr.login.welcome.WelcomeFragment
import com.zenvonor.hr.ui.text.IText

/**
 * One callback shared by several observers: type picks the branch and fixes what value must be,
 * otherwise the cast throws ClassCastException.
 */
class WelcomeCallbacks(
    private val fragment: WelcomeFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val errorText = value as String
                // binding!! throws if the fragment's view is gone, so this callback must fire only
                // while the view exists.
                fragment.binding!!.errorText.text = errorText
            }

            1 -> {
                val launchSignInIntent = (value as Event<Boolean>).content
                // Only a true content starts sign-in; false or null content does nothing.
                if (launchSignInIntent == true) {
                    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(fragment.getString(R.string.default_web_client_id))
                        .requestEmail().build()

                    val mGoogleSignInClient = GoogleSignIn
                        .getClient(fragment.requireContext(), options)

                    val signInIntent = mGoogleSignInClient.getSignInIntent()

                    fragment.signInLauncher.launch(signInIntent)
                }
            }

            2 -> {
                val event = value as Event<NavDirections>
                fragment.sageHRApplication()
                val directions = event.content
                if (directions != null) {
                    fragment.navigateTo(directions)
                }
            }

            else -> {
                val error = value as IText
                fragment.onErrorToast(error)
            }
        }
    }
}
