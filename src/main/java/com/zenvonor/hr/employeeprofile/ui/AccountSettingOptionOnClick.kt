/*
 * Wraps the captured onClick in a zero-argument lambda that forwards each invocation to it.
 */
package com.zenvonor.hr.employeeprofile.ui

import kotlin.jvm.internal.Lambda

internal class AccountSettingOptionOnClick(
    @JvmField val onClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onClick()
    }
}
