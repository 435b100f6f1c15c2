/*
 * Holds the state of a form for uploading a new employee document or editing a saved one, as a set
 * of state flows that the UI reads and writes. Loading starts in init: processDocumentInfo fills
 * the categories and the people to share with and, when a document id is given, the saved
 * document's fields. updateCategorySelected then works out whether the category is RTW, its
 * additional attributes and its document type options. updateDocumentTypeSelected records the
 * chosen type. Order matters: documentInfoState must hold the categories before a category is
 * selected, and a category must be selected before a saved type can be picked from its options.
 */
package com.zenvonor.hr.documents.upload.stepone

import app.preferences.AccountPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.model.CameraBottomSheetMenuItem
import com.zenvonor.hr.model.CustomAttributesItemModel
import com.zenvonor.hr.model.DocumentBottomSheetMenuItem
import com.zenvonor.hr.model.DocumentInfoAdditionalAttributesItemModel
import com.zenvonor.hr.model.DocumentInfoModel
import com.zenvonor.hr.model.DocumentSharedWithModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.GalleryBottomSheetMenuItem
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.model.UserModel
import com.zenvonor.hr.model.isRTWCategory
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.views.BaseViewModel

import app.attachment.FileModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.search.DocumentUploadArgs
import app.navigation.NavigationLoadedWithContent
import com.zenvonor.hr.documents.upload.parseId

/**
 * The repository used in processDocumentInfo is the one held by BaseViewModel, because the
 * constructor parameter here is not a property.
 */
class DocumentUploadViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    val attachmentRepository: FileRepository,
    val args: DocumentUploadArgs
) : BaseViewModel(repository, accountPreferences) {

    val currentUser: UserModel = accountPreferences.getUser { }

    /**
     * True only when both the employee id and the document id are given; processDocumentInfo
     * chooses its branch on the document id alone.
     */
    val isPrefilled: Boolean = args.employeeId != null && args.documentId != null

    val isSubmitting = MutableStateFlow(false)
    /**
     * Read-only view of isSubmitting, so collectors can observe it but not set it.
     */
    val isSubmittingState: StateFlow<Boolean> = isSubmitting.asStateFlow()
    val documentId = MutableStateFlow("")
    val pendingError = MutableStateFlow<IText?>(null)

    val toolbarState = MutableLiveData(FileModel(absolutePath = "", mimeType = ""))
    /** The file picked to upload (or the existing document's file when editing); null until one is. */
    val uriFile = MutableStateFlow<FileModel?>(null)
    val pendingShareSuggestions = MutableStateFlow<List<SHRSearchViewItem>>(emptyList())
    val isBusy = MutableStateFlow(false)

    val documentTypeOptions = MutableStateFlow<LoadingState<List<SHRSearchViewItem>>>(LoadingState())
    val additionalAttributesState =
        MutableStateFlow<LoadingState<List<DocumentInfoAdditionalAttributesItemModel>>>(LoadingState())
    val documentInfoState = MutableStateFlow<LoadingState<DocumentInfoModel>>(LoadingState())

    val categories = MutableStateFlow<List<SHRSearchViewItem>>(emptyList())
    /**
     * Starts with the categories present at construction, which is an empty list; the content is
     * replaced once document info loads.
     */
    val uiState = MutableStateFlow(NavigationLoadedWithContent(false, categories.value))
    val selectedCategory = MutableStateFlow<SHRSearchViewItem?>(null)
    val isRtwCategory = MutableStateFlow(false)
    val otherDocumentType = MutableStateFlow("")
    val documentNumber = MutableStateFlow("")
    val attachmentMenuItems = MutableStateFlow<List<IBottomSheetMenuItem>>(
        listOf(
            CameraBottomSheetMenuItem(),
            GalleryBottomSheetMenuItem(),
            DocumentBottomSheetMenuItem()
        )
    )
    val selectedDocumentType = MutableStateFlow<SHRSearchViewItem?>(null)
    val customAttributes = MutableStateFlow<List<CustomAttributesItemModel>>(emptyList())
    val additionalAttributes = MutableStateFlow<List<DocumentInfoAdditionalAttributesItemModel>>(emptyList())
    val description = MutableStateFlow("")
    val shareWithLeaders = MutableStateFlow(false)
    val shareWithManagers = MutableStateFlow(false)
    val sharedWith = MutableStateFlow<DocumentSharedWithModel?>(null)
    val employees = MutableStateFlow<List<SHRSearchViewItem>>(emptyList())

    /**
     * Emits the employee list again whenever employees or selectedCategory changes; the category
     * value itself is ignored. WhileSubscribed(3000) keeps the upstream alive for three seconds
     * after the last subscriber leaves.
     */
    val mappedPeople: StateFlow<List<SHRSearchViewItem>> = combine(employees, selectedCategory) { people, _ ->
        people
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(3000), emptyList())

    val selectedEmployee = MutableStateFlow<SHRSearchViewItem?>(null)

    init {
        viewModelScope.launch {
            // Runs asynchronously, so every flow shows its default value until the request
            // returns.
            processDocumentInfo(repository.getDocumentInfo())
        }
    }

    /**
     * For a new document only the form data is used. For an edit, the saved detail is fetched as
     * well, and the form is filled only if both requests succeed.
     */
    suspend fun processDocumentInfo(result: RequestResult<DocumentInfoModel>) {
        // A new document only needs the form data; an existing one also loads its saved details.
        if (args.documentId == null) {
            when (result) {
                is RequestResult.Success -> {
                    val response = result.response
                    documentInfoState.value = LoadingState(
                        response.copy(categories = response.categories.filter {
                            // A null trackable counts as not trackable, so only categories marked
                            // true are dropped.
                            it.trackable != true
                        }),
                        false
                    )

                    categories.value = documentInfoState.value.data?.categories?.map {
                        SHRSearchViewItem(
                            id = it.id,
                            name = StringText(it.name),
                            isSelected = false
                        )
                    } ?: emptyList()

                    uiState.update { it.copy(content = categories.value) }

                    // sortedBy places employees with a null fullName first, because null compares
                    // as lower. isSelected marks the entry whose id matches the current
                    // selectedEmployee.
                    employees.value = response.employeesToShareWith
                        .sortedBy {
                            it.fullName
                        }.map { item ->
                            SHRSearchViewItem(
                                id = item.id,
                                name = StringText(item.fullName ?: ""),
                                extraInfo = item.position?.let { StringText(it) },
                                image = item.image,
                                isSelected = item.id == selectedEmployee.value?.id
                            )
                        }

                    // Preselects the category passed in the args. When no id matches, null is
                    // passed, which resets the dependent fields.
                    val category = categories.value.firstOrNull { it.id == args.documentCategoryId.toString() }
                    updateCategorySelected(category)
                }

                is RequestResult.Error -> consumeError(result)
            }
            // Returning here keeps the edit path below from running for a new document.
            return
        }

        // A missing employee id is sent as an empty string; the category and document ids go
        // through parseId.
        val detail = repository.getDocumentDetail(
            args.employeeId ?: "",
            args.documentCategoryId.parseId(),
            args.documentId.parseId()
        )

        if (detail is RequestResult.Success && result is RequestResult.Success) {
            // This path needs the document info request to have succeeded: both results are
            // checked above, so the cast below holds.
            val success = result as RequestResult.Success<DocumentInfoModel>
            val response = success.response
            val filteredCategories = response.categories.filter {
                it.trackable != true
            }
            documentInfoState.value = LoadingState(response.copy(categories = filteredCategories), false)

            categories.value = filteredCategories.map {
                SHRSearchViewItem(
                    id = it.id,
                    name = StringText(it.name),
                    isSelected = false
                )
            }

            uiState.update { it.copy(content = categories.value) }

            // The saved document fields below are read from this cast value.
            val doc = detail.response as DocumentsItemModel
            documentId.value = doc.id
            customAttributes.value = doc.custom_attributes ?: emptyList()
            description.value = doc.description ?: ""
            shareWithLeaders.value = doc.share_with_leaders == true
            shareWithManagers.value = doc.share_with_managers == true

            // Changes only a type that is already selected, since a null current value stays null;
            // the block below sets the type whenever the document carries an extended type.
            selectedDocumentType.update { currentValue ->
                currentValue?.copy(
                    id = doc.document_type_extended?.key ?: "",
                    name = StringText(doc.document_type_extended?.value ?: "")
                )
            }

            doc.document_type_extended?.let { extended ->
                otherDocumentType.value = extended.document_type_other ?: ""
                selectedDocumentType.value = SHRSearchViewItem(
                    id = extended.key ?: "",
                    name = StringText(extended.value ?: ""),
                    isSelected = true
                )
            }

            doc.documentNumber?.let { documentNumber.value = it }
            doc.shared_with?.let { sharedWith.value = it }

            // For a non-RTW category this call clears the document type, other type and number set
            // above. The type is then looked up again below.
            val category = categories.value.firstOrNull { it.id == doc.category_id.toString() }
            updateCategorySelected(category)

            // Pre-select the saved document type among the options of the selected category.
            documentTypeOptions.value.data?.let { options ->
                val index = documentTypeOptions.value.data?.indexOfFirst { option ->
                    option.name == StringText(doc.document_type ?: "")
                } ?: 0
                // indexOfFirst gives -1 when no option name matches, so nothing is selected. For
                // example, with options [A, B] and a saved type "B", the index is 1 and B is
                // selected.
                if (index >= 0) updateDocumentTypeSelected(options[index])
            }

            doc.attachment?.let { attachment ->
                viewModelScope.launch {
                    // Started in its own coroutine, so processDocumentInfo returns without waiting
                    // for the attachment download.
                    AttachmentDownloader(this@DocumentUploadViewModel, attachment).download()
                }
            }

            // Rebuilt after the category has been selected, so isSelected reflects the employee
            // chosen at that point.
            employees.value = success.response.employeesToShareWith
                .sortedBy {
                    it.fullName
                }.map { item ->
                    SHRSearchViewItem(
                        id = item.id,
                        name = StringText(item.fullName ?: ""),
                        extraInfo = item.position?.let { StringText(it) },
                        image = item.image,
                        isSelected = item.id == selectedEmployee.value?.id
                    )
                }

            // Only the first employee in shared_with is preselected, and only when the count is
            // above zero.
            if ((doc.shared_with?.count ?: 0) > 0) {
                selectedEmployee.value = employees.value.firstOrNull {
                    it.id == doc.shared_with?.employees?.get(0)?.id.toString()
                }
                pendingShareSuggestions.value = emptyList()
            }
        } else {
            consumeErrors(detail, result)
        }
    }

    /**
     * Keeps the dependent fields consistent with the chosen category. A null item clears the
     * selection; it is then treated as non-RTW and matches no category.
     */
    fun updateCategorySelected(item: SHRSearchViewItem?) {
        selectedCategory.value = item
        pendingShareSuggestions.value = emptyList()

        // The RTW check uses the raw categories in documentInfoState, not the mapped search items.
        val rtwCategory = documentInfoState.value.data?.categories?.firstOrNull { category ->
            category.id == item?.id
        }?.isRTWCategory() ?: false
        isRtwCategory.value = rtwCategory

        // An RTW category turns on sharing with both leaders and managers. Any other category
        // clears the type, employee, other type and document number.
        if (rtwCategory) {
            shareWithLeaders.value = true
            shareWithManagers.value = true
        } else {
            selectedDocumentType.value = null
            selectedEmployee.value = null
            otherDocumentType.value = ""
            documentNumber.value = ""
        }

        if (item != null) {
            // Marks document info as loaded and emits the item again from a coroutine.
            documentInfoState.value = documentInfoState.value.copy(isLoading = false)
            viewModelScope.launch {
                selectedCategory.emit(item)
            }
        }

        // Only the category with a matching id changes the attributes and options. If none
        // matches, documentTypeOptions keeps its previous value.
        documentInfoState.value.data?.categories?.forEach { category ->
            if (category.id == item?.id) {
                additionalAttributesState.value = LoadingState(data = category.additionalAttributes)
                additionalAttributes.value = category.additionalAttributes

                category.additionalAttributes.forEach { attribute ->
                    if (attribute.key == "document_type") {
                        // The document type options come from the attribute keyed "document_type".
                        // Missing keys and values become empty strings.
                        documentTypeOptions.value = LoadingState(data = attribute.options.map { model ->
                            SHRSearchViewItem(id = model.key ?: "", name = StringText(model.value ?: ""), isSelected = false)
                        })
                    }
                }
            }
        }
    }

    fun updateDocumentTypeSelected(item: SHRSearchViewItem?) {
        selectedDocumentType.value = item
        // Only the id "other" keeps the free-text type. For example, choosing "passport" or null
        // clears otherDocumentType.
        if (item?.id != "other") {
            otherDocumentType.value = ""
        }
        pendingShareSuggestions.value = emptyList()
    }
}
