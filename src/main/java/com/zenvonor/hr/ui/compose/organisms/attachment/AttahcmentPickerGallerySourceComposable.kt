/*
 * Replays PickAttachment on the stored AttachmentPickerRequest, with its result callback and
 * Context, each time it is invoked with a Composer.
 */
package com.zenvonor.hr.ui.compose.organisms.attachment

import androidx.compose.runtime.Composer
import W.k_2
import android.content.Context
import ra.AttachmentPickResult

internal class AttahcmentPickerGallerySourceComposable(
    private val style: AttachmentPickerRequest,
    private val onResult: (AttachmentPickResult) -> Unit,
    private val context: Context,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Ignores p2 and sends changedFlags ORed with 1 through k_2.M as the changed value.
        style.PickAttachment(
            onResult = onResult,
            context = context,
            composer = p1,
            changed = k_2.M(changedFlags or 0x00000001)
        )
    }
}
