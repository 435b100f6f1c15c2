/*
 * Loads document info and, on success, sets the acceptance and notify flags, builds sharing
 * options for the selected category, checks shared-with permissions and ends loading. On error it
 * ends loading and reports the error. Either way it then collects sharedWithOption.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.ViewModelFlowCollector
import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun DocumentUploadStepTwoViewModel.checkShouldShowShareInfoBanner() {
        val documentInfo = repository.getDocumentInfo()
        val requestResult = documentInfo
        if (requestResult is RequestResult.Success) {
            val document = requestResult.response
            // A null seeAcceptanceRequired counts as false, the same as seeNotifyInfo below.
            acceptanceRequiredState.value = document.seeAcceptanceRequired ?: false
            val selectedCategoryId = formData.selectedCategory
            val selectedCategory = if (selectedCategoryId != null) selectedCategoryId.id else null
            // If no category has this id, matchingCategoryItem is null and the options list below
            // stays empty.
            val matchingCategoryItem = document.categories.firstOrNull { it.id == selectedCategory }
            notifyInfoState.value = document.seeNotifyInfo ?: false
            // Each option is added only when its flag is exactly true. For example, manager true
            // and leader null gives just AllowManager(true, false).
            val options = buildList<OtherPeopleWithAccessOption> {
                if (matchingCategoryItem != null && matchingCategoryItem.allowShareWithManager == true) {
                    // The !! cannot throw here, because the guard above has already checked that
                    // the flag is true.
                    add(OtherPeopleWithAccessOption.AllowManager(matchingCategoryItem.allowShareWithManager!!, false))
                }
                if (matchingCategoryItem != null && matchingCategoryItem.allowShareWithLeader == true) {
                    add(OtherPeopleWithAccessOption.AllowLeader(matchingCategoryItem.allowShareWithLeader!!, false))
                }
            }
            // Only options is replaced; copy keeps every other field of acceptanceState.
            acceptanceState.value = acceptanceState.value.copy(options = options)
            checkSharedWithPermissions(matchingCategoryItem)
            mutableLoadingState.value = mutableLoadingState.value.copy(requestResult.response, false)
        } else if (requestResult is RequestResult.Error) {
            mutableLoadingState.value = mutableLoadingState.value.copy(isLoading = false)
            // Loading is switched off before the error is handled.
            handleError(requestResult)
        }
        // Never returns: the collected state flow does not complete.
        sharedWithOption.collect(ViewModelFlowCollector(this, 5))
    }
