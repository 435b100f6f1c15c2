/*
 * Captures a field list of unchecked element type plus its change flags, so each invoke repeats
 * ShowEmployeeProfileFields with that same list and the given composer.
 */
package com.zenvonor.hr.employeeprofile.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Recomposes ShowEmployeeProfileFields with the captured arguments.
internal class ShowEmployeeProfileFieldsContent(
    @JvmField val fields: List<*>,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        EmployeeProfileViewKt.ShowEmployeeProfileFields(fields, composer, updateChangedFlags(changed or 1))
    }
}
