/*
 * Packs many single-method roles into one class, each choosing its behavior by the integer
 * `variant` fixed at construction. It converts doubles with PrivacyArgs transfer functions, builds
 * module arrays, pads views from window insets, formats labeled values, maps App Check token tasks
 * and registers transports. No state is shared beyond `variant`, so methods can be called in any
 * order.
 */
package app.color

import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.window.OnBackInvokedDispatcher
import app.function.Cancellable
import app.timesheet.InsetsListener
import app.timesheet.WindowInsetsWrapper
import appcheck.TokenResponse
import appcheck.TokenResult
import appcheck.TokenSource
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.datatransport.TransportRegistrar
import components.ComponentCreator
import entries.LabeledValue
import fallback.FallbackModule
import format.EntryFormatter
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.overlay.OverlayPresenter
import modules.Module
import modules.ModuleFactory
import primary.PrimaryModule
import secondary.SecondaryModule
import tertiary.TertiaryModule
import textfield.ShapeDefaults
import textfield.ShapedTextField
import textfield.TextFieldShape
import androidx.compose.ui.text.AnnotatedString

class ModeAdapter(val variant: Int) :
    DoubleConverter,
    ModuleFactory,
    InsetsListener,
    EntryFormatter,
    Cancellable,
    ComponentCreator,
    Continuation<Any?, Any>,
    TextFieldShape {

    // Fixed variant used when built from a token source
    constructor(source: TokenSource) : this(21)

    /**
     * Static helpers that need no variant: the Downloads content URI and a nullable cast to
     * OnBackInvokedDispatcher.
     */
    companion object {
        @JvmStatic
        val downloadsUri: Uri
            get() = MediaStore.Downloads.EXTERNAL_CONTENT_URI

        @JvmStatic
        fun asBackInvokedDispatcher(dispatcher: Any?): OnBackInvokedDispatcher? =
            dispatcher as OnBackInvokedDispatcher?
    }

    /**
     * Variants 0 and 1 apply the standard transfer and its inverse, 2 and 3 the extended pair, and
     * any other variant returns the value unchanged, so variant 21 maps 0.5 to 0.5.
     */
    override fun convertUnits(value: Double): Double = when (variant) {
        0 -> PrivacyArgs.transfer(PrivacyArgs.standardParams, value)
        1 -> PrivacyArgs.inverseTransfer(PrivacyArgs.standardParams, value)
        2 -> PrivacyArgs.extendedTransfer(PrivacyArgs.extendedParams, value)
        3 -> PrivacyArgs.inverseExtendedTransfer(PrivacyArgs.extendedParams, value)
        else -> value
    }

    override fun createShape(textFieldState: AnnotatedString): ShapedTextField =
        ShapedTextField(textFieldState, ShapeDefaults.DEFAULT)

    /**
     * Each call returns a new one-element array; for example, variant 5 gives a PrimaryModule and
     * variant 21 a FallbackModule.
     */
    override fun createModules(): Array<Module> = when (variant) {
        5 -> arrayOf(PrimaryModule())
        20 -> arrayOf(SecondaryModule())
        25 -> arrayOf(TertiaryModule())
        else -> arrayOf(FallbackModule())
    }

    /**
     * Variants 6 and 8 hand off to external helpers. Every other variant sets only top and bottom
     * padding from the type mask 519, zeroes left and right padding, and returns the insets it was
     * given.
     */
    override fun applyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper = when (variant) {
        6 -> IntercomCarouselActivity.j(view, insets)
        8 -> OverlayPresenter.e(view, insets)
        16 -> {
            val innards = insets.impl.getInsets(519)
            view.setPadding(0, innards.top, 0, innards.bottom)
            insets
        }
        18 -> {
            val innards = insets.impl.getInsets(519)
            view.setPadding(0, innards.top, 0, innards.bottom)
            insets
        }
        22 -> {
            val innards = insets.impl.getInsets(519)
            view.setPadding(0, innards.top, 0, innards.bottom)
            insets
        }
        23 -> {
            val innards = insets.impl.getInsets(519)
            view.setPadding(0, innards.top, 0, innards.bottom)
            insets
        }
        24 -> {
            val innards = insets.impl.getInsets(519)
            view.setPadding(0, innards.top, 0, innards.bottom)
            insets
        }
        26 -> {
            val innards = insets.impl.getInsets(519)
            view.setPadding(0, innards.top, 0, innards.bottom)
            insets
        }
        else -> {
            val innards = insets.impl.getInsets(519)
            view.setPadding(0, innards.top, 0, innards.bottom)
            insets
        }
    }

    /**
     * Throws ClassCastException unless the argument is a LabeledValue; label "Hours" with value 8
     * gives "Hours: 8".
     */
    override fun apply(tuple: Any?): String {
        val pair = tuple as LabeledValue
        return "${pair.label}: ${pair.value}"
    }

    /**
     * Both branches return a completed, successful Task. Callers therefore read an error from the
     * TokenResult itself, not from task failure.
     */
    override fun then(task: Task<Any?>): Any {
        return if (task.isSuccessful) {
            val res = task.result as TokenResponse
            Preconditions.checkNotNull(res)
            val tokenAsString = res.token
            val appCheckToken = TokenResult(tokenAsString, null)
            Tasks.forResult(appCheckToken)
        } else {
            val exception = task.exception
            // A missing exception message becomes a fixed text, so the non-empty check below
            // passes.
            val errorMessage = if (exception.message != null) {
                exception.message!!
            } else {
                "Unknown error generating App Check token"
            }
            val exception1 = task.exception
            Preconditions.checkNotEmpty(errorMessage, "Detail message must not be empty")
            val cause = FirebaseException(errorMessage, exception1)
            // On failure, the result holds a fixed token string together with the wrapped
            // FirebaseException.
            Tasks.forResult(TokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", Preconditions.checkNotNull(cause)))
        }
    }

    /**
     * Variant 13 calls c, 14 calls b, and every other variant, including 21, calls a.
     */
    override fun register(registry: androidx.appcompat.widget.a0_2): Any? = when (variant) {
        13 -> TransportRegistrar.c(registry)
        14 -> TransportRegistrar.b(registry)
        else -> TransportRegistrar.a(registry)
    }

    /**
     * Cancelling does nothing, because the class holds no running work.
     */
    override fun cancel() {}
}
