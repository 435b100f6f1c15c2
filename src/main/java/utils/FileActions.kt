package utils

import android.content.Context
import com.zenvonor.hr.model.AttachmentModel

/** Performs the attachment's file action (download, open, save), if it has one. */
fun performFileAction(context: Context, attachment: AttachmentModel) {
    attachment.contract?.performAction(context, attachment)
}
