/*
 * Routes TextWatcher callbacks to one of several screens, chosen by the action code given at
 * construction; each branch casts target to the type it expects. Most codes react in only one
 * callback: some copy the text into a view model on every onTextChanged, others on
 * afterTextChanged. Code 1 instead forwards all three callbacks to a TextInputField's own watcher
 * list unless that field suppresses them. Codes with nothing to do in a callback fall into empty
 * branches.
 */
package app.listeners2

import android.text.Editable
import android.text.TextWatcher
import app.formatting.NumberUtils
import com.zenvonor.hr.milebex.MileBexManualFeedbackFragment
import com.zenvonor.hr.goals.details.comment.GoalCommentFragment
import com.zenvonor.hr.goals.details.keyresults.comment.KeyResultCommentFragment
import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteFragment
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeFragment
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment
import com.zenvonor.hr.mivitor.sendfeedback.behalf.MiviTorBehalfFragment
import com.zenvonor.hr.ui.views.currency.CurrencyField
import com.zenvonor.hr.ui.views.inputfield.TextInputField
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A wrong target for the action throws ClassCastException on the first callback that reaches a
 * casting branch.
 */
class FieldTextWatcher(@JvmField val target: Any, @JvmField val action: Int) : TextWatcher {

    private fun afterGoalCompleteTextChanged(editable: Editable?) {}

    private fun afterGoalTypeTextChanged(editable: Editable?) {}

    private fun afterCurrencyTextChanged(editable: Editable?) {}

    private fun afterGoalCommentTextChanged(editable: Editable?) {}

    private fun afterKeyResultCommentTextChanged(editable: Editable?) {}

    private fun beforeGoalCompleteTextChanged(start: Int, count: Int, after: Int, sequence: CharSequence?) {}

    private fun beforeGoalTypeTextChanged(start: Int, count: Int, after: Int, sequence: CharSequence?) {}

    private fun beforeFeedbackTitleTextChanged(start: Int, count: Int, after: Int, sequence: CharSequence?) {}

    private fun onFeedbackTitleTextChanged(start: Int, before: Int, count: Int, sequence: CharSequence?) {}

    private fun beforeCurrencyTextChanged(start: Int, count: Int, after: Int, sequence: CharSequence?) {}

    private fun beforeMiviTorTextChanged(start: Int, count: Int, after: Int, sequence: CharSequence?) {}

    private fun onMiviTorTextChanged(start: Int, before: Int, count: Int, sequence: CharSequence?) {}

    private fun beforeBehalfTextChanged(start: Int, count: Int, after: Int, sequence: CharSequence?) {}

    private fun onBehalfTextChanged(start: Int, before: Int, count: Int, sequence: CharSequence?) {}

    private fun beforeGoalCommentTextChanged(start: Int, count: Int, after: Int, sequence: CharSequence?) {}

    private fun beforeKeyResultCommentTextChanged(start: Int, count: Int, after: Int, sequence: CharSequence?) {}

    override fun afterTextChanged(editable: Editable?) {
        when (action) {
            // Codes 0, 2 and 4 do their work in onTextChanged, so nothing happens for them here.
            0, 2, 4 -> {}
            1 -> {
                val field = target as TextInputField
                // While suppressWatchers is set, the field's registered watchers miss this event;
                // the same check guards the other two callbacks, so all three are skipped
                // together.
                if (!field.suppressWatchers) {
                    for (watcher in field.textWatchers) {
                        watcher.afterTextChanged(editable)
                    }
                }
            }
            3 -> {
                val viewModel = (target as MileBexManualFeedbackFragment).viewModel
                // The title is overwritten on every edit, so the configuration holds the latest
                // full text; Kotlin turns a null editable into the text null.
                val title = editable.toString()
                val configuration = viewModel.configuration
                configuration.title = title
            }
            5 -> {
                val viewModel = (target as SendMiviTorFragment).viewModel
                val details = editable.toString()
                val preview = viewModel.descriptionPreview
                val configuration = viewModel.configuration
                // Empty text shows the fixed placeholder with the flag true and marks the
                // description empty. Otherwise the text is shown with the current isPreviewHidden
                // value, or false if that is null; typing "a" with no hidden value gives Pair("a",
                // false).
                if (details.length == 0) {
                    preview.value = Pair(
                        "This is the description, where some text will replace this palceholder that should be invisible.",
                        true
                    )
                    configuration.details = ""
                    viewModel.isDescriptionEmpty = true
                } else {
                    viewModel.isDescriptionEmpty = false
                    preview.value = Pair(details, viewModel.isPreviewHidden.value ?: false)
                    configuration.details = details
                }
                configuration.details = details
            }
            6 -> {
                val viewModel = (target as MiviTorBehalfFragment).viewModel
                val text = editable.toString()
                // Any edit, even one that restores the earlier text, marks the behalf screen as
                // changed.
                viewModel.hasChanges = true
                viewModel.feedbackText = text
            }
            else -> {}
        }
    }

    /**
     * Only code 1 reacts before a change, passing the same arguments on to the field's watchers.
     */
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        when (action) {
            1 -> {
                val field = target as TextInputField
                if (!field.suppressWatchers) {
                    for (watcher in field.textWatchers) {
                        watcher.beforeTextChanged(sequence, start, count, after)
                    }
                }
            }
            else -> {}
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (action) {
            0 -> {
                val viewModel = (target as GoalStatusUpdateCompleteFragment).viewModel
                val text = sequence.toString()
                // The comment is kept both as a plain field and in the commentText LiveData, so
                // observers of the latter see each keystroke.
                viewModel.comment = text
                viewModel.commentText.value = text
            }
            1 -> {
                val field = target as TextInputField
                if (!field.suppressWatchers) {
                    for (watcher in field.textWatchers) {
                        watcher.onTextChanged(sequence, start, before, count)
                    }
                }
            }
            2 -> {
                val viewModel = (target as GoalStatusUpdateTypeFragment).viewModel
                val text = sequence.toString()
                viewModel.comment = text
            }
            3 -> {}
            4 -> {
                val currencyField = target as CurrencyField
                // Formatting only runs while the amount input has focus, so text set on an
                // unfocused field is left alone here.
                if (currencyField.binding.amountInput.isFocused) {
                    // The pattern 0.00 with US symbols gives two decimals and a dot whatever the
                    // device locale; a parsed 12.5 becomes 12.50 and 3 becomes 3.00.
                    val formatted = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
                        .format(if (sequence != null) NumberUtils.parseAmount(sequence) else null)
                    // unformattedText is only replaced when the formatted value differs, so input
                    // that formats the same leaves it untouched.
                    if (formatted != currencyField.unformattedText) {
                        currencyField.unformattedText = formatted
                        currencyField.onAmountChangeListener
                    }
                }
            }
            5, 6 -> {}
            7 -> {
                val viewModel = (target as GoalCommentFragment).viewModel
                val text = sequence.toString()
                viewModel.comment = text
            }
            else -> {
                // Every code not matched above, including 8 and higher, treats target as a
                // KeyResultCommentFragment.
                val viewModel = (target as KeyResultCommentFragment).viewModel
                val text = sequence.toString()
                viewModel.comment = text
            }
        }
    }
}
