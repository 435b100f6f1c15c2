/*
 * Answers whether one field of the upload form in the view model is filled, with mode choosing the
 * field: 0 category, 1 attachment, 2 document type, 3 number, 4 other type, any other value the
 * employee.
 */
package app.search

import android.net.Uri
import app.attachment.FileModel
import com.zenvonor.hr.documents.upload.stepone.DocumentUploadViewModel

class StepOneUploadCheck(
    private val viewModel: DocumentUploadViewModel,
    private val mode: Int,
) : Function0<Any?> {

    override fun invoke() =
        when (mode) {
            0 -> viewModel.selectedCategory.value != null
            // A null state, or a null or empty contentUri, counts as no attachment.
            1 -> (viewModel.toolbarState.value as FileModel?)?.let { it.contentUri != null && it.contentUri != Uri.EMPTY } ?: false

            2 -> viewModel.selectedDocumentType.value != null
            3 -> viewModel.documentNumber.value != ""
            4 -> viewModel.otherDocumentType.value != ""
            else -> viewModel.selectedEmployee.value != null
        }
}
