/*
 * On every click, reports the fixed string "selectEmployee" through onEmployeeSelected.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

internal class EmployeeClickB(
    private val onEmployeeSelected: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEmployeeSelected("selectEmployee")
    }
}
