/*
 * Backs a documents list screen with state flows for the category flag, category name, loading
 * state of a document item list, document presence and create permission. Construction launches
 * loadDocumentsList with the repository and this view model, so loading begins as soon as the view
 * model exists.
 */
package com.zenvonor.hr.documents.list

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.views.BaseViewModel
import app.documents.list.DocumentsListFragmentArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.permissions.Permission
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences

class DocumentsListViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences,
    val args: DocumentsListFragmentArgs,
    permissionChecker: PermissionChecker
) : BaseViewModel(
    repository, preferences
) {
    val isRtwCategory = MutableStateFlow(false)
    val categoryName = MutableStateFlow("")
    val loadingState = MutableStateFlow(LoadingState<List<DocumentsItemModel>>())
    val hasDocuments = MutableStateFlow(false)

    /**
     * Read once at construction, so a later permission change does not update this flow.
     */
    val canCreateDocuments = MutableStateFlow(
        permissionChecker.hasPermission(Permission.DOCUMENTS_CREATE)
    )

    init {
        viewModelScope.launch {
            loadDocumentsList(repository, this@DocumentsListViewModel)
        }
    }
}
