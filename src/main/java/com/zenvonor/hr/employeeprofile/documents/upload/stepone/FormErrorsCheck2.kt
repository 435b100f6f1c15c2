/*
 * Form check that passes only when the attachment state holds a usable file URI.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import android.net.Uri

class FormErrorsCheck2(
    private val viewModel: DocumentUploadViewModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        val state = viewModel.attachment.value
        val fileUri = (state.uri)
        // Uri.EMPTY counts as no file, the same as null.
        return (fileUri != null && fileUri != Uri.EMPTY)
    }

}
