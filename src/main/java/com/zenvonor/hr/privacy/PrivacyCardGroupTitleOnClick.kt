/*
 * Function object that just forwards each call to the given callback.
 */
package com.zenvonor.hr.privacy

internal class PrivacyCardGroupTitleOnClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
