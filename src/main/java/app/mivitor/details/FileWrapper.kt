/*
 * Pairs a downloaded-attachment event with the action to take on it.
 */
package app.mivitor.details

import app.attachment.AttachmentSource
import com.zenvonor.hr.mivitor.details.MiviTorDetailsViewModel
import events.Event

data class FileWrapper(val downloadedFile: Event<AttachmentSource?>, val fileAction: MiviTorDetailsViewModel.FileAction)
