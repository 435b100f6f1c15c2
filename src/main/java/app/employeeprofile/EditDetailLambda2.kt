/*
 * Drives the field-editing screen of EditDetailFragment. Content reads the fragment's arguments
 * and view-model state and feeds them, together with a set of callbacks, into EditFieldPicker.
 * invoke toggles one option of a multi-select field. A new EditDetailLambda2 is itself passed to
 * the picker, so option checks from the UI come back through invoke and update fieldData. The
 * observed state then recomposes Content with the new selection.
 */
package app.employeeprofile

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import app.common.FieldStateCallback
import app.utils.ComposeUtils

import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.EditDetailFragment
import com.zenvonor.hr.employeeprofile.details.EditFieldPicker
import com.zenvonor.hr.employeeprofile.details.IEditableField

/**
 * Implements (Boolean, String) -> Unit so that an instance can be handed straight to the picker as
 * the option toggle.
 */
class EditDetailLambda2(
    private val fragment: EditDetailFragment
) : (Boolean, String) -> Unit {

    @Composable
    fun Content() {
        val navArgs = fragment.args
        // Until fieldData emits, the picker shows the field from the navigation arguments;
        // valueData starts as an empty string.
        val viewData = fragment.viewModel.fieldData.observeAsState(navArgs.editableField)
        val viewData3 = fragment.viewModel.valueData.observeAsState("")
        // These three values are read once per composition through value, not through
        // observeAsState.
        val viewData4 = fragment.viewModel.bottomSheetItems.value
        val viewData5 = fragment.viewModel.pendingSelection.value
        val viewData6 = fragment.viewModel.fieldValueState.value
        val contentVisibility = ComposeUtils.getThemeColors().contentVisibility
        val modifier2 = Modifier.background(
            contentVisibility,
            RectangleShape
        )
        val editableField = viewData.value
        val texts = viewData3.value
        val textAction = fragment.args.textAction
        val action11: Int
        // -1 is the default from EditDetailFragmentArgs when no label was passed, so the button
        // then uses the add string.
        if (textAction != -1) {
            action11 = textAction
        } else {
            action11 = R.string.add
        }
        val contentUri = viewData6.contentUri
        // Each callback is remembered per fragment, so recomposition reuses the same instance.
        // Callbacks that read the field state are also keyed on viewData, so they are rebuilt if
        // that state object changes.
        EditFieldPicker(
            modifier2,
            editableField,
            remember(fragment) { EditDetailValueCallback(fragment, 5) },
            remember(fragment) { EditDetailAction(fragment, 4) },
            remember(fragment, viewData) { EditDetailFieldAction(fragment, viewData, 2) },
            contentUri,
            viewData5,
            viewData4,
            remember(fragment) { EditDetailValueCallback(fragment, 0) },
            remember(fragment) { EditDetailValueCallback(fragment, 1) },
            null,
            remember(fragment) { EditDetailAction(fragment, 1) },
            remember(fragment) { EditDetailValueCallback(fragment, 2) },
            remember(fragment) { EditDetailValueCallback(fragment, 3) },
            remember(fragment, viewData) { EditDetailFieldAction(fragment, viewData, 0) },
            remember(fragment) { EditDetailValueCallback(fragment, 4) },
            remember(fragment) { EditDetailAction(fragment, 2) },
            remember(fragment, viewData) { FieldStateCallback(2, fragment, viewData) },
            texts,
            action11,
            remember(fragment) { EditDetailAction(fragment, 3) },
            remember(fragment) { EditDetailLambda2(fragment) },
            remember(fragment, viewData) { EditDetailFieldAction(fragment, viewData, 1) }
        )
    }

    override fun invoke(checked: Boolean, option: String) {
        val mutableState = fragment.viewModel.fieldData
        val immediateValue = mutableState.value
        // Only multi-select fields change; any other field type, or a null value, leaves fieldData
        // as it is.
        if (immediateValue is IEditableField.MultiSelect) {
            val values = immediateValue.values
            // Writes a new copy instead of changing the old one, so observers see a new value. For
            // example, values [A] with invoke(true, B) gives A and B, and invoke(false, A) then
            // leaves only B.
            mutableState.value = immediateValue.copy(
                values = if (checked) values + option else values - option
            )
        }
    }
}
