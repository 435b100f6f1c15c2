/*
 * Wraps the continue callback so it can be remembered as a click handler.
 */
package com.zenvonor.hr.privacy

internal class PrivacyScreenContinueOnClick(private val onContinue: () -> Unit) : () -> Unit {
    override fun invoke() {
        onContinue.invoke()
    }
}
