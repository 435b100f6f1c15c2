package com.zenvonor.hr.timeoff.list

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Suspends the calling coroutine until the sheet is hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun runStateEffect(state: SheetState) {
    state.hide()
}
