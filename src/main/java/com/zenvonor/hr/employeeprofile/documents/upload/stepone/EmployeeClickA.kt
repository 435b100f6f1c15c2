/*
 * Click handler that always sends the fixed key "selectEmployee" to onEmployeeSelected.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

internal class EmployeeClickA(
    private val onEmployeeSelected: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEmployeeSelected("selectEmployee")
    }
}
