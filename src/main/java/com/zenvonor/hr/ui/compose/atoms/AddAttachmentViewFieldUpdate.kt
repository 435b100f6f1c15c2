/*
 * Holds title, detail, onClick and changed from one AddAttachmentViewField call, and repeats that
 * call with the composer passed to invoke.
 */
package com.zenvonor.hr.ui.compose.atoms

import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer

/** Restart block that composes AddAttachmentViewField again with the captured arguments. */
internal class AddAttachmentViewFieldUpdate(
    @JvmField val title: String,
    @JvmField val detail: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Or-ing with 1 sets bit 0, so changed 0 goes in as 1.
        val updatedFlags = ComposeRuntime.updateChangedFlags(changed or 1)
        AddAttachmentViewField(title, detail, onClick, composer, updatedFlags)
    }
}
