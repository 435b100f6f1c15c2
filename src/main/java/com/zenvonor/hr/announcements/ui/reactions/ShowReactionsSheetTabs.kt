/*
 * Stores the reactions, selected tab and dismiss callback for ShowReactionsBottomSheet so it can
 * run again as a composable lambda; invoke ignores changed and forwards updateFlags, with the
 * lowest bit set.
 */
package com.zenvonor.hr.announcements.ui.reactions

import androidx.compose.runtime.Composer
import runtime.ComposerKt

private class ShowReactionsSheetTabs(
    val reactions: List<String>,
    val selectedTab: Int,
    val onDismiss: () -> Unit,
    val updateFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        ShowReactionsBottomSheet(reactions, selectedTab, onDismiss, composer = composer, updatedChangedFlags = ComposerKt.updateChangedFlags(updateFlags or 1))
    }

}
