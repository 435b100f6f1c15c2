package com.zenvonor.hr.login

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenvonor.hr.api.responses.RequestResult

/**
 * Crash-report keys for a failed sign-in step, handed to the crash tracker (ResultCallback's
 * setCallback). [kind] names the step: 0 Google token exchange on the domain screen, 1 cloud ID,
 * 2 company lookup, 3 e-mail and password, 4 Google token exchange on the company's sign-in
 * choice.
 */
class ErrorAction(private val result: RequestResult.Error, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("sign_in_step", kind)
            crashlytics.setCustomKey("sign_in_error", result.error.toString())
        } catch (e: IllegalStateException) {
            // No crash reporting without a Firebase app.
        }
    }
}
