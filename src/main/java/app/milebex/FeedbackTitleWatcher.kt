package app.milebex

import android.text.Editable
import android.text.TextWatcher
import com.zenvonor.hr.milebex.MileBexManualFeedbackFragment

/**
 * The feedback screen's title field watcher: each edit becomes the request's title.
 * Taken out of the R8-merged app.listeners2.FieldTextWatcher (its kind 3, which still holds the
 * same branch for its other callers).
 */
class FeedbackTitleWatcher(private val fragment: MileBexManualFeedbackFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.viewModel
        val title = editable.toString()
        val configuration = viewModel.configuration
        configuration.title = title
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
