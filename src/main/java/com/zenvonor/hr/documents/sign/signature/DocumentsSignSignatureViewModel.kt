package com.zenvonor.hr.documents.sign.signature

import androidx.lifecycle.viewModelScope
import app.sellador.PageFieldItem
import app.preferences.AccountPreferences
import app.signature.DocumentsSignSignatureFragmentArgs
import app.signature.SelectedImageFile
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.core.ImageRepository
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.views.BaseViewModel
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DocumentsSignSignatureViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    private val args: DocumentsSignSignatureFragmentArgs,
    private val imageRepository: ImageRepository
) : BaseViewModel(repository, accountPreferences) {

    private val _selectedImage = MutableStateFlow(SelectedImageFile(FileSource.PHOTO, null, null))
    internal val selectedImage: StateFlow<SelectedImageFile> = _selectedImage.asStateFlow()

    private val _selectedField = MutableStateFlow<PageFieldItem?>(null)
    internal val selectedField: StateFlow<PageFieldItem?> = _selectedField.asStateFlow()

    private val _loadingStatus = MutableStateFlow(LoadingStatus.LOADING)
    internal val loadingStatus: StateFlow<LoadingStatus> = _loadingStatus.asStateFlow()

    private val _pages = MutableStateFlow(listOf<PageFieldItem>())
    internal val pages: StateFlow<List<PageFieldItem>> = _pages.asStateFlow()

    private val _title = MutableStateFlow(EmptyString)
    internal val title: StateFlow<EmptyString> = _title.asStateFlow()

    private val _errors = MutableStateFlow(listOf<String>())
    internal val errors: StateFlow<List<String>> = _errors.asStateFlow()

    private val _fields = MutableStateFlow(listOf<PageFieldItem>())
    internal val fields: StateFlow<List<PageFieldItem>> = _fields.asStateFlow()

    private val _selectedPages = MutableStateFlow(listOf<PageFieldItem>())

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

    internal fun updateField(field: PageFieldItem) {
        _selectedField.value = field
    }

    /**
     * Only valid after a field has been selected, because the !! throws when none is. The copy
     * keeps the selected field's other properties and replaces only its image.
     */
    internal fun updateField(file: File) {
        viewModelScope.launch {
            updateField(field = _selectedField.value!!.copy(image = file))
        }
    }

    internal fun getData() {
        // Set before launching so observers see LOADING at once, including when getData is called
        // again after an error.
        _loadingStatus.update { LoadingStatus.LOADING }

        viewModelScope.launch {
            // The document id comes from the fragment arguments, so every reload fetches the same
            // document.
            getData(documentId = args.documentId)
        }
    }
}
