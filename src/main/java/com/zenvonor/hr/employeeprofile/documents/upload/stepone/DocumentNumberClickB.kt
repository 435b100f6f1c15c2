/*
 * On every click, reports the fixed string "documentNo" through onDocumentNumberSelected.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

internal class DocumentNumberClickB(
    private val onDocumentNumberSelected: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDocumentNumberSelected("documentNo")
    }
}
