/*
 * Opens the bottom sheet for the field being edited and, for text-like field types, moves keyboard
 * focus into it.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusRequester
import app.employeeprofile.EditableField

@OptIn(ExperimentalMaterialApi::class)
private suspend fun applyFieldBody(
    it: EditableField,
    dateHolder: ModalBottomSheetState,
    focusRequester: FocusRequester,
) {
    // show() suspends, so focus is requested only after it returns.
    dateHolder.show()
    // Text-like field types get the input focus
    if (it.field in listOf("string", "CustomTags", "CustomTextField", "CustomUrlField", "CustomEmailField", "CustomLongTextField")) {
        focusRequester.requestFocus()
    }
}
