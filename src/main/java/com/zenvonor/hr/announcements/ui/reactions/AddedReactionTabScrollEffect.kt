package com.zenvonor.hr.announcements.ui.reactions

import androidx.compose.foundation.pager.PagerState

private class AddedReactionTabScrollEffect(
    private val pagerState: PagerState,
    private val page: Int,
) {

    /**
     * Suspends the caller until pagerState.animateScrollToPage returns; must run in a coroutine.
     */
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(page)
    }

}
