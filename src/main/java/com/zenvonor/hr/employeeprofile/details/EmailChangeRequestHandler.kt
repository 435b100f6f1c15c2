/*
 * A Context callback that ignores its argument and starts the view model's e-mail change request.
 */
package com.zenvonor.hr.employeeprofile.details

import android.content.Context

class EmailChangeRequestHandler(
    private val viewModel: EmployeeEditProfileDetailsViewModel
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        viewModel.emailChangeRequest()
    }
}
