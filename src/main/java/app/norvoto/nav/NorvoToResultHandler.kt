/*
 * Callbacks that act on values handed to them for NorvoToFragment, choosing their work by kind:
 * starting Google sign-in, performing a navigation or showing an error toast. Each branch casts
 * its input to the type it expects, so a value of another type throws ClassCastException.
 */
package app.norvoto.nav

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.zenvonor.hr.R
import com.zenvonor.hr.login.norvoto.NorvoToFragment
import com.zenvonor.hr.ui.text.IText
import events.Event
import app.utils.ComposeUtils.Companion.navigateTo
import androidx.navigation.NavDirections

/**
 * Observer callbacks for [NorvoToFragment]; [kind] selects Google sign-in, navigation or error handling.
 */
class NorvoToResultHandler(
    val fragment: NorvoToFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            // Only a Boolean true content starts sign-in, and null or false content does nothing.
            // The client asks for an ID token for default_web_client_id plus the email, and its
            // intent goes to the fragment's signInLauncher.
            0 -> ((p as Event<*>)
                .getContentIfNotHandled() as Boolean?)
                ?.let {
                    if (it) {
                        (GoogleSignIn.getClient(
                            fragment.requireContext(),
                            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken(fragment.getString(com.zenvonor.hr.R.string.default_web_client_id))
                                .requestEmail()
                                .build()
                        )
                            .signInIntent
                            .let(fragment.signInLauncher::launch))
                    }
                }
            1 -> {
                val event = p as Event<*>
                // Navigation happens only when the event yields non-null NavDirections content,
                // but the call above runs either way.
                fragment.sageHRApplication()
                (event.getContentIfNotHandled() as NavDirections?)?.let { fragment.navigateTo(it) }
            }
            else -> fragment.onErrorToast((p as IText))
        }
    }
}
