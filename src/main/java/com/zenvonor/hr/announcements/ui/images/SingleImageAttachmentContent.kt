/*
 * Stores a url, image options, modifier and click callback so ShowSingleImageAttachment can run
 * again as a composable lambda; invoke ignores its own changed value and passes updateFlags, with
 * the lowest bit set, through updateChangedFlags.
 */
package com.zenvonor.hr.announcements.ui.images

import image.ImageOptions

import androidx.compose.runtime.Composer
import runtime.ComposerKt

import ui.Modifier

private class SingleImageAttachmentContent(
    val url: String,
    val imageOptions: ImageOptions,
    val modifier: Modifier,
    val onClick: (String) -> Unit,
    val updateFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        ShowSingleImageAttachment(url, imageOptions, modifier, onClick, composer, ComposerKt.updateChangedFlags(updateFlags or 1))
    }

}
