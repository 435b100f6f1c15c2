/*
 * Handles a file chosen in the attachment picker by copying it to cache, wrapping it as a
 * multipart part named "image" and uploading it through the fragment's view model, with the
 * refreshing flag raised while the upload runs.
 */
package com.zenvonor.hr.employeeprofile

import androidx.lifecycle.viewModelScope
import app.ui.compose.AttachmentFiles
import app.ui.compose.AttachmentPickerFile
import com.zenvonor.hr.api.extensions.toMultipart
import kotlinx.coroutines.launch

class AttachmentSelectedCallback(private val fragment: EmployeeProfileFragment) :
    (AttachmentPickerFile) -> Unit {
    override fun invoke(fileSelected: AttachmentPickerFile) {
        val context = fragment.requireContext()
        AttachmentFiles.copyToCache(context, fileSelected.uri)?.let { fileCopied ->
            fragment.viewModel.refreshing.value = true
            val part = fileCopied.toMultipart("image")
            fragment.viewModel.viewModelScope.launch {
                try {
                    fragment.viewModel.uploadImageBody(part)
                } finally {
                    // Runs even if the upload throws, so refreshing is always lowered.
                    fragment.viewModel.refreshing.value = false
                }
            }
        }
        // The selection is cleared straight away, even when the copy returns null and before the
        // upload finishes.
        fragment.viewModel.selectedFile.value = null
    }
}
