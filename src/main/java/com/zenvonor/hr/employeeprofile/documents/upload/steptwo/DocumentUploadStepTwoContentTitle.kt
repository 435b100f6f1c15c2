/*
 * Shows the screen title, using the edit-document text when isEditing is true and the
 * create-document text otherwise.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import androidx.compose.runtime.Composable
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.Title

@Composable
private fun DocumentUploadStepTwoContentTitle(
    isEditing: Boolean
) {
    Title(
        textResId = if (isEditing) {
            R.string.document_menu_edit
        } else {
            R.string.doc_create_title
        }
    )
}
