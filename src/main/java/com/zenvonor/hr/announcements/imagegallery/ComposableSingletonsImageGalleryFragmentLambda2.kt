/*
 * Stateless singleton function that composes the CloseButton navigation icon variant through
 * ComposeComponents.
 */
package com.zenvonor.hr.announcements.imagegallery

import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.compose.ComposeComponents
import com.zenvonor.hr.ui.compose.NavigationIconVariant

internal object ComposableSingletonsImageGalleryFragmentLambda2 :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The icon is drawn unless changed masked with 0b1011 equals 0b0010 and G() returns true,
        // in which case U() runs instead.
        if ((changed and 0b1011) != 0b0010 || !(composer as Composer).G()) {
            ComposeComponents.NavigationIcon(NavigationIconVariant.CloseButton, 0L, composer, 6)
        } else {
            (composer as Composer).U()
        }
    }

}
