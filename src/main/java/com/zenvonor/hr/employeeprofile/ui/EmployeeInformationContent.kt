/*
 * Stores every argument of one EmployeeInformationView call: the employee model, the expanded
 * flag, the section pair and three click callbacks. Invoking it with a composer repeats that call
 * using the stored change bits.
 */
package com.zenvonor.hr.employeeprofile.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zenvonor.hr.model.EmployeeInfoModel
import kotlin.jvm.internal.Lambda

// Recomposes EmployeeInformationView with the captured arguments.
internal class EmployeeInformationContent(
    @JvmField val employeeInfo: EmployeeInfoModel,
    @JvmField val expanded: Boolean,
    @JvmField val sectionPair: Pair<*, *>,
    @JvmField val onFirstClick: () -> Unit,
    @JvmField val onSecondClick: () -> Unit,
    @JvmField val onThirdClick: () -> Unit,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // OR-ing 1 into the stored flags sets their lowest bit, so 6 becomes 7, before
        // updateChangedFlags adjusts them.
        EmployeeProfileViewKt.EmployeeInformationView(employeeInfo, expanded, sectionPair, onFirstClick, onSecondClick, onThirdClick, composer, updateChangedFlags(changed or 1))
    }
}
