/*
 * Extension on DocumentsCategoriesViewModel that starts three repository or use-case requests at
 * once in viewModelScope and waits for them. It then narrows canShareDocuments and publishes a
 * sorted category list to categoriesState. Failed requests become empty data rather than an error
 * state.
 */
package com.zenvonor.hr.documents.categories

import androidx.lifecycle.viewModelScope
import app.documents3.DocumentsCategoriesViewModel
import com.zenvonor.hr.R
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.responses.documentssign.SignableDocument
import com.zenvonor.hr.api.responses.getOrNull
import com.zenvonor.hr.model.DocumentsSignableCategoryModel
import com.zenvonor.hr.ui.text.PluralText
import com.zenvonor.hr.ui.text.ResourceText
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun DocumentsCategoriesViewModel.getData() {
    viewModelScope.launch {
        // The three calls run concurrently, so the total wait is that of the slowest one.
        val documentsCategoriesCall = async { repository.getDocumentsCategories(employeeId) }
        val documentInfoCall = async { repository.getDocumentInfo() }
        val documentsSignCall = async { documentsSignUseCase.getSignableDocuments(employeeId) }

        val documentsCategories = documentsCategoriesCall.await()
        val documentInfo = documentInfoCall.await()
        // Signable documents only count when document signing is enabled
        val signableDocuments = documentsSignCall.takeIf { isDocumentsSignEnabled }?.await()
            ?: RequestResult.Success(emptyList<SignableDocument>())

        // The employee counts as shareable only if the info request succeeded and its share list
        // contains employeeId; a failed request counts as not shareable.
        val isEmployeeShareable = documentInfo.getOrNull()
            ?.employeesToShareWith
            ?.firstOrNull { it.id == employeeId } != null
        // The update ANDs with the current value, so within this function it can only turn true
        // into false, never back to true.
        canShareDocuments.update { it && isEmployeeShareable }

        // A failed categories request yields an empty list.
        val categories = documentsCategories.getOrNull() ?: emptyList()
        // At most one synthetic category is added. For example, 3 signable documents with one
        // "awaiting_signature" give a category with count 3 and the flag set true. Zero documents
        // give no category.
        val signableCategory = signableDocuments.getOrNull()
            ?.takeIf { isDocumentsSignEnabled }
            ?.takeIf { it.isNotEmpty() }
            ?.let { documents ->
                listOf(
                    DocumentsSignableCategoryModel(
                        "signable_documents",
                        ResourceText(R.string.sign_doc_category_cell),
                        PluralText(R.plurals.document_count, documents.size),
                        ResourceText(R.string.sign_doc_ready_to_sign),
                        documents.any { it.userSignatureStatusCode == "awaiting_signature" },
                        documents.size
                    )
                )
            } ?: emptyList()

        // Places the signable category among the regular ones by count, most documents first
        // (the order CategoryComparator gives the employee-profile copy).
        val sortedCategories = (categories + signableCategory).sortedByDescending { it.count }
        // Example: regular counts 5 and 2 plus a signable count of 3 publish in the order 5, 3, 2.
        // The false ends the loading indicator.
        categoriesState.value = LoadingState(sortedCategories, false)
    }
}
