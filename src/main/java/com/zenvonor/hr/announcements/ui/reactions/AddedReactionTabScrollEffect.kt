package com.zenvonor.hr.announcements.ui.reactions

import androidx.compose.foundation.pager.e_2

private class AddedReactionTabScrollEffect(
    private val pagerState: e_2,
    private val page: Int,
) {

    /**
     * Suspends the caller until pagerState.g returns; must run in a coroutine.
     */
    suspend operator fun invoke() {
        pagerState.g(page)
    }

}
