/*
 * Closes the reaction picker by writing false into the showPicker state it shares with its caller.
 */
package com.zenvonor.hr.announcements.ui

import androidx.compose.runtime.MutableState

private class AnnouncementReactionDismissAction(private val showPicker: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showPicker.value = false
    }
}
