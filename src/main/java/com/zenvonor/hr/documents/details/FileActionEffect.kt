package com.zenvonor.hr.documents.details

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.attachment.AttachmentSource
import app.coroutine.ValueHolder
import app.backhandler.k

/**
 * Runs the pending file action on the source held in fileState. PREVIEW and DOWNLOAD pass the data
 * and MIME type to the fragment; DOWNLOAD also passes the file name.
 */
class FileActionEffect(
    private val fileState: MutableState<ValueHolder<AttachmentSource>>,
    private val fragment: PendingDocumentDetailsFragment,
    private val fileLauncher: k,
    private val actionState: State<PendingDocumentsDetailsViewModel.FileAction>
) {
    suspend operator fun invoke() {
        // When getContentIfNotHandled yields null, nothing happens.
        val source = fileState.value.getContentIfNotHandled() ?: return
        when (actionState.value) {
            PendingDocumentsDetailsViewModel.FileAction.PREVIEW -> {
                fragment.openFile(source.data, source.mimeType, fileLauncher)
            }

            PendingDocumentsDetailsViewModel.FileAction.DOWNLOAD -> {
                fragment.shareFile(
                    source.data,
                    source.mimeType,
                    source.fileName,
                    fileLauncher
                )
            }

            // With NONE, the source already taken above is only logged and then dropped.
            PendingDocumentsDetailsViewModel.FileAction.NONE -> {
                Log.d("FragmentCycle", "onCreateView: None")
            }
        }
    }
}
