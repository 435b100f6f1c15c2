/*
 * Forwards each invocation to the captured onFirstClick callback, taking no arguments and
 * returning Unit.
 */
package com.zenvonor.hr.employeeprofile.ui

import kotlin.jvm.internal.Lambda

internal class EmployeeInfoOnClick1(
    @JvmField val onFirstClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onFirstClick()
    }
}
