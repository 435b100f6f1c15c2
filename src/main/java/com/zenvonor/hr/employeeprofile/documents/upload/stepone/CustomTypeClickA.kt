/*
 * Click handler that always passes the fixed key "customDocType" to onCustomTypeSelected.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

internal class CustomTypeClickA(
    private val onCustomTypeSelected: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onCustomTypeSelected("customDocType")
    }
}
