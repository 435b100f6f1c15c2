/*
 * Emits one dot per pager page into a lazy list. The current page's dot gets the selected colour
 * and every other dot gets the unselected colour. Colours arrive as packed Long values for Color,
 * and sizes as plain dp floats.
 */
package app.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class PagerRowContent(
    private val pagerState: PagerState,
    private val selectedColor: Long,
    private val unselectedColor: Long,
    private val spacing: Float,
    private val shape: Shape,
    private val dotSize: Float
  ) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        for (i in 0 until pagerState.pageCount) {
            // The colour is read from currentPage while the list is built, so the dots change only
            // when this content runs again.
            val color = if (pagerState.currentPage == i) selectedColor else unselectedColor
            // Each key is tied to a page index, such as item0 or item1, so the lazy list can match
            // dots between builds.
            scope.item(key = "item$i") {
                Box(modifier = Modifier
                    .padding((spacing / 2).dp)
                    .background(Color(color.toULong()), shape)
                    .size(dotSize.dp))
            }
        }
    }
}
