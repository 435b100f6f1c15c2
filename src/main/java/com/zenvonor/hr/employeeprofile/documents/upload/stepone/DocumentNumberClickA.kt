/*
 * Click handler that always sends the fixed key "documentNo" to onDocumentNumberSelected.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

internal class DocumentNumberClickA(
    private val onDocumentNumberSelected: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDocumentNumberSelected("documentNo")
    }
}
