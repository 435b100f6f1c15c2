/*
 * Passes the text currently held in a Compose state to the fragment's error toast handler.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import com.zenvonor.hr.ui.text.IText
import androidx.compose.runtime.State

private fun onErrorToastBody(
    fragment: EmployeePersonalInformationEditFragment,
    textState: State<IText>,
) {
    fragment.onErrorToast(textState.value)
}
