package com.zenvonor.hr.employeeprofile.ui

import compose.Composer
import compose.updateChangedFlags

// Restarts MyAccountItem with the captured arguments when its scope recomposes.
internal class MyAccountItemLambda(
    val titleRes: Int,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val changedFlagsExtra: Int
) : (Composer, kotlin.Int) -> kotlin.Unit {
    /**
     * Unlike the other restart lambdas, bit 0 is set on the second flags word, and the first is
     * passed on without updateChangedFlags.
     */
    override fun invoke(composer: Composer, force: kotlin.Int) {
        MyAccountItem(
            titleRes,
            onClick, composer,
            changedFlags,
            updateChangedFlags(changedFlagsExtra or 1)
        )
    }

}
