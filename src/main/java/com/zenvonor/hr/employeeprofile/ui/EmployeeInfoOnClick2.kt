/*
 * Forwards each invocation to the captured onSecondClick callback, taking no arguments and
 * returning Unit.
 */
package com.zenvonor.hr.employeeprofile.ui

import kotlin.jvm.internal.Lambda

internal class EmployeeInfoOnClick2(
    @JvmField val onSecondClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onSecondClick()
    }
}
