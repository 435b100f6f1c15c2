/*
 * Builds a title style with u_2.a from D_2.b(composer).j, the theme's text color and q.b. It then
 * renders a SectionTextFieldBody labelled Date of birth with content22 as its slot.
 */
package com.zenvonor.hr.ui.compose.atoms

import J0.u_2
import N.D_2
import O0.q
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenvonor.hr.ui.theme.AppTheme
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSectionTextFieldKtLambda22 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        if ((icon and 11) != 2 || !composer.skipping) {
            // This style is rebuilt each time this branch runs; nothing stores it between
            // compositions.
            val titleStyle = u_2.a(D_2.b(composer).j, AppTheme.colors(composer).textColor, 0L, q.b, null, 0L, null, 0, 0L, null, null, 16777210)
            // The second argument is the modifier from a_2.o(Modifier, 10f, 0f, 0f, 0f, 14), and
            // the style follows the label.
            SectionTextFieldBody(
                null,
                androidx.compose.foundation.layout.a_2.o(Modifier, 10f, 0f, 0f, 0f, 14),
                SectionTextFieldLambdas.content22,
                null,
                null,
                "Date of birth",
                titleStyle,
                composer,
                197040,
                25
            )
        } else composer.skipToGroupEnd()
    }
}
