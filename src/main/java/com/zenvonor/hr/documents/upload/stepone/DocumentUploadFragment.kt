/*
 * Runs the first step of a document upload as a Compose screen, where a category, a document type,
 * a file and two text fields are chosen before moving on to step two. The fragment's navigation
 * arguments feed the view model through Koin. The screen reads the view model's state on each
 * recomposition. Pickers and the text editor are opened by navigation and write their answers back
 * into the view model through fragment result listeners handled in the companion object. Step two
 * receives the form values together with the original upload arguments.
 */
package com.zenvonor.hr.documents.upload.stepone

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.attachment.FileModel
import app.search.ActionDocumentUploadToSearchable
import app.search.ActionDocumentUploadToStepTwo
import app.ui.compose.AttachmentFiles
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import app.search.DocumentUploadArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentUploadFragment : BaseFragmentMigrationToCompose<DocumentUploadViewModel>() {
    /**
     * The navigation arguments, read lazily from the fragment's arguments on first use of uiState.
     */
    private val viewModelDelegate = navArgs<DocumentUploadArgs>()
    val uiState: DocumentUploadArgs by viewModelDelegate
    /**
     * Koin builds the view model on first access with uiState as its parameter, so the fragment's
     * arguments must be present by then.
     */
    private val viewModelLazy: Lazy<DocumentUploadViewModel> = viewModel {
        parametersOf(uiState)
    }

    override val viewModel: DocumentUploadViewModel get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        hideToolbar()
        // The pickers (category, document type, employee) and the text editor answer through
        // fragment results.
        setFragmentResultListener("SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST") { key, bundle -> handleSelectionResults(this, key, bundle) }
        setFragmentResultListener("EDITABLE_FIELD_REQUEST") { key, bundle -> handleEditableFieldResult(this, key, bundle) }
        // Every state below is collected inside the composition, so a change in any of them
        // recomposes the screen with fresh values.
        return AppTheme.createComposeView(this, themeProvider) {
            val info = viewModel.documentInfoState.collectAsState()
            val category = viewModel.selectedCategory.collectAsState()
            val types = viewModel.documentTypeOptions.collectAsState()
            val type = viewModel.selectedDocumentType.collectAsState()
            val otherType = viewModel.otherDocumentType.collectAsState()
            val rtw = viewModel.isRtwCategory.collectAsState()
            val number = viewModel.documentNumber.collectAsState()
            val file = viewModel.uriFile.collectAsState()
            // This LiveData, unlike the flows above, gives null until it has a value, hence the
            // safe calls where it is read.
            val preview = viewModel.toolbarState.observeAsState()
            // A cancelled pick gives a null uri and leaves the current file as it is.
            val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                if (uri != null) onFilePicked(uri)
            }
            // Document types are offered only once a category is chosen, and the list is empty
            // without one even if types are loaded. The file name falls back from the file's own
            // name to the preview's name and then to its path. It is null when no file is picked.
            DocumentUploadStepOneScreen(
                isLoading = info.value.isLoading,
                isEditing = viewModel.isPrefilled,
                category = category.value,
                documentTypes = if (category.value == null) emptyList() else types.value.data.orEmpty(),
                documentType = type.value,
                otherDocumentType = otherType.value,
                isRtwCategory = rtw.value,
                documentNumber = number.value,
                fileName = file.value?.let { it.fileName ?: preview.value?.fileName ?: it.absolutePath },
                onBack = { findNavController().popBackStack() },
                onCategoryClick = { openPicker(R.string.doc_create_add_category_title, viewModel.categories.value, category.value, "category") },
                onDocumentTypeClick = { openPicker(R.string.select_doc_type, types.value.data.orEmpty(), type.value, "documentType") },
                onOtherDocumentTypeChange = { viewModel.otherDocumentType.value = it },
                onDocumentNumberChange = { viewModel.documentNumber.value = it },
                onPickFile = { pickFile.launch("*/*") },
                onNext = { goToStepTwo() },
            )
        }
    }

    /** The picked file, with the name and type its provider gives. */
    private fun onFilePicked(uri: Uri) {
        val resolver = requireContext().contentResolver
        // Builds the model from the uri alone. absolutePath and mimeType become empty strings when
        // the uri has no path or the resolver knows no type. A name of "temp_file" from
        // AttachmentFiles is treated as missing, so the uri's last path segment is used instead.
        viewModel.uriFile.value = FileModel(
            path = uri.toString(),
            absolutePath = uri.path ?: "",
            fileName = AttachmentFiles.getFileName(requireContext(), uri).takeIf { it != "temp_file" } ?: uri.lastPathSegment,
            mimeType = resolver.getType(uri) ?: "",
            contentUri = uri,
        )
    }

    /** The shared single-choice picker; its answer comes back as SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST. */
    private fun openPicker(titleResId: Int, items: List<SHRSearchViewItem>, selected: SHRSearchViewItem?, screenName: String) {
        // Each item is copied with isSelected set only when its id equals the current choice's id,
        // leaving the originals unchanged; the same id also goes as preselectedItemId.
        findNavController().navigate(
            ActionDocumentUploadToSearchable(
                titleResId = titleResId,
                items = items.map { it.copy(isSelected = it.id == selected?.id) }.toTypedArray(),
                isSearchable = true,
                preselectedItemId = selected?.id,
                screenName = screenName,
            )
        )
    }

    /** Step two with the form's values; the upload arguments (employee, request, deadline) go on unchanged. */
    private fun goToStepTwo() {
        val vm = viewModel
        // Without a picked file or a chosen category this returns and nothing happens, so the next
        // action silently does nothing.
        val file = vm.uriFile.value ?: return
        val category = vm.selectedCategory.value ?: return
        val uploadArgs = uiState
        val info = vm.documentInfoState.value.data
        // Blank text values go as null. alteredCategory is true only when editing and the chosen
        // category's id differs from the one in the arguments. The view model's document id is
        // used unless it is blank, in which case the arguments' id is used. A file with no content
        // uri sends Uri.EMPTY's string.
        findNavController().navigate(
            ActionDocumentUploadToStepTwo(
                isEditing = vm.isPrefilled,
                alteredCategory = vm.isPrefilled && category.id != uploadArgs.documentCategoryId,
                sharedWithPeople = info?.employeesToShareWith.orEmpty().toTypedArray(),
                selectedCategory = category,
                selectedDocumentType = vm.selectedDocumentType.value,
                customDocumentType = vm.otherDocumentType.value.takeIf { it.isNotBlank() },
                selectedDocumentNumber = vm.documentNumber.value.takeIf { it.isNotBlank() },
                selectedAttachmentUriString = (file.contentUri ?: Uri.EMPTY).toString(),
                dashboardSource = uploadArgs.dashboardSource,
                documentId = vm.documentId.value.takeIf { it.isNotBlank() } ?: uploadArgs.documentId,
                category = category.name.resolve(resources),
                employeeId = uploadArgs.employeeId,
                employeeName = uploadArgs.employeeName,
                requestStatus = uploadArgs.requestStatus,
                deadline = uploadArgs.deadline,
                selectedEmployee = vm.selectedEmployee.value,
                customAttributes = vm.customAttributes.value.toTypedArray(),
                additionalAttributes = vm.additionalAttributes.value.toTypedArray(),
                description = vm.description.value.takeIf { it.isNotBlank() },
                shareWithManager = vm.shareWithManagers.value,
                shareWithLeader = vm.shareWithLeaders.value,
                isSelectedCategoryRtw = vm.isRtwCategory.value,
                sharedWith = vm.sharedWith.value,
            )
        )
    }

    /**
     * These handlers take the fragment explicitly and reach its view model through it, and the
     * listeners in onCreateView pass this.
     */
    companion object {
        fun handleEditableFieldResult(fragment: DocumentUploadFragment, requestKey: String, result: Bundle) {
            // On API 33 and up the typed getParcelable is used. Older versions read the value
            // untyped and cast it, giving null on a missing or different type.
            val field = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("EDITABLE_FIELD", IEditableField::class.java)
            } else {
                result.get("EDITABLE_FIELD") as? IEditableField
            }

            // Only edited text fields are applied to the form
            if (field != null && field is IEditableField.Text) {
                val viewModel = fragment.viewModel
                val fieldId = field.fieldId
                val value = field.value
                // Only the ids documentNo and customDocType change a field. Any other text field
                // changes no value but still clears the pending share suggestions below.
                if (fieldId == "documentNo") {
                    viewModel.documentNumber.value = value
                } else if (fieldId == "customDocType") {
                    viewModel.otherDocumentType.value = value
                }

                viewModel.pendingShareSuggestions.value = emptyList()
            }
        }

        /*
        * Handles the selection results
        * */
        fun handleSelectionResults(fragment: DocumentUploadFragment, requestKey: String, result: Bundle) {
            // SHRSearch view single select
            if (result.containsKey("SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST_KEY")) {
                // The three keys are checked independently, so a bundle holding more than one
                // applies each in this order.
                val selectionItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable("SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST_KEY", SHRSearchViewItem::class.java)
                } else {
                    result.get("SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST_KEY") as? SHRSearchViewItem
                }

                // The item may be null here when the value is missing or of another type, and it
                // is still passed on; isSubmitting is then set true.
                fragment.viewModel.updateCategorySelected(selectionItem)
                fragment.viewModel.isSubmitting.value = true
            }

            // Handling document types
            if (result.containsKey("DOCUMENT_TYPE_REQUEST_KEY")) {
                val selectionItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable("DOCUMENT_TYPE_REQUEST_KEY", SHRSearchViewItem::class.java)
                } else {
                    result.get("DOCUMENT_TYPE_REQUEST_KEY") as? SHRSearchViewItem
                }

                fragment.viewModel.updateDocumentTypeSelected(selectionItem)
            }

            // Handling employee selection
            if (result.containsKey("EMPLOYEE_SELECTED_REQUEST_KEY")) {
                val selectionItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable("EMPLOYEE_SELECTED_REQUEST_KEY", SHRSearchViewItem::class.java)
                } else {
                    result.get("EMPLOYEE_SELECTED_REQUEST_KEY") as? SHRSearchViewItem
                }

                val viewModel = fragment.viewModel
                // A missing or mistyped item clears the selected employee, and the share
                // suggestions are emptied either way.
                viewModel.selectedEmployee.value = selectionItem
                viewModel.pendingShareSuggestions.value = emptyList()
            }
        }
    }

    // A failed load shows the server's message.
    override fun setObservers() = consumeErrorObserver()
}
