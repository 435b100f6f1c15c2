/*
 * Keeps the title, expanded flag and click callback of one PrivacyCardGroupTitle call so the
 * runtime can replay it.
 */
package com.zenvonor.hr.privacy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts PrivacyCardGroupTitle with its captured arguments on recomposition.
internal class PrivacyCardGroupTitleComposable(
    private val title: Int,
    private val expanded: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is set so the replay is forced.
        PrivacyCardGroupTitle(title, expanded, onClick, composer, updateChangedFlags(changed or 1))
    }
}
