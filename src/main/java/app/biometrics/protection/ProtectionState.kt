package app.biometrics.protection

import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import app.callbacks.ResultCallback
import app.core.TaggedDelegate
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
    var promptHelper: TaggedDelegate? = null
    var executor: Executor? = null
    /**
     * The biometric manager for the fragment's context
     */
    val biometricManager: BiometricManager = BiometricManager.from(fragment.requireContext())
}
