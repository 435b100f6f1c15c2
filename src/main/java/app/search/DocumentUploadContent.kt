/*
 * Renders the document upload screen as a composable function of a DocumentInfoModel. It passes
 * the current values of its Compose states, plus a set of callbacks, to documentUploadScreen.
 * Reading each state's value inside invoke subscribes this composable to it, so a change
 * recomposes the screen. The callbacks are wrapped in remember, so they keep their identity across
 * recompositions and are rebuilt only when the fragment or the states they read change.
 */
package app.search

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.meetings.compose.DispatchingLambda
import app.ui.compose.ContentRenderer
import app.attachment.FileModel
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.documents.upload.stepone.DocumentUploadFragment
import com.zenvonor.hr.model.DocumentInfoModel
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

class DocumentUploadContent(
    val fragment: DocumentUploadFragment,
    val selectedEmployee: State<SHRSearchViewItem?>,
    val selectedType: State<Any?>,
    val documentNumber: State<String?>,
    val customDocumentType: State<String?>,
    val documentCategory: State<SHRSearchViewItem?>,
    val employeeList: State<Any?>,
    val isEditable: Boolean,
    val selectedDocumentType: State<SHRSearchViewItem?>,
    val isFormValid: State<Any?>,
    val documentInfoState: State<Any?>,
    val uploadState: State<Any?>,
    val categories: State<Any?>,
    val loadingState: State<Any?>,
    val employees: State<Any?>,
) : @Composable (DocumentInfoModel) -> Unit {
    @Composable
    override fun invoke(documentInfo: DocumentInfoModel) {
        // These casts assume each state holds the expected type and throw otherwise. A FileModel
        // without a content URI is passed as Uri.EMPTY. The category name is null when no category
        // is selected and is otherwise resolved with the current resources.
        DocumentComposables.documentUploadScreen(
            selectedDocumentType.value,
            isFormValid.value as Boolean,
            (documentInfoState.value as FileModel).fileName,
            (documentInfoState.value as FileModel).contentUri ?: Uri.EMPTY,
            remember(fragment) { DocumentUploadSetter(fragment, 0) },
            uploadState.value as ContentRenderer?,
            remember(fragment) { DocumentUploadSetter(fragment, 1) },
            categories.value as List<*>,
            selectedEmployee.value,
            (loadingState.value as LoadingState<*>).data as List<*>?,
            remember(fragment) { DocumentFormAction(fragment, 2) },
            employees.value as List<*>,
            remember(fragment) { DocumentFormAction(fragment, 3) },
            remember(fragment, selectedEmployee, selectedType) {
                DispatchingLambda(
                    fragment,
                    selectedEmployee,
                    selectedType,
                    14
                )
            },
            remember(fragment) { DocumentFormAction(fragment, 1) },
            remember(fragment, documentNumber, customDocumentType) {
                // Kind 0 opens the text edit screen and the handler below, kind 1, opens the
                // employee selector; each is keyed on the two states it reads.
                DocumentSelectionHandler(fragment, documentNumber, customDocumentType, 0)
            },
            remember(fragment, documentCategory, employeeList) {
                DocumentSelectionHandler(fragment, documentCategory, employeeList, 1)
            },
            documentCategory.value?.name?.resolve(LocalContext.current.resources),
            customDocumentType.value,
            documentNumber.value,
            isEditable,
        )
    }
}
