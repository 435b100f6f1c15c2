package app.feedback.nav

import android.text.Editable
import android.text.TextWatcher
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment

/**
 * The send quick feedback screen's comment field watcher: each edit becomes the request's comment
 * and the description preview. Taken out of the R8-merged app.listeners2.FieldTextWatcher (its
 * kind 5, which still holds the same branch for its other callers).
 */
class FeedbackDescriptionWatcher(private val fragment: SendMiviTorFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.viewModel
        val details = editable.toString()
        val preview = viewModel.descriptionLabel
        val configuration = viewModel.requestConfiguration
        // Empty text shows the placeholder preview with the flag true and sets
        // isDescriptionEmpty. Non-empty text uses the current wrapped value, or
        // false when it is unset.
        if (details.length == 0) {
            preview.value = Pair(
                "This is the description, where some text will replace this palceholder that should be invisible.",
                true
            )
            configuration.comment = ""
            viewModel.isDescriptionEmpty = true
        } else {
            viewModel.isDescriptionEmpty = false
            preview.value = Pair(details, viewModel.wrapped.value ?: false)
            configuration.comment = details
        }
        configuration.comment = details
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
