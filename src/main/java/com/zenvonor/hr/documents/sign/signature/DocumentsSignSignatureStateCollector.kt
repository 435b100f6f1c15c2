/*
 * Turns a picked image held in a compose state into one navigation to the crop screen. When the
 * collector runs, it reads the state once and maps fileSource and origin to an UploadOrigin. It
 * then navigates with the URI and clears the view model's selection.
 */
package com.zenvonor.hr.documents.sign.signature

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import app.signature.ActionDocumentsSignSignatureFragmentToCropImageFragment
import app.signature.SelectedImageFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class DocumentsSignSignatureStateCollector(
    private val state: MutableState<SelectedImageFile>,
    private val fragment: DocumentsSignSignatureFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selectedFile = state.value

        if (selectedFile.fileUri != null) {

            // An empty URI string does nothing.
            if (selectedFile.fileUri.toString().isNotEmpty()) {
                // For example, INITIALS with PHOTO gives TAKE_PHOTO_INITIALS, and SIGNATURE with
                // any other origin gives UPLOAD_IMAGE_SIGNATURE. Any other fileSource gives null,
                // so there is no navigation.
                val origin = when (selectedFile.fileSource) {
                    Origin.INITIALS -> when (selectedFile.origin) {
                        FileSource.PHOTO -> UploadOrigin.TAKE_PHOTO_INITIALS
                        else -> UploadOrigin.UPLOAD_IMAGE_INITIALS
                    }
                    Origin.SIGNATURE -> when (selectedFile.origin) {
                        FileSource.PHOTO -> UploadOrigin.TAKE_PHOTO_SIGNATURE
                        else -> UploadOrigin.UPLOAD_IMAGE_SIGNATURE
                    }
                    else -> null
                }

                origin?.let {
                    fragment.findNavController().navigate(
                        ActionDocumentsSignSignatureFragmentToCropImageFragment(
                            uri = selectedFile.fileUri.toString(),
                            origin = it,
                        )
                    )
                    // Reset the selection so the navigation is not triggered again
                    fragment.viewModel.selectedImageFile.update {
                        // A null fileUri makes the check above fail on later runs.
                        SelectedImageFile(
                            origin = FileSource.PHOTO,
                            fileSource = null,
                            fileUri = null
                        )
                    }
                }
            }
        }
    }

}
