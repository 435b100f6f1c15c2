/*
 * Runs one of several small callbacks on a single untyped argument, chosen by caseIndex: marking a
 * semantics node as a heading, opening the Intercom messenger, reading a backend base URL, adding
 * analytics parameters, returning Unit, or unwrapping a ContextWrapper. Each branch casts the
 * argument to the type it needs, so a mismatched argument throws ClassCastException.
 */
package app.tracking

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import com.google.firebase.analytics.ParametersBuilder
import com.zenvonor.hr.api.service.BackendURL
import io.intercom.android.sdk.Intercom

/**
 * Single-argument function whose behaviour is selected by [caseIndex]: small app callbacks.
 * The Koin module bodies (kinds 8 to 13) are in [ModuleDeclarations]; the Compose saver
 * restorers, text editing commands and semantics lambdas are in SwitchFunctionLibraryInternals.
 */
class SwitchFunction(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Returns the wrapped base context, or null when the Context is not a ContextWrapper.
     */
    private fun unwrapContext(o: Any?): Any? {
        val context = o as Context
        if (context is ContextWrapper) {
            return context.baseContext
        }
        return null
    }

    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                (o as SemanticsPropertyReceiver).heading()
                return Unit
            }
            3 -> {
                // Registers an unidentified user first, then opens the messenger; the argument is
                // ignored.
                Intercom.client().loginUnidentifiedUser()
                Intercom.client().displayMessenger()
                return Unit
            }
            4 -> return (o as BackendURL).domain.baseUrl
            5 -> {
                // Fills the builder in place with two fixed failure values and returns Unit.
                val params = o as ParametersBuilder
                params.param("result", "failure")
                params.param("reason", "no_method_enable")
                return Unit
            }
            // Indices 14 to 18 ignore their argument and only return Unit.
            14 -> return Unit
            15 -> return Unit
            16 -> return Unit
            17 -> return Unit
            18 -> return Unit
            28 -> return unwrapContext(o)
            else -> {
                val context = o as Context
                return if (context is ContextWrapper) context.baseContext else null
            }
        }
    }
}
