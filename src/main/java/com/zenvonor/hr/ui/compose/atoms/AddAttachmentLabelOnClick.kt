package com.zenvonor.hr.ui.compose.atoms

import kotlin.jvm.internal.Lambda

/** Second click handler inside the add-attachment field; forwards to onClick. */
internal class AddAttachmentLabelOnClick(
    @JvmField val onClick: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Forwards the same way as AddAttachmentOnClick: each call runs its own captured onClick
        // once.
        onClick.invoke()
    }
}
