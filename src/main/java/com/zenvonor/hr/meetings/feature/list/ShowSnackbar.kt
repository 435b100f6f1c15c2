package com.zenvonor.hr.meetings.feature.list

import androidx.compose.material3.y_2

/**
 * Suspends the caller for as long as c() runs on the given host.
 */
suspend fun showSnackbar(snackbarHostState: y_2) {
    snackbarHostState.c()
}
