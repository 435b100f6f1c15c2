/*
 * Stores type, info, highlight state, click handler and two flag values, and draws
 * DocumentDetailTypeAndInfoView with them each time it is called with a Composer.
 */
package com.zenvonor.hr.employeeprofile.documents.details.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class DocumentDetailTypeAndInfoContent(
    private val type: String,
    private val info: String,
    private val highlighted: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only changedFlags gets bit 0 set, so 2 becomes 3, while defaultFlags passes through as
        // it was given.
        DocumentDetailTypeAndInfoView(type, info, highlighted, onClick, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
