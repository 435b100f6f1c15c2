/*
 * Captures a label, an attachment, its index, a modifier and an open handler, so that a call with
 * a Composer draws DocumentSingleThumbnailView again with the same values.
 */
package com.zenvonor.hr.employeeprofile.documents.details.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.zenvonor.hr.model.AttachmentModel

internal class DocumentSingleThumbnailViewContent(
    private val label: String,
    private val attachment: AttachmentModel,
    private val index: Int,
    private val modifier: Modifier,
    private val onOpen: (AttachmentModel) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags passed on are the stored ones with bit 0 set, for example 2 becomes 3.
        DocumentSingleThumbnailView(label, attachment, index, modifier, onOpen, composer, updateChangedFlags(changedFlags or 1))
    }
}
