/*
 * Turns a fragment and a set of Compose state holders into a composable function that takes a
 * DocumentInfoModel and draws DocumentFormContent. Each call reads the current value of every
 * state and builds or reuses remembered callback objects tied to the fragment. It then hands the
 * values and callbacks to DocumentFormContent by position.
 */
package app.documents.upload

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.sellador.CallbackDispatcher
import app.signature.SignatureStateAction
import com.zenvonor.hr.documents.upload.steptwo.DocumentUploadStepTwoFragment
import com.zenvonor.hr.documents.upload.steptwo.ValidateSectionsAction
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.model.DocumentInfoModel
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

// Renders the second upload step form from the fragment's state holders.
class DocumentUploadStepTwoContent(
    private val fragment: DocumentUploadStepTwoFragment,
    private val customDocumentType: State<String?>,
    private val employeeSearchState: MutableState<Boolean>,
    private val isEditable: Boolean,
    private val isDeadlineEnabled: State<Boolean>,
    private val isShareWithManager: State<Boolean>,
    private val employees: State<List<SHRSearchViewItem>>,
    private val isShareWithLeader: State<Boolean>,
    private val documentTypes: State<List<SHRSearchViewItem>>,
    private val isAlteredCategory: State<Boolean>,
    private val sharedWithOption: State<DocumentUploadSharedWithOption?>,
    private val isSelectedCategoryRtw: State<Boolean>,
    private val dependantContentStart: State<SHRAcceptanceDependantContentContent>,
    private val dependantContentEnd: State<SHRAcceptanceDependantContentContent?>
) : @Composable (DocumentInfoModel) -> Unit {


    /**
     * Because the class implements a composable function type, an instance can be passed wherever
     * a composable lambda taking a DocumentInfoModel is expected, and Compose runs this method
     * again on each recomposition.
     */
    @Composable
    override fun invoke(
        documentInfo: DocumentInfoModel
    ) {

        // The category is read directly from the fragment's arguments, not through one of the
        // observed states below.
        val category = fragment.args.category.toString()
        // Reading each State's value here, during composition, subscribes this call to that state,
        // so a change to any of them recomposes the form with fresh values.
        val customType = customDocumentType.value
        val isDeadline = isDeadlineEnabled.value
        val isShareWithManager = this.isShareWithManager.value
        val employees = this.employees.value
        val isShareWithLeader = this.isShareWithLeader.value
        val documentTypes = this.documentTypes.value
        val isAlteredCategory = this.isAlteredCategory.value
        val selectedSharedOption = sharedWithOption.value
        val isCategoryRTW = isSelectedCategoryRtw.value
        val startComponent = dependantContentStart.value
        val endComponent = dependantContentEnd.value

        // remember keyed on the fragment keeps the same callback instance across recompositions,
        // and a new one is built only when a different fragment is passed in.
        val actionterminateEmployeeSheet = remember(fragment) { DocumentUploadStepTwoActions(fragment, 1) }
        val actionOnDocumentTypeSelected = remember(fragment) { DocumentUploadStepTwoActions(fragment,2) }
        // Keyed on the State holder itself, not its value, so this dispatcher survives changes to
        // the custom type and is rebuilt only when the fragment or the holder is replaced.
        val actionNavigateToDocumentCategorySelection = remember(fragment,customDocumentType) { CallbackDispatcher(10,fragment, customDocumentType) }
        val actionNavigateToDocumentTypeSelection = remember(fragment) { DocumentUploadStepTwoActions(fragment,3) }
        val actionNavigateToEmployeeSelection = remember(fragment) { ValidateSectionsAction(fragment) }
        val actionShowDocumentTypeNumberField = remember(fragment) { DocumentUploadStepTwoActions(fragment, 4) }
        // Keyed only on employeeSearchState, because this callback is built from that state rather
        // than from the fragment.
        val actionOnEmployeesToShareWithSelectionChange = remember(employeeSearchState) { SignatureStateAction(employeeSearchState,17) }
        // StepTwoActionHandler with kind 0 casts its argument to Boolean and switches the view
        // model's expiration state on or off.
        val actionToggleShareWithManager = remember(fragment) { StepTwoActionHandler(fragment,0) }
        val actionOnSharedWithOptionItemSelected = remember(fragment) { DocumentUploadStepTwoActions(fragment, 5) }



        // Arguments are positional, so their order must match DocumentFormContent's parameters;
        // the locals isShareWithManager and employees shadow the properties of the same names.
        DocumentFormContent(
            category,
            customType,
            isDeadline,
            isShareWithManager,
            employees,
            selectedSharedOption,
            true,
            documentTypes,
            isAlteredCategory,
            actionterminateEmployeeSheet,
            isShareWithLeader,
            actionOnDocumentTypeSelected,
            actionNavigateToDocumentCategorySelection,
            actionNavigateToDocumentTypeSelection,
            actionNavigateToEmployeeSelection,
            actionShowDocumentTypeNumberField,
            actionOnEmployeesToShareWithSelectionChange,
            actionToggleShareWithManager,
            isCategoryRTW,
            actionOnSharedWithOptionItemSelected,
            startComponent,
            endComponent,
            isEditable
        )
    }

}
