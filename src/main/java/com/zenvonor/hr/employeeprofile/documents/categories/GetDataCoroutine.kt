/*
 * Fetches an employee's document categories and the document info in parallel, then publishes them
 * to the view model. If the check passes, the categories are sorted with CategoryComparator and
 * the share flag is narrowed; otherwise an empty list is published and both results are handed to
 * handleFailedCalls.
 */
package com.zenvonor.hr.employeeprofile.documents.categories

import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.checkAllSuccessCalls
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.DocumentInfoModel
import com.zenvonor.hr.model.DocumentsCategoryModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import viewmodel.DocumentsCategoriesViewModel

internal suspend inline fun DocumentsCategoriesViewModel.getDataCoroutine() {
    coroutineScope {
        val categoriesJob = async { repository.getDocumentsCategories(employeeId) }
        val infoJob = async { repository.getDocumentInfo() }

        val categories = categoriesJob.await()
        val info = infoJob.await()

        if (checkAllSuccessCalls(categories, info)) {
            val canShowInSelf = (info as RequestResult.Success<DocumentInfoModel>).response
                .employeesToShareWith.any { it.id == employeeId }
            // Sharing stays on only if it was already on and this employee is among those to share
            // with.
            shareFlow.update { it && canShowInSelf }

            loadingState.value = LoadingState(
                (categories as RequestResult.Success<List<DocumentsCategoryModel>>).response
                    .sortedWith(CategoryComparator),
                false
            )
        } else {
            // Loading still ends when the check fails, with no categories to show.
            loadingState.value = LoadingState(emptyList(), false)
            handleFailedCalls(categories, info)
        }
    }
}
