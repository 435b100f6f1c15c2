package app.search

import android.net.Uri
import app.ui.compose.ContentRenderer
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.documents.upload.stepone.DocumentUploadFragment

class DocumentUploadSetter(val fragment: DocumentUploadFragment, val kind: Int) : (Any?) -> Unit {
    /**
     * @param value The selected [Uri] for kind 0, otherwise the new [ContentRenderer] value
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, value must be a non-null Uri or the cast throws.
                value as Uri
                val viewModel = fragment.viewModel
                // If toolbarState holds null, it stays null and the uri is dropped.
                viewModel.toolbarState.value = viewModel.toolbarState.value?.copyWithContentUri(value)
            }
            else -> fragment.viewModel.pendingError.value = value as IText?
        }
    }
}
