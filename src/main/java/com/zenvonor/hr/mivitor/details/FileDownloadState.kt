package com.zenvonor.hr.mivitor.details

import app.attachment.AttachmentSource
import events.Event

/**
 * The latest downloaded attachment of the feedback details screen, written from its callers: the
 * file (an empty one before any download) as a one-shot event, and what to do with it.
 */
data class FileDownloadState(
    val file: Event<AttachmentSource>,
    val action: MiviTorDetailsViewModel.FileAction,
)
