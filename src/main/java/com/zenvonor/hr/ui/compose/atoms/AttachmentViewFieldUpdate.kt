/*
 * Holds title, detail, style and changed from one AttachmentViewField call, and repeats it with
 * the composer passed to invoke, leaving the flags argument unused.
 */
package com.zenvonor.hr.ui.compose.atoms

import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import text.TextStyle

/** Restart block that composes AttachmentViewField again with the captured arguments. */
internal class AttachmentViewFieldUpdate(
    @JvmField val title: String,
    @JvmField val detail: String,
    @JvmField val style: TextStyle,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 0 leaves odd values of changed as they are, so 5 stays 5 and 4 becomes 5.
        val updatedFlags = ComposeRuntime.updateChangedFlags(changed or 1)
        AttachmentViewField(title, detail, style, composer, updatedFlags)
    }
}
