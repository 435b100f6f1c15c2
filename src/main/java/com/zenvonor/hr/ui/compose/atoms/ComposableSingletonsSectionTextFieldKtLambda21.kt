/*
 * Draws a PlusIcon TextFieldIcon with a modifier from s_2.l(Modifier, 11f) and the theme's text
 * color, and skips the group when icon and 11 is 2 while skipping.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenvonor.hr.ui.theme.AppTheme
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSectionTextFieldKtLambda21 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        if ((icon and 11) != 2 || !composer.skipping) TextFieldIcon(TextFieldIconVariant.PlusIcon, s_2.l(Modifier, 11f), AppTheme.colors(composer).textColor, composer, 54, 0) else composer.skipToGroupEnd()
    }
}
