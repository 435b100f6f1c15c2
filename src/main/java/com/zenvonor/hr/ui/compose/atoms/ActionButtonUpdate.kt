/*
 * Keeps the arguments of one ActionButton call, and when invoked calls ActionButton again with
 * them and the given composer, ignoring the flags argument.
 */
package com.zenvonor.hr.ui.compose.atoms

import graphics.Shape
import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import text.TextStyle
import ui.Modifier

/** Restart block that composes ActionButton again with the captured arguments. */
internal class ActionButtonUpdate(
    @JvmField val modifier: Modifier,
    @JvmField val labelRes: Int,
    @JvmField val textStyle: TextStyle,
    @JvmField val shape: Shape,
    @JvmField val onClick: () -> Unit,
    @JvmField val color: Long,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 of changed is always set first, so 6 becomes 7, and defaults goes through
        // unchanged.
        val updatedFlags = ComposeRuntime.updateChangedFlags(changed or 1)
        ActionButton(modifier, labelRes, textStyle, shape, onClick, color, composer, updatedFlags, defaults)
    }
}
