/*
 * Fetches a document category list, one category's documents and the document info concurrently,
 * then publishes the results into the view model's flows. The three requests use the employee and
 * category ids from viewModel.requestParams. Only when all three succeed are the save permission,
 * category name, right-to-work flag, document presence and loading state derived and set.
 * Otherwise the raw results go to onLoadError.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.SageHRRepository
import com.zenvonor.hr.api.checkAllSuccessCalls
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.DocumentDetailsListModel
import com.zenvonor.hr.model.DocumentInfoModel
import com.zenvonor.hr.model.DocumentsCategoryModel
import com.zenvonor.hr.model.isRTWCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.loadDocuments(
    viewModel: DocumentsListViewModel,
    repository: SageHRRepository
) {
    // All three async calls are launched before the first await, so the requests overlap within
    // the caller's scope.
    val categoriesDeferred = async {
        repository.getDocumentsCategories(viewModel.requestParams.employeeId)
    }
    val documentsDeferred = async {
        repository.getDocuments(
            viewModel.requestParams.employeeId,
            viewModel.requestParams.categoryId
        )
    }
    val infoDeferred = async {
        repository.getDocumentInfo()
    }

    val documents = documentsDeferred.await()
    val info = infoDeferred.await()
    val categories = categoriesDeferred.await()


    // The unchecked casts below rely on this check having accepted all three results as
    // RequestResult.Success.
    if (checkAllSuccessCalls(documents, info, categories)) {
        val infoModel = (info as RequestResult.Success<DocumentInfoModel>).response
        val selectedCategory = infoModel.categories.find {
            it.id == viewModel.requestParams.categoryId
        }
        // A category missing from the info response counts as not trackable.
        val isTrackable = selectedCategory?.trackable ?: false
        val isVisibleToEmployee = infoModel.categories.any {
            it.id == viewModel.requestParams.categoryId
        }
        val hasEmployeeToShareWith =
            infoModel.employeesToShareWith.find { it.id == viewModel.requestParams.employeeId } != null
        // update ANDs with the previous value, so this can only clear canSave, never set it: a
        // prior false stays false, and a prior true survives only for an untracked category listed
        // in info whose employee appears in employeesToShareWith.
        viewModel.canSaveFlow.update {
            it && !isTrackable && isVisibleToEmployee && hasEmployeeToShareWith
        }
        val categoriesResponse = (categories as RequestResult.Success<List<DocumentsCategoryModel>>).response
        // Falls back to an empty name when the category is absent from the categories response.
        viewModel.categoryNameFlow.value =
            categoriesResponse.find { it.id == viewModel.requestParams.categoryId }?.name.orEmpty()
        // isRtw stays false when the category is not among the info categories.
        viewModel.isRtwFlow.value =
            infoModel.categories.find { it.id == viewModel.requestParams.categoryId }?.let {
                isRTWCategory(
                    it
                )
            }
                ?: false
        val documentsResponse = (documents as RequestResult.Success<DocumentDetailsListModel>).response
        viewModel.hasDocumentsFlow.value = documentsResponse.documents.isNotEmpty()
        viewModel.loadingStateFlow.value = LoadingState(documentsResponse.documents, false)

    } else {
        // All three results are passed on, including any that succeeded.
        viewModel.onLoadError(documents, info, categories)
    }
}
