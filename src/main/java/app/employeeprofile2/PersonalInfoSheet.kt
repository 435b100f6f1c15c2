/*
 * Builds the bottom sheet that edits one personal-information field. It reads the current field,
 * options, search text, filtered list and label from state, wraps the fragment's actions as
 * callback objects and hands everything to FieldEditorRouter. Each callback is remembered with its
 * captured inputs as keys. It therefore survives recomposition and is rebuilt only when the scope,
 * sheet state, navigator, value state or fragment it captures changes.
 */
package app.employeeprofile2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationEditFragment
import com.zenvonor.hr.employeeprofile.personalinformation.SheetCloseAction
import com.zenvonor.hr.employeeprofile.personalinformation.SheetFragmentCallback
import com.zenvonor.hr.employeeprofile.personalinformation.SheetItemAction
import com.zenvonor.hr.employeeprofile.personalinformation.SheetValueAction
import com.zenvonor.hr.employeeprofile.personalinformation.SheetValueCallback
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import app.ui.callbacks.FragmentStateCallback
import app.employeeprofile.EditableField

@Composable
fun PersonalInfoSheet(
    scope: gw.y_2,
    sheetState: d1.a2_2,
    navigator: f2.k,
    fragment: EmployeePersonalInformationEditFragment,
    valueState: State<String>,
    focusManager: f2.q_2,
    personalInfoState: State<EditableField>,
    optionsState: State<EmployeePersonalInformationOptionsModel>,
    listState: State<List<EditableField?>>,
    labelState: State<String>
) {
    // Reading each State's value here makes this function recompose whenever one of them changes.
    val field = personalInfoState.value
    val options = optionsState.value
    val searchQuery = valueState.value
    val filteredTags = listState.value
    val countryCallingCode = labelState.value

    val closeAction = remember(scope, sheetState, navigator) {
        SheetCloseAction(scope, navigator, sheetState)
    }
    val itemAction = remember(fragment, scope, sheetState, navigator) {
        SheetItemAction(fragment, scope, navigator, sheetState)
    }
    // These are two fetcher-0 objects for the same fragment: one sends a single detail value with
    // a null second part, and the other sends two strings.
    val detailValueCallback = remember(fragment) { PersonalInfoCallback(fragment, 0) }
    val detailValueUpdater = remember(fragment) { PersonalInfoUpdater(fragment, 0) }
    val valueCallback = remember(scope, sheetState, navigator, valueState, fragment) {
        SheetValueCallback(scope, navigator, fragment, sheetState, valueState)
    }
    val stateCallback = remember(valueState, fragment) {
        FragmentStateCallback(12, fragment, valueState)
    }
    val valueAction = remember(scope, sheetState, navigator, valueState, fragment) {
        SheetValueAction(scope, navigator, fragment, sheetState, valueState)
    }
    val fragmentCallback = remember(scope, sheetState, fragment) {
        SheetFragmentCallback(scope, fragment, sheetState)
    }
    val fragmentAction = remember(fragment) { FragmentAction(fragment, 1) }
    // Fetcher 1 removes the given label from the edited field if it was selected and adds it
    // otherwise.
    val tagToggle = remember(fragment) { PersonalInfoUpdater(fragment, 1) }
    // Fetcher 4 stores typed text as the view model's pending text.
    val pendingTextCallback = remember(fragment) { PersonalInfoCallback(fragment, 4) }

    FieldEditorRouter(
        closeAction,
        itemAction,
        detailValueCallback,
        detailValueUpdater,
        field,
        options,
        searchQuery,
        valueCallback,
        stateCallback,
        valueAction,
        fragmentCallback,
        fragmentAction,
        tagToggle,
        filteredTags,
        focusManager,
        countryCallingCode,
        pendingTextCallback
    )
}
