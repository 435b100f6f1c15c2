/*
 * Forwards each invocation to the captured onThirdClick callback, taking no arguments and
 * returning Unit.
 */
package com.zenvonor.hr.employeeprofile.ui

import kotlin.jvm.internal.Lambda

internal class EmployeeInfoOnClick3(
    @JvmField val onThirdClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onThirdClick()
    }
}
