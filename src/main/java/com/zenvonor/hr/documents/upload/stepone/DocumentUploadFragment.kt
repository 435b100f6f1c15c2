package com.zenvonor.hr.documents.upload.stepone

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import compose.ComposeUtils
import app.search.DocumentUploadArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentUploadFragment : BaseFragmentMigrationToCompose<DocumentUploadViewModel>() {
    private val viewModelDelegate = navArgs<DocumentUploadArgs>()
    /**
     * Reading this reads the fragment arguments; navArgs throws if the fragment has no arguments.
     */
    val uiState: DocumentUploadArgs by viewModelDelegate
    /**
     * The upload arguments are handed to Koin as the view model's construction parameter.
     */
    private val viewModelLazy: Lazy<DocumentUploadViewModel> = viewModel {
        parametersOf(uiState)
    }

    override fun getViewModel(): DocumentUploadViewModel = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        hideToolbar()
        return ComposeUtils.createComposeView(this, getThemeProvider()) { DocumentUploadContent() }
    }

    companion object {
        fun handleEditableFieldResult(fragment: DocumentUploadFragment, requestKey: String, result: Bundle) {
            // API 33+ uses the typed getParcelable. Older versions use the untyped get with a safe
            // cast, so a value of another type gives null instead of a crash.
            val field = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("EDITABLE_FIELD", IEditableField::class.java)
            } else {
                result.get("EDITABLE_FIELD") as? IEditableField
            }

            // Only edited text fields are applied to the form
            if (field != null && field is IEditableField.Text) {
                val viewModel = fragment.getViewModel()
                val fieldId = field.fieldId
                val value = field.value
                // Only these two field ids change the form. Any other text field still clears the
                // share suggestions below.
                if (fieldId == "documentNo") {
                    viewModel.documentNumber.value = value
                } else if (fieldId == "customDocType") {
                    viewModel.otherDocumentType.value = value
                }

                // Suggestions are dropped after every accepted text edit.
                viewModel.pendingShareSuggestions.value = emptyList()
            }
        }

        /*
        * Handles the selection results
        * */
        fun handleSelectionResults(fragment: DocumentUploadFragment, requestKey: String, result: Bundle) {
            // SHRSearch view single select
            if (result.containsKey("SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST_KEY")) {
                // Each key is checked on its own, so one bundle carrying several keys applies all
                // of them in this order.
                val selectionItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable("SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST_KEY", SHRSearchViewItem::class.java)
                } else {
                    result.get("SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST_KEY") as? SHRSearchViewItem
                }

                // A missing or mistyped item reaches the view model as null.
                fragment.getViewModel().updateCategorySelected(selectionItem)
                fragment.getViewModel().isSubmitting.value = true
            }

            // Handling document types
            if (result.containsKey("DOCUMENT_TYPE_REQUEST_KEY")) {
                val selectionItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable("DOCUMENT_TYPE_REQUEST_KEY", SHRSearchViewItem::class.java)
                } else {
                    result.get("DOCUMENT_TYPE_REQUEST_KEY") as? SHRSearchViewItem
                }

                fragment.getViewModel().onDocumentTypeSelected(selectionItem)
            }

            // Handling employee selection
            if (result.containsKey("EMPLOYEE_SELECTED_REQUEST_KEY")) {
                val selectionItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable("EMPLOYEE_SELECTED_REQUEST_KEY", SHRSearchViewItem::class.java)
                } else {
                    result.get("EMPLOYEE_SELECTED_REQUEST_KEY") as? SHRSearchViewItem
                }

                val viewModel = fragment.getViewModel()
                // May be set to null when the parcelable is absent or of another type.
                viewModel.selectedEmployee.value = selectionItem
                viewModel.pendingShareSuggestions.value = emptyList()
            }
        }
    }

    override fun setObservers() = Unit
}
