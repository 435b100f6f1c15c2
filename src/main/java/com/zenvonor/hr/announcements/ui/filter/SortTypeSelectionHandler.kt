/*
 * Hides the bottom sheet in the given scope when a sort type is picked, then reports that choice
 * and calls onDismiss, in that order, once the hiding coroutine ends.
 */
package com.zenvonor.hr.announcements.ui.filter

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.zenvonor.hr.announcements.AnnouncementSortType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SortTypeSelectionHandler(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onSortSelected: (AnnouncementSortType) -> Unit,
    private val onDismiss: () -> Unit,
) : (AnnouncementSortType) -> Unit {
    override fun invoke(sortTypeSelected: AnnouncementSortType) {
        // invokeOnCompletion runs whether the job finishes normally or is cancelled, so the choice
        // is still reported even if hiding is interrupted.
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            // Report the selection only once the sheet animation has finished
            onSortSelected(sortTypeSelected)
            onDismiss()
        }
    }
}
