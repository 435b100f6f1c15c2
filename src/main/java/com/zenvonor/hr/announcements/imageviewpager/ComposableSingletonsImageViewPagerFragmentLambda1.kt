package com.zenvonor.hr.announcements.imageviewpager

import W.g_2
import androidx.compose.runtime.d_2
import com.zenvonor.hr.ui.compose.ComposeComponents

/**
 * Holds no state, so this one shared instance serves every call drawing this title.
 */
internal object ComposableSingletonsImageViewPagerFragmentLambda1 :
    Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        if ((changed and 0b1011) != 0b0010 || !(composer as d_2).G()) {
            ComposeComponents.TopBarTitle("", composer, 6)
        } else {
            (composer as d_2).U()
        }
    }

}
