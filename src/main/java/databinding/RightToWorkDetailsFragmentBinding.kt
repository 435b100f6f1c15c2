/*
 * Holds the views of the right-to-work details layout, each looked up once by id when inflate
 * makes the binding. Setting vm fills the type, number and expiry texts from the view model's
 * document. The attachment views are only held here, for the screen to fill.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.localization.ActivityHelper
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.ui.AttachmentsDownloadView
import righttowork.RightToWorkDetailsViewModel

/** The binding of right_to_work_details_fragment: the document's type, number and expiry, and its file. */
class RightToWorkDetailsFragmentBinding private constructor(val root: View) {
    val type: TextView = root.findViewById(R.id.type)
    val number: TextView = root.findViewById(R.id.number)
    val expiry: TextView = root.findViewById(R.id.expiry)
    val attachmentTitle: TextView = root.findViewById(R.id.attachmentTitle)
    val attachment: AttachmentsDownloadView = root.findViewById(R.id.attachment)
    var lifecycleOwner: LifecycleOwner? = null
    var vm: RightToWorkDetailsViewModel? = null
        set(value) {
            field = value
            // When the view model or its document is null, the setter stops after storing the
            // value, so the texts keep what they showed before.
            val document = value?.document ?: return
            // documentTypeOther, when present, is shown instead of the title. A null document
            // number shows as empty text.
            type.text = ActivityHelper.localize(root.context, document.documentTypeOther ?: document.title)
            number.text = document.documentNumber.orEmpty()
            expiry.text = ActivityHelper.localize(root.context, document.subtitle)
        }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            RightToWorkDetailsFragmentBinding(inflater.inflate(R.layout.right_to_work_details_fragment, parent, attachToParent))
    }
}
