/*
 * Replays an SHRAttachmentImageSection call with a stored optional Uri and click callback each
 * time it is invoked with a Composer.
 */
package com.zenvonor.hr.ui.compose.organisms.attachment

import androidx.compose.runtime.Composer
import W.k_2
import android.net.Uri

internal class SHRAttachmentImageSectionComposable(
    private val uri: Uri?,
    private val onClick : () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // A null uri is forwarded as it is. changed comes from changedFlags ORed with 1, and p2 is
        // unused.
        SHRAttachmentImageSection(
            uri = uri,
            onClick = onClick,
            composer = p1,
            changed = k_2.M(changedFlags or 0x00000001)
        )
    }
}
