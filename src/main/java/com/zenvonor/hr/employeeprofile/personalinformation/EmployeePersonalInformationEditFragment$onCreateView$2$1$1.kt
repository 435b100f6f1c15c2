package com.zenvonor.hr.employeeprofile.personalinformation

import com.zenvonor.hr.ui.text.IText
import app.function.u0_2

private fun onErrorToastBody(
    fragment: EmployeePersonalInformationEditFragment,
    textState: u0_2<IText>,
) {
    // The value is read when the toast is shown, not when the state was captured.
    fragment.onErrorToast(textState.value)
}
