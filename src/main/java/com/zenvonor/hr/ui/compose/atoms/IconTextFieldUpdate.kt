/*
 * Holds the two modifiers, the three composable slot functions, the text, the style and both flag
 * words of one IconTextField call. It repeats that call in the same argument order with the
 * composer passed to invoke.
 */
package com.zenvonor.hr.ui.compose.atoms

import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import text.TextStyle
import ui.Modifier

/** Restart block that composes IconTextField again with the captured arguments. */
internal class IconTextFieldUpdate(
    @JvmField val modifier: Modifier,
    @JvmField val textModifier: Modifier,
    @JvmField val icon: Function2<Composer, Int, Unit>,
    @JvmField val label: Function2<Composer, Int, Unit>,
    @JvmField val trailing: Function2<Composer, Int, Unit>,
    @JvmField val text: String,
    @JvmField val style: TextStyle,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        val updatedFlags = ComposeRuntime.updateChangedFlags(changed or 1)
        // Only changed goes through updateChangedFlags, while defaults is handed on exactly as
        // captured.
        IconTextField(modifier, textModifier, icon, label, trailing, text, style, composer, updatedFlags, defaults)
    }
}
