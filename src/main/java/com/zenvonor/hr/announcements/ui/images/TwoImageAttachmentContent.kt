/*
 * Stores the arguments of a ShowTwoImageAttachment call so it can run again as a composable
 * lambda; invoke ignores changed and passes updateFlags, with the lowest bit set, through
 * updateChangedFlags.
 */
package com.zenvonor.hr.announcements.ui.images

import androidx.compose.runtime.Composer
import runtime.ComposerKt
import ui.Modifier

private class TwoImageAttachmentContent(
    val images: List<Any>,
    val modifier: Modifier,
    val onImageClick: (Any) -> Unit,
    val updateFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        ShowTwoImageAttachment(images, modifier, onImageClick, composer = composer, updatedChangedFlags = ComposerKt.updateChangedFlags(updateFlags or 1))
    }

}
