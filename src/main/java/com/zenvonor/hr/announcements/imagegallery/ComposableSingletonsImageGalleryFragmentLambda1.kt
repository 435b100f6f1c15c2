/*
 * Stateless singleton function that composes a heading from the gallery string resource.
 */
package com.zenvonor.hr.announcements.imagegallery

import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.ComposeComponents

internal object ComposableSingletonsImageGalleryFragmentLambda1 :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The heading is drawn unless changed masked with 0b1011 equals 0b0010 and G() returns
        // true, in which case U() runs instead.
        if ((changed and 0b1011) != 0b0010 || !(composer as Composer).G()) {
            ComposeComponents.Heading(R.string.announ_detail_gallery, null, composer, 0, 2)
        } else {
            (composer as Composer).U()
        }
    }

}
