/*
 * Stores the selection callback and changed-flags word from one ShowTimeSheetSettingsOptions call,
 * so it can be replayed with a new Composer.
 */
package com.zenvonor.hr.employeeprofile.ui

import compose.Composer
import compose.updateChangedFlags
import com.zenvonor.hr.employeeprofile.MyAccountItems

// Restarts ShowTimeSheetSettingsOptions with the captured arguments when its scope recomposes.
internal class ShowTimeSheetSettingsLambda(
    val onItemSelected: (MyAccountItems) -> Unit,
    val changedFlags: Int
) : (Composer, kotlin.Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, force: kotlin.Int) {
        // The force parameter is ignored. Bit 0 is set on changedFlags first, so 2 becomes 3
        // before updateChangedFlags.
        ShowTimeSheetSettingsOptions(
            onItemSelected,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }

}
