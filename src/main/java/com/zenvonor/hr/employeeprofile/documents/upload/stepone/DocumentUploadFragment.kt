/*
 * Runs the first step of document upload as a Compose screen inside a fragment, with a view model
 * built from the navigation arguments. onCreateView collects the view model's flows into Compose
 * state and draws DocumentUploadScreen. Its callbacks either write back into those flows or open a
 * search view or a field editor. Results from those screens come back through two fragment result
 * listeners, which update the view model and clear form errors. Moving on is driven by flags:
 * isFormValid and showCategoryPicker each start a LaunchedEffect that resets its flag and then
 * navigates.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.employeeprofile.details.DocumentCreationFieldResourceProvider
import com.zenvonor.hr.employeeprofile.details.FieldItemModelNameProvider
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.extensions.nullIfBlank
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import documentupload.DocumentFieldEdit
import documentupload.DocumentUploadDirections
import documentupload.DocumentUploadFormState
import documentupload.DocumentUploadNavArgs
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import navigation.navigateSafely
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * First step of the document upload flow.
 */
class DocumentUploadFragment : BaseFragmentMigrationToCompose<DocumentUploadViewModel>() {

    /**
     * Read lazily from the fragment's arguments. These values build the view model and are copied
     * into the next step's form state.
     */
    val args: DocumentUploadNavArgs by navArgs()

    /**
     * Koin creates the view model on first access and passes the navigation arguments as its
     * parameter, so args is first read at that point.
     */
    private val _viewModel: DocumentUploadViewModel by viewModel { parametersOf(args) }

    override fun getViewModel(): DocumentUploadViewModel = _viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prepareView()
        val themeSettings = getThemeSettings()
        return AppTheme.createComposeView(this, themeSettings) {
            val viewModel = getViewModel()
            // remember(viewModel) keeps one stateIn flow across recompositions, so each
            // recomposition does not start a new shared flow in viewModelScope. Until the first
            // emission, the value is LoadingState(null, true): no data, still loading.
            // WhileSubscribed(5000) keeps the upstream alive for 5 seconds after the last
            // collector stops.
            val documentInfo by remember(viewModel) {
                viewModel.documentInfo
                    .stateIn(
                        viewModel.viewModelScope,
                        SharingStarted.WhileSubscribed(5000),
                        LoadingState(null, true)
                    )
            }.collectAsState()
            val description by viewModel.description.collectAsState()
            val categoryPickerState by viewModel.categoryPickerState.collectAsState()
            val fileSelected by viewModel.fileSelected.collectAsState()
            val selectedCategory by viewModel.selectedCategory.collectAsState()
            val shareWithEmployee by viewModel.shareWithEmployee.collectAsState()
            val selectedDocumentType by viewModel.selectedDocumentType.collectAsState()
            // Same caching and loading default as documentInfo. The screen receives only its data,
            // which is null while loading.
            val documentTypeOptions by remember(viewModel) {
                viewModel.documentTypeOptions
                    .stateIn(
                        viewModel.viewModelScope,
                        SharingStarted.WhileSubscribed(5000),
                        LoadingState(null, true)
                    )
            }.collectAsState()
            val documentTypes by viewModel.documentTypes.collectAsState()
            val formErrors by viewModel.formErrors.collectAsState()
            val attachmentPickerRequest by viewModel.attachmentPickerRequest.collectAsState()
            val attachmentOptions by viewModel.attachmentOptions.collectAsState()
            val documentNumber by viewModel.documentNumber.collectAsState()
            val customDocumentType by viewModel.customDocumentType.collectAsState()
            val isFormValid by viewModel.isFormValid.collectAsState()
            val customAttributes by viewModel.customAttributes.collectAsState()
            val additionalAttributes by viewModel.additionalAttributes.collectAsState()
            val notes by viewModel.notes.collectAsState()
            val isAcknowledgementRequired by viewModel.isAcknowledgementRequired.collectAsState()
            val isVisibleToEmployee by viewModel.isVisibleToEmployee.collectAsState()
            val sharedWith by viewModel.sharedWith.collectAsState()
            val selectedEmployee by viewModel.selectedEmployee.collectAsState()
            val employees by viewModel.employees.collectAsState()
            // A plain property, not a flow, so it is read again on each recomposition rather than
            // observed.
            val isEditMode = viewModel.isEditMode
            val shareFlagState by viewModel.shareFlag.collectAsState()

            // Keyed on isFormValid, so the block runs again whenever the flag changes. Setting it
            // back to false makes the next run a no-op, so there is one navigation per successful
            // validation.
            LaunchedEffect(isFormValid) {
                if (isFormValid) {
                    // The form passed validation: reset the flag and continue to the next step.
                    viewModel.isFormValid.value = false
                    val isOwnDocument = args.isOwnDocument
                    // Read from the view model's current value, not the collected state, and
                    // turned into text with the fragment's resources.
                    val categoryName = viewModel.selectedCategory.value?.name?.asString(resources)
                    // The people to share with come from the loaded document info. The separate
                    // sharedWith state is also passed below.
                    val sharedWithPeople = documentInfo.retrieveData().employeesToShareWith.toTypedArray()
                    // Arguments are positional, so their order must match the
                    // DocumentUploadFormState constructor. A blank document number is sent as
                    // null.
                    navigateSafely(
                        DocumentUploadFormState(
                            isEditMode,
                            shareFlagState,
                            sharedWithPeople,
                            selectedCategory,
                            selectedDocumentType,
                            customDocumentType,
                            documentNumber.nullIfBlank(),
                            fileSelected.contentUri.toString(),
                            isOwnDocument,
                            description,
                            categoryName,
                            args.documentName,
                            args.documentUrl,
                            args.documentStatus,
                            args.documentDate,
                            selectedEmployee,
                            customAttributes.toTypedArray(),
                            additionalAttributes.toTypedArray(),
                            notes,
                            isAcknowledgementRequired,
                            isVisibleToEmployee,
                            shareWithEmployee,
                            sharedWith
                        )
                    )
                }
            }

            // The screen sets showCategoryPicker; this effect clears it before navigating so the
            // picker is not reopened when the state is emitted again. The search view is
            // single-select, with the current category preselected.
            LaunchedEffect(categoryPickerState) {
                if (categoryPickerState.showCategoryPicker) {
                    viewModel.categoryPickerState.update { it.copy(showCategoryPicker = false) }
                    val selectedCategoryId = selectedCategory?.id
                    navigateSafely(
                        DocumentUploadDirections.toSearchView(
                            titleRes = R.string.doc_create_add_category,
                            items = categoryPickerState.categories.toTypedArray(),
                            isSingleSelect = true,
                            selectedItemId = selectedCategoryId,
                            requestKey = "category"
                        )
                    )
                }
            }

            // This is called from the composable body, so it runs on every recomposition.
            // Registering the same request key again replaces the earlier listener. One bundle may
            // hold any of three result keys, and each is checked on its own.
            setFragmentResultListener("SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST") { _, bundle ->
                if (bundle.containsKey("SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST_KEY")) {
                    // On API 33 and up, the typed getParcelable is used. Older versions fall back
                    // to the deprecated get with a safe cast, which gives null if the value is of
                    // another type.
                    val item = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(
                            "SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST_KEY",
                            SHRSearchViewItem::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.get("SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST_KEY") as? SHRSearchViewItem
                    }
                    viewModel.onCategorySelected(item)
                    // Set after the view model handles the selection, even when the item read back
                    // is null.
                    viewModel.categoryChanged.value = true
                }
                if (bundle.containsKey("DOCUMENT_TYPE_REQUEST_KEY")) {
                    val item = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("DOCUMENT_TYPE_REQUEST_KEY", SHRSearchViewItem::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.get("DOCUMENT_TYPE_REQUEST_KEY") as? SHRSearchViewItem
                    }
                    // The chosen document type, possibly null, is passed on unchanged.
                    viewModel.onDocumentTypeSelected(item)
                }
                if (bundle.containsKey("EMPLOYEE_SELECTED_REQUEST_KEY")) {
                    val item = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("EMPLOYEE_SELECTED_REQUEST_KEY", SHRSearchViewItem::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.get("EMPLOYEE_SELECTED_REQUEST_KEY") as? SHRSearchViewItem
                    }
                    // The employee is written straight into the state, and old validation errors
                    // are cleared so they do not stay on screen.
                    viewModel.selectedEmployee.value = item
                    viewModel.formErrors.value = emptyList()
                }
            }

            // Receives the value from the field editor opened by the screen's edit callback.
            setFragmentResultListener("EDITABLE_FIELD_REQUEST") { _, bundle ->
                val field = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("EDITABLE_FIELD", IEditableField::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.get("EDITABLE_FIELD") as? IEditableField
                }
                // Only text fields are handled. The field type decides which flow receives the
                // value; other types are dropped, but errors are still cleared.
                if (field != null && field is IEditableField.Text) {
                    val fieldType = field.type
                    val fieldValue = field.value
                    when (fieldType) {
                        "documentNo" -> viewModel.documentNumber.value = fieldValue
                        "customDocType" -> viewModel.customDocumentType.value = fieldValue
                    }
                    viewModel.formErrors.value = emptyList()
                }
            }

            // The screen is drawn through documentInfo's PerformCompose. The content lambda
            // ignores its data argument and reads the collected states instead.
            documentInfo.PerformCompose({}) { _ ->
                val employeeName = selectedEmployee?.name?.asString(LocalContext.current.resources)
                // Callbacks are positional and must match DocumentUploadScreen's parameter order.
                // The file URI falls back to Uri.EMPTY when none is chosen.
                DocumentUploadScreen(
                    selectedCategory,
                    shareWithEmployee,
                    fileSelected.fileName,
                    fileSelected.contentUri ?: Uri.EMPTY,
                    { viewModel.fileSelected.update { state -> state.copy(contentUri = it) } },
                    attachmentPickerRequest,
                    { viewModel.attachmentPickerRequest.value = it },
                    attachmentOptions,
                    selectedDocumentType,
                    documentTypeOptions.data,
                    { findNavController().navigateUp() },
                    formErrors,
                    { viewModel.categoryPickerState.update { it.copy(showCategoryPicker = true) } },
                    {
                        // Unlike the category and employee pickers, this search view allows
                        // multiple selection and passes no request key. If the types have not
                        // loaded, it shows an empty list.
                        val selectedDocumentTypeId = selectedDocumentType?.id
                        val items = documentTypes.data?.toTypedArray() ?: emptyArray()
                        val directions = DocumentUploadDirections.toSearchView(
                            titleRes = R.string.select_doc_type,
                            items = items,
                            isSingleSelect = false,
                            selectedItemId = selectedDocumentTypeId
                        )
                        navigateSafely(directions)
                    },
                    { viewModel.validateForm() },
                    { type ->
                        val navController = findNavController()
                        // The field's type is used both as its key and to look up its display
                        // name. Its starting value is the current custom document type for
                        // "customDocType", and the document number for any other type. The edited
                        // value returns through the EDITABLE_FIELD_REQUEST listener.
                        val text = IEditableField.Text(
                            type,
                            FieldItemModelNameProvider(DocumentCreationFieldResourceProvider, type),
                            true,
                            null,
                            if (type == "customDocType") customDocumentType else documentNumber,
                            true
                        )
                        navController.navigate(DocumentFieldEdit(text))
                    },
                    {
                        // A single-select search over the loaded employees, with the current
                        // employee preselected. The choice comes back under EMPTLOYEE-keyed
                        // results in the search view listener above.
                        val navController = findNavController()
                        val selectedEmployeeId = selectedEmployee?.id
                        navController.navigate(
                            DocumentUploadDirections.toSearchView(
                                titleRes = R.string.doc_create_select_employee,
                                items = employees.toTypedArray(),
                                isSingleSelect = true,
                                selectedItemId = selectedEmployeeId,
                                requestKey = "selectEmployee"
                            )
                        )
                    },
                    employeeName,
                    documentNumber,
                    customDocumentType,
                    isEditMode
                )
            }
        }
    }

    /**
     * Left empty because the Compose content is built in onCreateView.
     */
    override fun onComposeSetup() {}
}
