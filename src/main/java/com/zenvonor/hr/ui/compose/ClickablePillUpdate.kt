package com.zenvonor.hr.ui.compose

import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer

/** Restart block that composes ClickablePill again with the captured arguments. */
internal class ClickablePillUpdate(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val onClick: () -> Unit,
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val trailing: Function2<Composer, Int, Unit>,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. Bit 0 is always set on the captured value before
        // conversion, so changed 6 is converted as 7.
        val updatedFlags = ComposeRuntime.updateChangedFlags(changed or 1)
        ClickablePill(containerColor, contentColor, onClick, content, trailing, composer, updatedFlags)
    }
}
