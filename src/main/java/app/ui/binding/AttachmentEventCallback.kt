package app.ui.binding

import com.zenvonor.hr.attachments.ui.AttachmentViewEvent
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment

/**
 * An attachments view's picker request (kind 10: the send quick feedback screen): files come from
 * the system picker, photos and camera shots as images.
 */
class AttachmentEventCallback(@JvmField val target: Any?, @JvmField val kind: Int) : (AttachmentViewEvent) -> Unit {

    override fun invoke(event: AttachmentViewEvent) {
        val view = (target as SendMiviTorFragment).attachmentsView ?: return
        when (event) {
            AttachmentViewEvent.ATTACH_CAMERA_CLICK -> view.openFilePicker(imagesOnly = true)
            AttachmentViewEvent.ATTACH_FILES_CLICK -> view.openFilePicker()
            AttachmentViewEvent.ATTACH_PHOTOS_CLICK -> view.openFilePicker(imagesOnly = true)
        }
    }
}
