package com.zenvonor.hr.meetings.feature.list

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Suspends the caller until the given sheet is hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun showSnackbar(snackbarHostState: SheetState) {
    snackbarHostState.hide()
}
