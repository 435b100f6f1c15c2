package com.zenvonor.hr.expenses.details

import androidx.lifecycle.viewModelScope
import events.Event
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ExpensesDetailsViewModel.downloadAttachment() {
    viewModelScope.launch {
        // A claim without an attachment still makes the request, with an empty name and url.
        val result = attachmentRepository.retrieveFile(
            { },
            model = expenseClaim.value?.attachment?.fileName ?: "",
            url = expenseClaim.value?.attachment?.url ?: "", isInnerRequest = true
        )

        if (result.isSuccess) {
            // The action is set before uiState so the content's effect reads OPEN when the new
            // file event lands.
            _fileActionFlow.update { ExpensesDetailsViewModel.FileAction.OPEN }
            uiState.value = Event(result.getOrThrow())
            isLoading.value = false
        }
        // Loading clears on both outcomes, but uiState changes only on success.
        if (result.isFailure) {
            isLoading.value = false
        }
    }

}
