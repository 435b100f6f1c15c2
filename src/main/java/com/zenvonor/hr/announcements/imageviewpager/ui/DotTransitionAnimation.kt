/*
 * Derives from the pager state an offset that grows with the scroll position and a scale that dips
 * to minScale between pages, and passes both to the layer scope.
 */
package com.zenvonor.hr.announcements.imageviewpager.ui

import androidx.compose.foundation.pager.e_2
import com.zenvonor.hr.ui.theme.AppSpacing
import kotlin.math.abs
import n0.f_2
import o0.A_2
import o0.Q

internal class DotTransitionAnimation(private val pagerState: e_2) : Function1<A_2, Unit> {
    private val minScale: Float = 0.8f

    override fun invoke(graphicsLayer: A_2) {
        val positionOffset = pagerState.e.b()
        val layerScope = graphicsLayer as Q
        val translate = AppSpacing.dotSpacing.let {
            val dpToSp = graphicsLayer.i0(it)
            val dpToSp1 = f_2.e(layerScope.I)
            dpToSp + dpToSp1
        }
        // With a() returning 2 and positionOffset 0.25, currentOffset is 2.25 and the offset below
        // is 2.25 times translate.
        val currentOffset = pagerState.e.a() + positionOffset
        val adjustedOffset = translate * currentOffset

        with(layerScope) {
            v(adjustedOffset)
            // Shrinks to minScale half way between two pages and grows back towards the next page
            val targetScale =
                if (abs(positionOffset) < 0.5f) abs(positionOffset) * 2 * (minScale - 1) + 1 else minScale + (1 - abs(
                    positionOffset
                ) * 2) * (minScale - 1)
            // positionOffset 0.25 gives 0.9, 0.5 gives 0.8 and 0.75 gives 0.9 again; k and n both
            // receive the same value.
            k(targetScale)
            n(targetScale)
        }
    }

}
