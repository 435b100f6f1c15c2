/*
 * Holds a string resource id, a flags word, a color and a text style. On each invoke it either
 * calls the composer's U(), or looks up the string and passes it to a0_2.b along with a padded
 * modifier, the color, alignment 3 and the style.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.foundation.layout.s_2
import androidx.compose.material.a0_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import resources.StringResources
import text.TextStyle
import textstyle.TextAlign
import ui.BaseModifier

/** Centered, colored label text of the bordered action button. */
internal class ActionButtonBorderLabel(
    @JvmField val labelRes: Int,
    @JvmField val changed: Int,
    @JvmField val textColor: Long,
    @JvmField val textStyle: TextStyle,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3, so flags of 2 or 6 pass this test and 3 does
        // not.
        if ((flags and 0xb) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            val modifierRoot = BaseModifier.INSTANCE
            val verticalPadding = 15f
            val labelModifier = androidx.compose.foundation.layout.a_2
                .o(modifierRoot, 0.0f, verticalPadding, 0.0f, verticalPadding, 5)
                .then(s_2.c)
            val label = StringResources.stringResource(composer, labelRes)
            val align = TextAlign(3)
            val buttonFlags = changed
            // The first flag word moves bits 19 to 21 of changed down to bits 7 to 9 and adds
            // 0x30, so changed 0x80000 gives 0xB0.
            a0_2.b(
                label, labelModifier, textColor, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null,
                textStyle, composer,
                ((buttonFlags shr 12) and 0x380) or 0x30, (buttonFlags shl 12) and 0x380000, 65016
            )
        }
    }
}
