/*
 * Stores the employee info, the selection callback and the changed-flags word from one
 * ShowMyAccountItems call, so the call can be replayed with a supplied Composer.
 */
package com.zenvonor.hr.employeeprofile.ui

import compose.Composer
import compose.updateChangedFlags
import com.zenvonor.hr.employeeprofile.MyAccountItems
import com.zenvonor.hr.model.EmployeeInfoModel

// Restarts ShowMyAccountItems with the captured arguments when its scope recomposes.
internal class ShowMyAccountItemsLambda(
    val employeeInfo: EmployeeInfoModel,
    val onItemSelected: (MyAccountItems) -> Unit,
    val changedFlags: Int
) : (Composer, kotlin.Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, force: kotlin.Int) {
        // The force parameter goes unused. Bit 0 is or'd into changedFlags before
        // updateChangedFlags, so 4 becomes 5.
        ShowMyAccountItems(
            employeeInfo,
            onItemSelected,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }

}
