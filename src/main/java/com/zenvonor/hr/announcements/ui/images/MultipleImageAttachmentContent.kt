/*
 * Stores the arguments of a ShowMultipleImageAttachment call so it can run again as a composable
 * lambda; invoke ignores its own changed value and passes updateFlags, with the lowest bit set,
 * through updateChangedFlags.
 */
package com.zenvonor.hr.announcements.ui.images

import androidx.compose.runtime.Composer
import runtime.ComposerKt
import ui.Modifier

private class MultipleImageAttachmentContent(
    val images: List<Any>,
    val modifier: Modifier,
    val onImageClick: (Any) -> Unit,
    val updateFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        ShowMultipleImageAttachment(images, modifier, onImageClick, composer = composer, updatedChangedFlags = ComposerKt.updateChangedFlags(updateFlags or 1))
    }

}
