/*
 * Click wrapper whose nullable callback is invoked only when present.
 */
package com.zenvonor.hr.privacy

internal class PrivacyCardOnClick4(private val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
