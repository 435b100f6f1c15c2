/*
 * Opens one of two destinations from the document upload screen, chosen by kind: an edit screen
 * for a text field named by the string argument, or an employee selection screen. Both read the
 * current values of the two Compose states given at construction, so the same class serves
 * different pairs of states.
 */
package app.search

import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.DocumentCreationFieldResourceProvider
import com.zenvonor.hr.documents.upload.stepone.DocumentUploadFragment
import com.zenvonor.hr.employeeprofile.details.FieldItemModelNameProvider
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

class DocumentSelectionHandler(
    val fragment: DocumentUploadFragment,
    val selectedValue: State<Any?>,
    val defaultValue: State<Any?>,
    val kind: Int,
) : (String) -> Unit {
    /**
     * @param p0 The field type for kind 0, ignored otherwise
     */
    override fun invoke(p0: String) {
        when (kind) {
            0 -> {
                // The edit field's starting text comes from selectedValue only when p0 is
                // "customDocType", otherwise from defaultValue; either cast throws if the state
                // holds a non-String.
                fragment.findNavController().navigate(
                    ActionDocumentUploadFragmentToEditDetailFragment(
                        IEditableField.Text(
                            p0,
                            FieldItemModelNameProvider(
                                DocumentCreationFieldResourceProvider(),
                                p0
                            ),
                            true,
                            null,
                            if (p0 == "customDocType") selectedValue.value as String? else defaultValue.value as String?,
                            false,
                        )
                    )
                )
            }
            else -> {
                // defaultValue must hold a List of search items, and selectedValue a single item
                // or null; null preselects no id.
                fragment.findNavController().navigate(
                    DocumentComposables.actionToSelectEmployeesFragment(
                        R.string.doc_create_select_employee,
                        (defaultValue.value as List<SHRSearchViewItem>).toTypedArray(),
                        true,
                        (selectedValue.value as SHRSearchViewItem?)?.id,
                        "selectEmployee",
                    )
                )
            }
        }
    }
}
