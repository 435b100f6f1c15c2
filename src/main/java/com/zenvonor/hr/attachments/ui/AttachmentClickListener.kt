package com.zenvonor.hr.attachments.ui

import com.zenvonor.hr.model.AttachmentModel

/** Told when an attachment row of an AttachmentsDownloadView is tapped. */
fun interface AttachmentClickListener {
    fun onAttachmentClicked(attachment: AttachmentModel)
}
