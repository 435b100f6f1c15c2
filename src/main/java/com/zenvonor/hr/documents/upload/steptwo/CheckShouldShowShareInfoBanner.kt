package com.zenvonor.hr.documents.upload.steptwo

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.OtherPeopleWithAccessOption
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.OtherPeopleWithAccessOption.AllowLeader
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.OtherPeopleWithAccessOption.AllowManager
import com.zenvonor.hr.model.DocumentInfoModel
import com.zenvonor.hr.model.DocumentInfoCategoriesItemModel

/**
 * Get the values [DocumentInfoModel.seeAcceptanceRequired]
 * and [DocumentInfoModel.seeNotifyInfo]
 * to know if we should show the share info banner.
 *
 * Also get the category from [DocumentInfoModel.categories] for the
 * selected category so we can compare and
 * bind the [AllowManager] [AllowLeader] values.
 */
internal suspend fun DocumentUploadStepTwoViewModel.checkShouldShowShareInfoBanner() {
    val uploadState = uploadState
    // The selected category as documents/info gives it; the sharing checks below re-run with it.
    var selectedInfoCategory: DocumentInfoCategoriesItemModel? = null

    repository.getDocumentInfo().let { reqResult ->
        when (reqResult) {
            is RequestResult.Success -> {
                val documentInfo = reqResult.response
                // A null flag from the response counts as false.
                hasSharedWithSelection.value = documentInfo.seeAcceptanceRequired ?: false

                // With no selected category or no matching id, category is null and neither option
                // is built.
                val category = documentInfo.categories.firstOrNull { it.id == args.selectedCategory?.id }
                selectedInfoCategory = category

                expires.value = documentInfo.seeNotifyInfo ?: false

                val withNoAccessList = buildList<OtherPeopleWithAccessOption> {
                    if (category?.allowShareWithManager == true) {
                        // The check above proves the flag is true, so the option starts enabled
                        // and unchecked.
                        add(AllowManager(category.allowShareWithManager!!, false))
                    }

                    if (category?.allowShareWithLeader == true) {
                        add(AllowLeader(category.allowShareWithLeader!!, false))
                    }
                }

                otherPeopleWithAccess.value = otherPeopleWithAccess.value.copy(content = withNoAccessList)

                checkSharedWithPermissions(category)
                uploadState.value = uploadState.value.copy(
                    isLoading = false,
                )
            }

            is RequestResult.Error -> {
                // On error only loading is cleared, and the earlier content stays.
                uploadState.value = uploadState.value.copy(isLoading = false)
                consumeError(reqResult)
            }
        }
    }

    // Runs after either outcome and suspends while sharedWithOption emits, so this function does
    // not return before then.
    sharedWithOption.collect { checkSharedWithPermissions(selectedInfoCategory) }
}
