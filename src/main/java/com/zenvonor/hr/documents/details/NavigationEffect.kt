package com.zenvonor.hr.documents.details

import androidx.compose.runtime.State
import app.documents.navigation.ActionPendingDocumentDetailsToDocumentUpload
import app.documents.navigation.EditDocumentArgs
import app.navigation.NavigationLoadedWithContent
import app.utils.ComposeUtils.Companion.navigateTo
import kotlinx.coroutines.flow.update

class NavigationEffect(
    private val fragment: PendingDocumentDetailsFragment,
    private val uiState: State<NavigationLoadedWithContent>
) {
    suspend operator fun invoke() {
        // Nothing happens unless canNavigate is true.
        if (!uiState.value.canNavigate) return
        // Reset the flag first so the navigation happens only once.
        fragment.viewModel.attachmentState.update {
            it.copy(canNavigate = false)
        }
        // Content must be an EditDocumentArgs. Any other type throws ClassCastException here.
        val content = uiState.value.content as EditDocumentArgs

        // These arguments are positional, so their order must match the action's parameter order.
        navigateTo(
            fragment,
            ActionPendingDocumentDetailsToDocumentUpload(
                content.documentId,
                content.documentCategoryId,
                content.employeeId,
                content.employeeName,
                content.requestStatus,
                content.requestDate
            )
        )
    }
}
