/*
 * Reports the fixed string "customDocType" through onCustomTypeSelected on every click, whatever
 * the source.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

internal class CustomTypeClickB(
    private val onCustomTypeSelected: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onCustomTypeSelected("customDocType")
    }
}
