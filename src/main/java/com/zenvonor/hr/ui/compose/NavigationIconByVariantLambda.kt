package com.zenvonor.hr.ui.compose

import runtime.ComposeRuntime
import runtime.ComposeScope
import kotlin.jvm.internal.Lambda

internal class NavigationIconByVariantLambda(
    val variant: NavigationIconVariant,
    val tint: Long,
    val changed: Int
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    /**
     * Ignores changedFlags and passes changed with bit 0 forced on, e.g. 0 becomes 1; variant and
     * tint are reused as captured.
     */
    override fun invoke(composer: ComposeScope, changedFlags: Int) {
        ComposeComponents.NavigationIconByVariant(
            variant = variant,
            tint = tint,
            composer,
            ComposeRuntime.updateChangedFlags(changed or 1)
        )
    }
}
