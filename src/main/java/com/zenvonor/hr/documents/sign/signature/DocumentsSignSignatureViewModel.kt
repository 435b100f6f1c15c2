package com.zenvonor.hr.documents.sign.signature

import androidx.lifecycle.viewModelScope
import coil3.request.ImageRequest
import com.zenvonor.hr.api.responses.documentssign.PageField
import com.zenvonor.hr.api.responses.documentssign.PageStructure
import app.preferences.AccountPreferences
import app.signature.DocumentsSignSignatureFragmentArgs
import app.signature.SelectedImageFile
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.core.SHRImageRepository
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.BaseViewModel
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentsSignSignatureViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    internal val args: DocumentsSignSignatureFragmentArgs,
    internal val imageRepository: SHRImageRepository
) : BaseViewModel(repository, accountPreferences) {

    internal val selectedImageFile = MutableStateFlow(SelectedImageFile(FileSource.PHOTO, null, null))
    internal val selectedImage: StateFlow<SelectedImageFile> = selectedImageFile.asStateFlow()

    // The field being filled in, with the values to send.
    private val _selectedField = MutableStateFlow<PageField?>(null)
    internal val selectedField: StateFlow<PageField?> = _selectedField.asStateFlow()

    internal val _loadingStatus = MutableStateFlow(LoadingStatus.LOADING)
    internal val loadingStatus: StateFlow<LoadingStatus> = _loadingStatus.asStateFlow()

    // The document's pages, each with its fields.
    internal val _pageStructures = MutableStateFlow(listOf<PageStructure>())
    internal val pageStructures: StateFlow<List<PageStructure>> = _pageStructures.asStateFlow()

    internal val _title = MutableStateFlow<IText>(EmptyString)
    internal val title: StateFlow<IText> = _title.asStateFlow()

    private val _errors = MutableStateFlow(listOf<String>())
    internal val errors: StateFlow<List<String>> = _errors.asStateFlow()

    // Every page's fields in one list, in page order.
    internal val _fields = MutableStateFlow(listOf<PageField>())
    internal val fields: StateFlow<List<PageField>> = _fields.asStateFlow()

    /** The page image URLs, and the loaded page images once they all loaded. */
    internal val imageUrls = MutableStateFlow(listOf<String>())
    internal val pagesLoaded = MutableStateFlow(listOf<ImageRequest>())

    /** True once every required field of the signer is filled in. */
    internal val canSubmit = MutableStateFlow(false)

    /** True once the document is signed. */
    internal val signed = MutableStateFlow(false)

    private val _isLoadingDocument = MutableStateFlow(false)
    internal val isLoadingDocument: StateFlow<Boolean> = _isLoadingDocument.asStateFlow()

    private val _isSubmitting = MutableStateFlow(false)
    internal val isSubmitting: StateFlow<Boolean> = _isSubmitting.asStateFlow()

    /**
     * Loading begins as soon as the view model is created. The status is already LOADING from its
     * initial value.
     */
    init {
        getData()
    }

    internal fun updateField(field: PageField?) {
        _selectedField.value = field
    }

    /**
     * Only valid after a field has been selected, because the !! throws when none is. The copy
     * keeps the selected field's other properties and replaces only its image.
     */
    internal fun updateField(file: File?) {
        viewModelScope.launch {
            UpdateFieldLoader(this@DocumentsSignSignatureViewModel, file)()
        }
    }

    internal fun getData() {
        // Set before launching so observers see LOADING at once, including when getData is called
        // again after an error.
        _loadingStatus.update { LoadingStatus.LOADING }

        viewModelScope.launch {
            // The document id comes from the fragment arguments, so every reload fetches the same
            // document.
            GetDataLoader(this@DocumentsSignSignatureViewModel)()
        }
    }

    /** Fills in the selected field with typed text (a typed signature, a name, a free text) and sends it. */
    internal fun fillSelectedField(text: String?, date: String?, subType: String?) {
        val field = _selectedField.value ?: return
        _selectedField.value = field.copy(filledText = text ?: field.filledText, filledDate = date ?: field.filledDate, subType = subType ?: field.subType)
        updateField(null as File?)
    }

    /** A field was sent: the local fields now hold its values. */
    internal fun consumeSuccess() {
        val mine = _fields.value.filter { it.employeeId.toString() == args.employeeId }
        canSubmit.value = mine.filter { it.required }.all { it.status == "draft" || it.type == "placeholder" }
        _selectedField.value = null
        _loadingStatus.value = LoadingStatus.SUCCESS
    }

    /** Signs the document once every required field is filled in. */
    internal fun signDocument() {
        _isSubmitting.value = true
        viewModelScope.launch {
            SignDocumentLoader(this@DocumentsSignSignatureViewModel)()
            _isSubmitting.value = false
        }
    }
}
