/*
 * Loads everything the documents list screen needs. It runs three repository calls at once in the
 * caller's scope: categories, the documents of the chosen category, and document info. It waits
 * for all three before doing anything else. When every result succeeds, it writes derived flags,
 * the category name and the documents into the view model. Otherwise, all three results go to
 * consumeErrors.
 */
package com.zenvonor.hr.documents.list

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.checkAllSuccessCalls
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.DocumentDetailsListModel
import com.zenvonor.hr.model.DocumentInfoModel
import com.zenvonor.hr.model.DocumentsCategoryModel
import com.zenvonor.hr.model.isRTWCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.loadDocumentsList(
    repo: ISageHRRepository,
    viewModel: DocumentsListViewModel
) {
    // async starts the three requests together, so the wait is set by the slowest call rather than
    // the sum of all three.
    val resCategories = async { repo.getDocumentsCategories(viewModel.args.employeeId) }
    val resDocuments = async { repo.getDocuments(viewModel.args.employeeId, viewModel.args.categoryId) }
    val resInfo = async { repo.getDocumentInfo() }

    val documentResponse = resDocuments.await()
    val info = resInfo.await()
    val categories = resCategories.await()

    val arArg = arrayOf(documentResponse, info, categories)

    val args = viewModel.args

    // The casts below depend on this check passing only when each of the three results is a
    // Success; otherwise they would throw.
    if (checkAllSuccessCalls(*arArg)) {
        val flag = (info as RequestResult.Success<DocumentInfoModel>).response.categories.firstOrNull { it.id == args.categoryId }?.trackable ?: false
        val hasCat = info.response.categories.any { it.id == args.categoryId }
        val hasEmployee = info.response.employeesToShareWith.any { it.id == args.employeeId }
        // This can only lower the flag: it stays true only if it was already true, the category is
        // not trackable, the category appears in info and the employee is allowed to be shared
        // with, e.g. a trackable category always gives false.
        viewModel.canCreateDocuments.update {
            it && !flag && hasCat && hasEmployee
        }

        // If the category is not among the loaded categories, the name becomes an empty string.
        val categoryName = (categories as RequestResult.Success<List<DocumentsCategoryModel>>).response.firstOrNull { it.id == args.categoryId }?.name.orEmpty()
        viewModel.categoryName.value = categoryName

        // An unknown category id counts as not RTW.
        val isRtwCategory = info.response.categories.firstOrNull { it.id == args.categoryId }?.isRTWCategory() ?: false
        viewModel.isRtwCategory.value = isRtwCategory

        // hasDocuments is set before loadingState, so it is already current when the list state
        // changes.
        viewModel.hasDocuments.value = (documentResponse as RequestResult.Success<DocumentDetailsListModel>).response.documents.isNotEmpty()
        viewModel.loadingState.value = LoadingState(documentResponse.response.documents, false)
    } else {
        viewModel.consumeErrors(documentResponse, info, categories)
    }
}
