/*
 * Fetches the current employee's documents for one category and passes the result to fold. Success
 * goes to CategoryDocumentsHandler and errors go to CategoryErrorHandler, and each of them ends by
 * clearing the loading flag.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import com.zenvonor.hr.api.responses.fold
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

class CategoryDocumentsLoader(
    private val viewModel: DocumentUploadViewModel,
    private val item: SHRSearchViewItem
) {
    suspend fun load() {
        val currentUser = viewModel.getCurrentUser
        val result = viewModel.repository.getDocuments(
            currentUser.employee_id,
            item.id ?: ""
        )
        result.fold(
            onSuccess = CategoryDocumentsHandler(viewModel, item),
            onError = CategoryErrorHandler(viewModel)
        )
    }
}
