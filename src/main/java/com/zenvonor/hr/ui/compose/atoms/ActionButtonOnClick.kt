package com.zenvonor.hr.ui.compose.atoms

import kotlin.jvm.internal.Lambda

/** Click handler of the action button; forwards to onClick. */
internal class ActionButtonOnClick(
    @JvmField val onClick: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Holds no state of its own; each call runs the captured onClick exactly once.
        onClick.invoke()
    }
}
