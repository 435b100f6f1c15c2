/*
 * Stateless singleton function that composes a top bar title from a literal empty string.
 */
package com.zenvonor.hr.announcements.imageviewpager

import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.compose.ComposeComponents

internal object ComposableSingletonsImageViewPagerFragmentLambda1 :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The title is composed unless the masked changed bits equal 0b0010 and G() is true; U()
        // runs then.
        if ((changed and 0b1011) != 0b0010 || !(composer as Composer).G()) {
            ComposeComponents.TopBarTitle("", composer, 6)
        } else {
            (composer as Composer).U()
        }
    }

}
