/*
 * Serves as a one-argument callback for the document details fragment, where the kind fixed at
 * construction decides how the incoming value is read. It can be a delete result, an error text,
 * or an attachment to open in preview. Each branch casts the value to the type it expects, so a
 * value of another type throws.
 */
package app.documents.navigation

import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.details.DocumentDetailsComposeFragment
import com.zenvonor.hr.documents.details.DocumentDetailsComposeViewModel
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.customtoast.CustomToastView

class DocumentDetailsCallback(
    val fragment: DocumentDetailsComposeFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {

        when (kind) {
            0 -> {
                val navArgs = fragment.sharedViewModelDelegate
                // Only a true result shows the success toast and navigates away. The navigation
                // builds ActionOnDelete from the category and employee ids held by
                // sharedViewModelDelegate. A false result leaves the screen as it is.
                if (value as Boolean) {
                    val message = CustomToastView.Type.SUCCESS
                    fragment.showToast(
                        message,
                        CustomToastView.Align.TOP,
                        (fragment.getString(R.string.doc_delete_confirmation)),
                    )
                    val categoryId = navArgs.categoryId.toString()
                    val condition = navArgs.employeeId
                    val action = ActionOnDelete(categoryId, condition)
                    val action2 = fragment.findNavController()
                    action2.navigate(action)
                }
            }

            1 ->
                fragment.onErrorToast(value as IText)
            else -> {
                val attachmentModel = value as AttachmentModel
                fragment.viewModel.openAttachment(attachmentModel,  DocumentDetailsComposeViewModel.FileAction.PREVIEW)
            }
        }
    }
}
