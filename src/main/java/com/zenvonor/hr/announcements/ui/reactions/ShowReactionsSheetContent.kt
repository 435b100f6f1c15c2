/*
 * Fills a bottom sheet's content with AddedReactionTabView for the stored reactions and
 * selectedTab; the SheetContentScope receiver is never read.
 */
package com.zenvonor.hr.announcements.ui.reactions

import layout.SheetContentScope

import androidx.compose.runtime.Composer

import androidx.compose.runtime.ComposerImpl

private class ShowReactionsSheetContent(
    val selectedTab: Int,
    val changedFlags: Int,
    val reactions: List<String>
) : Function3<SheetContentScope, Composer?, Int, Unit> {
    /**
     * Unlike the two-argument lambdas, the skip test masks with 0x51 and compares the result to
     * 16.
     */
    override fun invoke(sheetScope: SheetContentScope, composer: Composer?, intValue: Int) {
        // Skips the sheet content when nothing it reads has changed
        if ((intValue and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            AddedReactionTabView(
                reactions = reactions,
                selectedTab = selectedTab,
                onDismiss = null,
                composer = composer,
                updatedChangedFlags = changedFlags and 0x70 or 8,
                defaultFlags = 4
            )
        }
    }
}
