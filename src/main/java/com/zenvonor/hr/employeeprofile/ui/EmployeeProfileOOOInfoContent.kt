/*
 * Keeps the out-of-office text and its change flags, so invoking it calls EmployeeProfileOOOInfo
 * again. The stored flags get their lowest bit set before updateChangedFlags.
 */
package com.zenvonor.hr.employeeprofile.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Recomposes EmployeeProfileOOOInfo with the captured arguments.
internal class EmployeeProfileOOOInfoContent(
    @JvmField val text: String,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        EmployeeProfileViewKt.EmployeeProfileOOOInfo(text, composer, updateChangedFlags(changed or 1))
    }
}
