package com.zenvonor.hr.ui.compose

import kotlin.jvm.internal.Lambda

/** Remembered click handler of the trailing box; forwards to the pill's onClick. */
internal class ClickablePillOnClick(
    @JvmField val onClick: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Kept in a slot by ClickablePillContent and rebuilt only when onClick changes, so each
     * instance always calls the handler it was built with.
     */
    override fun invoke() {
        onClick.invoke()
    }
}
