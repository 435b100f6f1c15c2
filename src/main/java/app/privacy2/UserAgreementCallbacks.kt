/*
 * Takes values from the user agreement screen's observers and acts on its fragment according to
 * the type fixed at construction. An acceptance is stored as a saved-state result before the
 * screen closes, so the screen below can read it.
 */
package app.privacy2

import events.Event
import app.utils.ComposeUtils.Companion.navigateUp
import app.utils.ComposeUtils.Companion.setSavedStateValue
import com.zenvonor.hr.privacy.useragreement.UserAgreementFragment

/**
 * Type 0 navigates up, 1 handles the acceptance event, and any other type treats value as an Int
 * visibility.
 */
class UserAgreementCallbacks(
    private val fragment: UserAgreementFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                fragment.navigateUp()
            }

            1 -> {
                val acceptedAgreement = (value as Event<Boolean>).content
                if (acceptedAgreement == true) {
                    try {
                        // The flag is written before navigateUp so the result is in place when the
                        // previous destination resumes; a false or null event leaves the screen
                        // open.
                        fragment.setSavedStateValue("USER_AGREEMENT", true)
                        fragment.navigateUp()
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
            }

            else -> {
                fragment.setProgressBarVisibility(value as Int)
            }
        }
    }
}
