/*
 * Draws a RightArrow TextFieldIcon with a null modifier and 0L as its color argument, or skips the
 * group when icon and 11 is 2 while skipping.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSectionTextFieldKtLambda12 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        if ((icon and 11) != 2 || !composer.skipping) TextFieldIcon(TextFieldIconVariant.RightArrow, null, 0L, composer, 6, 6)
        else composer.skipToGroupEnd()
    }
}
