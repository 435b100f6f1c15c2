/*
 * Runs AddReactionButton again with the stored onClick as a composable lambda; the incoming
 * changed value is ignored and updateFlags, with the lowest bit set, goes through
 * updateChangedFlags.
 */
package com.zenvonor.hr.announcements.ui.reactions

import androidx.compose.runtime.Composer
import runtime.ComposerKt

private class AddReactionButtonContent(val onClick: () -> Unit, val updateFlags: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int): Unit = AddReactionButton(onClick = onClick, composer = composer, updatedChangedFlags = ComposerKt.updateChangedFlags(updateFlags or 1))
}
