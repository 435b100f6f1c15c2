/*
 * Keeps every argument of one ActionButtonBorder call. When invoked with a composer, it calls
 * ActionButtonBorder again with those values and that composer, and the flags given to invoke are
 * not used.
 */
package com.zenvonor.hr.ui.compose.atoms

import graphics.Shape
import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import text.TextStyle
import ui.Modifier

/** Restart block that composes ActionButtonBorder again with the captured arguments. */
internal class ActionButtonBorderUpdate(
    @JvmField val modifier: Modifier,
    @JvmField val labelRes: Int,
    @JvmField val textStyle: TextStyle,
    @JvmField val shape: Shape,
    @JvmField val onClick: () -> Unit,
    @JvmField val borderColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is set before the update, so changed 0x30 goes in as 0x31, while defaults is
        // passed on unchanged.
        val updatedFlags = ComposeRuntime.updateChangedFlags(changed or 1)
        ActionButtonBorder(
            modifier, labelRes, textStyle, shape, onClick, borderColor, contentColor, composer, updatedFlags, defaults
        )
    }
}
