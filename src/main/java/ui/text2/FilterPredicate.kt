package ui.text2

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.findFragment
import app.login.LoginViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenvonor.hr.api.service.BackendURL
import com.zenvonor.hr.login.login.LoginFragment
import com.zenvonor.hr.login.norvoto.NorvoToFragment

/**
 * Small sign-in callbacks selected by [kind]: 10 opens the "what is my subdomain" help page from
 * the domain screen, 11 shows a backend as the domain suffix after the subdomain field, 12 sets
 * the crash keys of a company with no sign-in method, 18 opens the password recovery page from the
 * e-mail sign-in screen.
 */
class FilterPredicate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        10 -> {
            val view = value as View
            open(view, view.findFragment<NorvoToFragment>().viewModel.supportUrl)
        }
        11 -> ".${(value as BackendURL).domain.baseUrl}"
        12 -> {
            try {
                FirebaseCrashlytics.getInstance().setCustomKey("sign_in_error", "no_method_enable")
            } catch (e: IllegalStateException) {
                // No crash reporting without a Firebase app.
            }
            Unit
        }
        18 -> {
            val view = value as View
            val viewModel = view.findFragment<LoginFragment>().viewModelLazy.value as LoginViewModel
            viewModel.recoverUrl?.let { open(view, it) } ?: Unit
        }
        else -> throw IllegalArgumentException("kind $kind")
    }

    private fun open(view: View, url: String) {
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
