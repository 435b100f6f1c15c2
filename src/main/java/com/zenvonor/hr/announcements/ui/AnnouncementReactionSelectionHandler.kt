/*
 * Records which reaction was tapped as an index into reactions, then opens the picker by setting
 * showPicker to true.
 */
package com.zenvonor.hr.announcements.ui

import androidx.compose.runtime.MutableState
import com.zenvonor.hr.model.AnnouncementReactionModel
import kotlin.math.max

private class AnnouncementReactionSelectionHandler(
    private val selectedIndex: MutableState<Int>,
    private val reactions: List<AnnouncementReactionModel>?,
    private val showPicker: MutableState<Boolean>
) : (AnnouncementReactionModel) -> Unit {
    override fun invoke(reaction: AnnouncementReactionModel) {
        // max clamps the index to 0, so a null list or a reaction not found (-1) both select
        // position 0.
        selectedIndex.value =  max(reactions?.indexOf(reaction) ?: 0, 0)
        showPicker.value = true
    }
}
