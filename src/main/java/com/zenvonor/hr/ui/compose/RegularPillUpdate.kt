package com.zenvonor.hr.ui.compose

import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer

/** Restart block that composes RegularPill again with the captured arguments. */
internal class RegularPillUpdate(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. Bit 0 of the captured changed is always set, so 4 is
        // converted as 5.
        val updatedFlags = ComposeRuntime.updateChangedFlags(changed or 1)
        RegularPill(containerColor, contentColor, content, composer, updatedFlags)
    }
}
