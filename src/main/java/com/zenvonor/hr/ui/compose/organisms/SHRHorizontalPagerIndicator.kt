/*
 * Draws one dot per pager page in a LazyRow sized to fit maxVisibleIndicators dots. The dot for
 * the pager's current page gets activeColor. The row keeps its own list state, and whenever the
 * settled page changes it scrolls so that the active dot sits away from the first and last visible
 * slots.
 */
package com.zenvonor.hr.ui.compose.organisms

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.ui.theme.appColors

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SHRHorizontalPagerIndicator(
    pagerState: PagerState,
    indicatorShape: Shape = CircleShape,
    indicatorSize: Dp = 8.dp,
    maxVisibleIndicators: Int,
    space: Dp,
    activeColor: Color = appColors().primary,
    inActiveColor: Color = appColors().lightPrimaryButton
) {
    val lazyListState = rememberLazyListState()

    // Keep the active indicator away from the row's edges on each page change
    LaunchedEffect(key1 = pagerState.settledPage) {
        // This list is empty before the row's first layout, so no scroll happens then. Because the
        // effect is keyed on settledPage, it runs again only when a swipe settles.
        val visibleItems = lazyListState.layoutInfo.visibleItemsInfo
        if (visibleItems.isNotEmpty()) {
            val settledPage = pagerState.settledPage
            val last = visibleItems.last().index
            val first = lazyListState.firstVisibleItemIndex

            // A page in the last visible slot or beyond is scrolled to the second-to-last slot.
            // For example, with five visible dots 0 to 4 and settledPage 4, 4 > 3, so the row
            // scrolls to 4 − 5 + 2 = 1; dots 1 to 5 then show, with 4 second to last.
            if (settledPage > last - 1) {
                lazyListState.animateScrollToItem(settledPage - visibleItems.size + 2)
            } else if (settledPage <= first + 1) {
                // This keeps one dot before the active one. For page 0 the target is clamped to 0.
                lazyListState.animateScrollToItem((settledPage - 1).coerceAtLeast(0))
            }
        }
    }

    // Each dot takes indicatorSize plus space, which is space/2 on each side. For example, 8dp
    // dots with 4dp space and a limit of 5 give a width of 60dp.
    LazyRow(
        modifier = Modifier.width((space + indicatorSize) * maxVisibleIndicators),
        state = lazyListState,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The highlight uses currentPage, so it moves during a swipe, while the scrolling above
        // waits for settledPage.
        items(pagerState.pageCount) { page ->
            Box(
                modifier = Modifier
                    .padding(horizontal = space / 2)
                    .size(indicatorSize)
                    .clip(indicatorShape)
                    .background(if (page == pagerState.currentPage) activeColor else inActiveColor)
            )
        }
    }
}
