package com.zenvonor.hr.timeoff.list

import androidx.compose.material3.y_2

/**
 * Suspends the calling coroutine until state.c() returns.
 */
internal suspend fun runStateEffect(state: y_2) {
    state.c()
}
