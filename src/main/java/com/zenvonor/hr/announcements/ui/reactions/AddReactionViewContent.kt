/*
 * Runs AddReactionView again with the stored reactions, selection callback and already-selected
 * reactions as a composable lambda; the incoming changed value is unused, and updateFlags, with
 * the lowest bit set, is forwarded through updateChangedFlags.
 */
package com.zenvonor.hr.announcements.ui.reactions

import androidx.compose.runtime.Composer
import runtime.ComposerKt

private class AddReactionViewContent(
    val reactions: List<String>,
    val onSelected: (String) -> Unit,
    val selectedReactions: List<String>,
    val updateFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int): Unit = AddReactionView(
        reactions = reactions,
        onSelected = onSelected,
        selectedReactions = selectedReactions,
        composer = composer,
        updatedChangedFlags = ComposerKt.updateChangedFlags(updateFlags or 1)
    )
}
