/*
 * Stores the arguments of one ShowDotIndicator call and repeats that call on each invoke,
 * narrowing the pager state and modifier to the types that function takes.
 */
package com.zenvonor.hr.announcements.imageviewpager.ui

import androidx.compose.runtime.Composer
import W.k_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.pager.d_2
import androidx.compose.foundation.pager.e_2
import i0.j

internal class DotIndicatorComposable(
    private val count: Int,
    private val pagerState: d_2,
    private val modifier: j,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changedFlags is ignored; the captured changed value with bit 0 set goes through
     * k_2.M.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        ShowDotIndicator(
            count = count,
            pagerState = pagerState as e_2,
            modifier = modifier as HorizontalAlignElement,
            composer,
            k_2.M(changed or 1)
        )
    }

}
