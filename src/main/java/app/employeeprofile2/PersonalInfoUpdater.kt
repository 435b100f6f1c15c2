/*
 * Applies a two-argument change to the fragment's view model. Fetcher 0 updates a detail value,
 * and any other fetcher toggles a label in the edited field's string list.
 */
package app.employeeprofile2

import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.api.adapter.asStringListOrNull
import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationEditFragment

class PersonalInfoUpdater(
    val fragment: EmployeePersonalInformationEditFragment,
    val fetcher: Int
) : (Any, Any?) -> Unit {

    override fun invoke(first: Any, second: Any?) {
        when (fetcher) {
            0 -> {
                fragment.viewModel.updateDetailValue(first as String, second as String?)
            }

            else -> {
                val isSelected = first as Boolean
                val label = second as String

                val viewModel = fragment.viewModel
                val liveData = viewModel.getEditedField()
                // Nothing happens while no field is being edited.
                val currentField = liveData.value ?: return

                val currentList: List<String> = currentField.value?.asStringListOrNull() ?: emptyList<String>()
                // Example: with the list ["a","b"], a selected "a" gives ["b"] and an unselected
                // "c" gives ["a","b","c"]; minus removes only the first match.
                val updatedList = if (isSelected) {
                    currentList - label
                } else {
                    currentList + label
                }

                val updatedField =
                    currentField.copy(value = FlexiValue.StringList(updatedList))
                liveData.value = updatedField
            }
        }
    }
}
