/*
 * Handles one of three UI callbacks of the protection-enabling screen, chosen by kind when the
 * action is built: going back, checking whether the device can lock with a biometric or
 * credential, and saving the enabled state. For kind 1 and any other kind, the argument is an
 * Event whose content must be true before anything happens. The check path reads the lazily built
 * ProtectionState for its fragment and message helper. It then routes each failing status it
 * handles to a message or a settings screen.
 */
package app.biometrics.protection

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager
import app.bottomsheet.SecurityEnabledDialog
import events.Event
import app.utils.ComposeUtils.Companion.navigateUp
import app.utils.ComposeUtils.Companion.setSavedStateValue
import com.zenvonor.hr.biometrics.EnableProtectionFragment
import com.zenvonor.hr.privacy.IdentityVerificationStatus

class EnableProtectionAction(val fragment: EnableProtectionFragment, val kind: Int) : (Any) -> Unit {
    /**
     * @param value The view that was clicked for kind 0, otherwise an [Event] carrying a confirmation flag
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> fragment.navigateUp()
            1 -> {
                // A content of null or false leaves the screen unchanged, and a non-Boolean
                // content makes the cast throw.
                if ((value as Event<*>).getContentIfNotHandled() as Boolean? == true) {
                    fragment.protectionStateLazy.let { model ->
                        val phState = model.value
                        val helper = phState.toaster
                        val host = phState.fragment
                        when (BiometricManager.from(host.requireContext())
                            .canAuthenticate(33023)) {   // BIOMETRIC_WEAK | DEVICE_CREDENTIAL
                            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                                helper.onMessage("Biometric no hardware")
                            }

                            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                                helper.onMessage("Biometric hardware unavailable")
                            }

                            // With nothing enrolled, API 30 and later open enrollment limited to
                            // the same authenticators; older versions only have the general
                            // security settings screen.
                            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                Intent(Settings.ACTION_BIOMETRIC_ENROLL).putExtra(
                                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                    33023 // BIOMETRIC_WEAK | DEVICE_CREDENTIAL
                                ).also { host.startActivity(it) }
                            } else {
                                host.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                            }

                            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                                helper.onMessage("Biometric unsupported")
                            }
                        }
                    }
                }
            }
            else -> {
                if ((value as Event<*>).getContentIfNotHandled() as Boolean? == true) {
                    fragment.also { host ->
                        host.accountPreferences.value.saveVerificationStatus(IdentityVerificationStatus.ENABLED)
                        val dialog = SecurityEnabledDialog()
                        dialog.show(host.parentFragmentManager, dialog.tag)
                        host.setSavedStateValue("IDENTITY_VERIFICATION", true)
                        host.navigateUp()
                    }
                }
            }
        }
    }
}
