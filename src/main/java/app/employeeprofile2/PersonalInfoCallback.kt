/*
 * Routes one input from the personal-information edit screen into the fragment's view model, where
 * fetcher chooses the branch and the input type it expects. The branches edit a detail value,
 * close the screen, add a custom tag, clear a field or hold pending text. Most changes go through
 * the view model's LiveData, so observers see them.
 */
package app.employeeprofile2

import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.api.adapter.asStringListOrNull
import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationEditFragment
import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationEditViewModel
import androidx.navigation.fragment.NavHostFragment
import app.employeeprofile.EditableField

class PersonalInfoCallback(
    val fragment: EmployeePersonalInformationEditFragment,
    val fetcher: Int
) : (Any) -> Unit {

    override fun invoke(input: Any) {
        when (fetcher) {
            0 -> {
                val newValue = input as String
                fragment.viewModel.updateDetailValue(newValue, null)
            }

            1 -> {
                // Navigates up only when the input is true, and false does nothing.
                if (input as Boolean) {
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }

            2 -> {
                val customTag = input as String
                val viewModel: EmployeePersonalInformationEditViewModel = fragment.viewModel
                val oldList = viewModel.getOriginalFieldList()
                val hasChangesLiveData = viewModel.getHasChanges()

                val fieldList = viewModel.getFieldList()
                // Appends the new tag to the "CustomTags" field only
                val updatedList = fieldList.value?.map { field ->
                    if (field.type == "CustomTags") {
                        val customTagsList: List<String> = (field.value?.asStringListOrNull()) ?: emptyList<String>()
                        // Tags are appended without a duplicate check, so ["a"] plus "a" gives
                        // ["a","a"].
                        val updatedTags = customTagsList + customTag
                        field.copy(value = FlexiValue.StringList(updatedTags))
                    } else {
                        field
                    }
                }
                // A null field list becomes an empty list instead of staying null.
                fieldList.value = updatedList ?: emptyList()

                viewModel.getSearchQuery().value = ""
                // hasChanges becomes true when the edited list no longer equals the original, for
                // example after any tag has been added.
                hasChangesLiveData.value = fieldList.value != oldList.value
                hasChangesLiveData.setValue(fieldList.getValue() != oldList.getValue())
            }

            3 -> {
                val editableField = input as EditableField
                // Clears the field by writing an empty value under its key.
                fragment.viewModel.updateFieldValue(
                    editableField.valueKey.toString(),
                    "",
                    null
                )
            }

            else -> {
                val text = input as String
                fragment.viewModel.pendingText.value = text
            }
        }
    }
}
