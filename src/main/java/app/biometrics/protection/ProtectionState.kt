package app.biometrics.protection

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.zenvonor.hr.R
import androidx.fragment.app.Fragment
import app.callbacks.ResultCallback
import com.zenvonor.hr.ui.views.ViewStateHelper
import java.util.concurrent.Executor

/**
 * State data and helpers used while enabling biometric protection
 * @property fragment The fragment used as context for biometric checks and settings screens
 * @property viewStateHelper Helper for the fragment's view state
 * @property toaster Used to show messages to the user
 */
class ProtectionState(
    val fragment: Fragment, val viewStateHelper: ViewStateHelper, val toaster: ResultCallback,
) {
    /**
     * Both start null and are not set by this class; readers must assign them first or handle
     * null.
     */
    var promptHelper: BiometricPrompt? = null
    var executor: Executor? = null
    /**
     * The biometric manager for the fragment's context
     */
    val biometricManager: BiometricManager = BiometricManager.from(fragment.requireContext())
}

/** BIOMETRIC_WEAK or DEVICE_CREDENTIAL: what the lock accepts. */
private const val LOCK_AUTHENTICATORS =
    BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL

/** Whether a weak biometric or the device credential can authenticate now. */
fun ProtectionState.canAuthenticate(): Boolean =
    biometricManager.canAuthenticate(LOCK_AUTHENTICATORS) == BiometricManager.BIOMETRIC_SUCCESS

/**
 * Shows the system prompt for the fragment; onSuccess runs after a successful authentication,
 * onError with the error code and message (nulls for a failed attempt).
 */
fun ProtectionState.authenticate(onSuccess: () -> Unit, onError: (Int?, CharSequence?) -> Unit) {
    val runOn = executor ?: ContextCompat.getMainExecutor(fragment.requireContext())
    val prompt = BiometricPrompt(fragment, runOn, BiometricAuthCallback(onError, onSuccess))
    val info = BiometricPrompt.PromptInfo.Builder()
        .setTitle(fragment.getString(R.string.identify_verification))
        .setAllowedAuthenticators(LOCK_AUTHENTICATORS)
        .build()
    prompt.authenticate(info)
}
