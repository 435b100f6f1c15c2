/*
 * Captures the text resource, icon resource, primary and secondary click handlers and flags, so
 * that each later call with a Composer draws DocumentBottomActionView again with those same
 * values.
 */
package com.zenvonor.hr.employeeprofile.documents.details.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class DocumentBottomActionViewContent(
    private val resId: Int,
    private val iconRes: Int,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is always set before updateChangedFlags, so stored flags of 4 are passed as 5.
        DocumentBottomActionView(resId, iconRes, onPrimaryClick, onSecondaryClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
