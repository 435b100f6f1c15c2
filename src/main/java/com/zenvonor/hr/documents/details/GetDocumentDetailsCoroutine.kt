/*
 * Loads document info and chains into detail processing; errors clear downloading and go to
 * consumeError.
 */
package com.zenvonor.hr.documents.details

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.launch

internal suspend fun DocumentDetailsComposeViewModel.runGetDocumentDetails() {
    downloading.value = true
    when (val documents = repository.getDocumentInfo()) {
        is RequestResult.Success -> {
            // Launched, not awaited: this returns at once, and runProcessDocumentInfo later clears
            // downloading.
            viewModelScope.launch { runProcessDocumentInfo(documents.response) }
        }
        is RequestResult.Error -> {
            downloading.value = false
            consumeError(documents)
        }
    }
}
