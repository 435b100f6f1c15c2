/*
 * Replays an SHRAttachment call with a stored optional title and Uri, an enabled flag, and click
 * and remove callbacks whenever it is invoked with a Composer.
 */
package com.zenvonor.hr.ui.compose.organisms.attachment

import androidx.compose.runtime.Composer
import W.k_2
import android.net.Uri

internal class SHRAttachmentComposable(
    private val title: String?,
    private val uri: Uri?,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val onRemove: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Both title and uri may be null and are passed through unchanged. changed is changedFlags
        // with bit 0 set, and p2 is ignored.
        SHRAttachment(
            title = title,
            uri = uri,
            enabled = enabled,
            onClick = onClick,
            onRemove = onRemove,
            composer = p1,
            changed = k_2.M(changedFlags or 0x00000001)
        )
    }
}
