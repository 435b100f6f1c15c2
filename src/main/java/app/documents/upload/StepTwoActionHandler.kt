/*
 * Routes one-argument callbacks from the upload step to the fragment or its view model, with kind
 * choosing how the argument is cast and used.
 */
package app.documents.upload

import com.zenvonor.hr.documents.upload.steptwo.DocumentUploadStepTwoFragment
import com.zenvonor.hr.ui.text.IText
import kotlinx.coroutines.flow.update

// Single-argument callbacks of the second upload step; kind selects the action.
class StepTwoActionHandler(
    private val fragment: DocumentUploadStepTwoFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 needs a non-null Boolean and writes it to four expiration fields; turning it
            // off also passes a null expiration date.
            0 -> {
                val bool = value as Boolean
                val viewModel = fragment.viewModel
                viewModel.expirationContent.update { it.copy(enabled = bool) }
                viewModel.expires.value = bool
                viewModel.request.expires = bool
                if (!bool) {
                    viewModel.setExpirationDate(null)
                }
                viewModel.errors.value = emptyList()
            }
            1 -> {
                val message = value as IText
                fragment.onErrorToast(message)
            }
            else -> {
                // Any kind other than 0 or 1 accepts a nullable Long and hands it, null included,
                // to setExpirationDate.
                val date = value as Long?
                fragment.viewModel.setExpirationDate(date)
            }
        }
    }
}
