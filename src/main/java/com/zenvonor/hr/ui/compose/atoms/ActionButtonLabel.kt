/*
 * On each invoke it either calls the composer's U(), or looks up the string for labelRes and
 * passes it to a0_2.b with a padded modifier, alignment 3 and the captured style. Unlike
 * ActionButtonBorderLabel, the color slot gets 0L.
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

/** Centered label text of the action button. */
internal class ActionButtonLabel(
    @JvmField val labelRes: Int,
    @JvmField val changed: Int,
    @JvmField val textStyle: TextStyle,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            val modifierRoot = BaseModifier.INSTANCE
            // The same 15f goes into the second and fourth value slots of o, with 0 in the other
            // two.
            val verticalPadding = 15f
            val labelModifier = androidx.compose.foundation.layout.a_2
                .o(modifierRoot, 0.0f, verticalPadding, 0.0f, verticalPadding, 5)
                .then(s_2.c)
            val label = StringResources.stringResource(composer, labelRes)
            val align = TextAlign(3)
            // Bits 7 to 9 of changed move up to bits 19 to 21 and all other bits are dropped, so
            // changed 0x100 gives 0x100000.
            val textFlags = (changed shl 12) and 0x380000
            a0_2.b(
                label, labelModifier, 0L, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null,
                textStyle, composer, 48, textFlags, 65020
            )
        }
    }
}
