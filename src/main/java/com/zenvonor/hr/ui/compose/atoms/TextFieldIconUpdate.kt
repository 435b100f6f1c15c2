package com.zenvonor.hr.ui.compose.atoms

import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import ui.Modifier

/** Restart block that composes TextFieldIconByVariant again with the captured arguments. */
internal class TextFieldIconUpdate(
    @JvmField val variant: TextFieldIconVariant,
    @JvmField val modifier: Modifier,
    @JvmField val tint: Long,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. Only changed gets bit 0 set, so 6 becomes 7, while
        // defaults is passed on exactly as captured.
        val updatedFlags = ComposeRuntime.updateChangedFlags(changed or 1)
        TextFieldIconByVariant(variant, modifier, tint, composer, updatedFlags, defaults)
    }
}
