/*
 * Forwards every invocation straight to the stored onClick, adding no state and no checks.
 */
package com.zenvonor.hr.ui.compose.organisms.attachment

internal class SHRAttachmentImageSectionClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
