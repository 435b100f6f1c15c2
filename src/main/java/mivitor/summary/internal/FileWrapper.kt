package mivitor.summary.internal

import com.zenvonor.hr.mivitor.summary.MiviTorSummaryViewModel
import events.Event
import files.FileModel

/**
 * Pairs a downloaded file event with its action. NONE opens the file, and DOWNLOAD shows it in the
 * attachments grid.
 */
data class FileWrapper(val downloadedFile: Event<FileModel>, val fileAction: MiviTorSummaryViewModel.FileAction)
