/*
 * Stateless singleton function that composes the CloseButton navigation icon for the image view
 * pager, like the gallery's close icon.
 */
package com.zenvonor.hr.announcements.imageviewpager

import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.compose.ComposeComponents
import com.zenvonor.hr.ui.compose.NavigationIconVariant

internal object ComposableSingletonsImageViewPagerFragmentLambda2 :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masked changed bits of 0b0010 together with G() returning true take the U() branch
        // instead of drawing.
        if((changed and 0b1011) != 0b0010 || !(composer as Composer).G()) {
            ComposeComponents.NavigationIcon(NavigationIconVariant.CloseButton, 0L, composer, 6)
        } else {
            (composer as Composer).U()
        }
    }

}
