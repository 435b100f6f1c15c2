/*
 * Captures one InfoCardFieldModel and its change flags, so a later invoke repeats the
 * EmployeeProfileFieldItem call for that model with the composer it is given.
 */
package com.zenvonor.hr.employeeprofile.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zenvonor.hr.model.InfoCardFieldModel
import kotlin.jvm.internal.Lambda

// Recomposes EmployeeProfileFieldItem with the captured arguments.
internal class EmployeeProfileFieldItemContent(
    @JvmField val model: InfoCardFieldModel,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        EmployeeProfileViewKt.EmployeeProfileFieldItem(model, composer, updateChangedFlags(changed or 1))
    }
}
