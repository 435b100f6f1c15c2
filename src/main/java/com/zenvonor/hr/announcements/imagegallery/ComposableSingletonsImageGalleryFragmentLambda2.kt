package com.zenvonor.hr.announcements.imagegallery

import W.g_2
import androidx.compose.runtime.d_2
import com.zenvonor.hr.ui.compose.ComposeComponents
import com.zenvonor.hr.ui.compose.NavigationIconVariant

/**
 * Holds no state, so this one shared instance serves every call that draws the gallery close
 * button.
 */
internal object ComposableSingletonsImageGalleryFragmentLambda2 :
    Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        if ((changed and 0b1011) != 0b0010 || !(composer as d_2).G()) {
            ComposeComponents.NavigationIcon(NavigationIconVariant.CloseButton, 0L, composer, 6)
        } else {
            (composer as d_2).U()
        }
    }

}
