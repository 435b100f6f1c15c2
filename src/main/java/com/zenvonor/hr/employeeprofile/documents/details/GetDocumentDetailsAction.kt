/*
 * Sets isLoading, fetches document info, and on success launches processDocumentInfo in
 * viewModelScope, which keeps loading until it finishes; failure clears isLoading and reports the
 * error.
 */
package com.zenvonor.hr.employeeprofile.documents.details

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.fold
import kotlinx.coroutines.launch

internal suspend fun DocumentDetailsComposeViewModel.getDocumentDetailsAction() {

    isLoading.value = true

    fold(repository.getDocumentInfo(),
        onSuccess = {
            viewModelScope.launch {
                processDocumentInfo(it, this)
            }
        },
        onFailure = {
            isLoading.value = false
            handleError(it)
        }
    )
}
