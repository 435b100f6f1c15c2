package com.zenvonor.hr.announcements.ui.filter

import androidx.compose.material3.y_2
import com.zenvonor.hr.announcements.AnnouncementSortType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SortTypeSelectionHandler(
    private val scope: CoroutineScope,
    private val sheetState: y_2,
    private val onSortSelected: (AnnouncementSortType) -> Unit,
    private val onDismiss: () -> Unit,
) : (AnnouncementSortType) -> Unit {
    /**
     * Callbacks hang off invokeOnCompletion, so they run even if the launched job is cancelled or
     * fails, always selection before dismissal.
     */
    override fun invoke(sortTypeSelected: AnnouncementSortType) {
        scope.launch {
            sheetState.c()
        }.invokeOnCompletion {
            // Report the selection only once the sheet animation has finished
            onSortSelected(sortTypeSelected)
            onDismiss()
        }
    }
}
