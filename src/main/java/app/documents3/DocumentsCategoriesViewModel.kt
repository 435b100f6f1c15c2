package app.documents3

import app.permissions.Permission
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.DocumentsSignUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.model.IDocumentCategory
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The document categories of one employee (the hub built it as DocumentsSignViewModel, kind 0 of
 * DefinitionFactory: repository, preferences, the navigation arguments, the permission checker and
 * a DocumentsSignUseCase of its own). The loading is getData() in
 * com/zenvonor/hr/documents/categories/DocumentsCategoriesViewModel.kt.
 */
class DocumentsCategoriesViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences,
    val args: DocumentsCategoriesFragmentArgs,
    permissionChecker: PermissionChecker,
    val documentsSignUseCase: DocumentsSignUseCase,
) : BaseViewModel(repository, preferences) {

    /** Whose documents: the arguments' employee, else the signed-in employee. */
    val employeeId: String = args.employeeId ?: preferences.getUser {}.employee_id

    val employeeName: String? = args.employeeName

    /**
     * Signable documents count as a category only for someone who may handle documents (the same
     * permission that lets them add documents here).
     */
    val isDocumentsSignEnabled: Boolean = permissionChecker.hasPermission(Permission.DOCUMENTS_CREATE)

    /** Starts true; getData() can only switch it off, when the employee is not shareable. */
    val canShareDocuments = MutableStateFlow(true)

    /** The categories (regular and the signable one), and whether a load is running. */
    val categoriesState = MutableStateFlow(LoadingState<List<IDocumentCategory>>())
}
