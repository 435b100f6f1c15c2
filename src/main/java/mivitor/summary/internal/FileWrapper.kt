package mivitor.summary.internal

import com.zenvonor.hr.mivitor.summary.MiviTorSummaryViewModel
import events.Event
import app.attachment.AttachmentSource

/**
 * Pairs a downloaded file event with its action. OPEN opens the file, and NONE shows it in the
 * attachments grid (the placeholder EmptyFileModel is skipped).
 */
data class FileWrapper(val downloadedFile: Event<AttachmentSource?>, val fileAction: MiviTorSummaryViewModel.FileAction)
