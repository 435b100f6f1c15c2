package com.zenvonor.hr.employeeprofile.ui

import compose.Composer
import compose.updateChangedFlags

// Restarts MyAccountItem with the captured arguments when its scope recomposes.
internal class MyAccountItemLambda(
    val titleRes: Int,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultMask: Int
) : (Composer, kotlin.Int) -> kotlin.Unit {
    /**
     * Like the other restart lambdas, bit 0 is set on the first flags word (through
     * updateChangedFlags); the second word is the $default mask and passes through untouched.
     */
    override fun invoke(composer: Composer, force: kotlin.Int) {
        MyAccountItem(
            titleRes,
            onClick, composer,
            updateChangedFlags(changedFlags or 1),
            defaultMask
        )
    }

}
