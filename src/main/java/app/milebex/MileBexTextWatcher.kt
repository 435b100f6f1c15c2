/*
 * Watches the feedback text field. It greys the action button when the text is empty and colours
 * it primary otherwise, then copies the text into the view model's request body and hasBody flag.
 */
package app.milebex

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.InputFieldBinding
import com.zenvonor.hr.R
import com.zenvonor.hr.milebex.MileBexManualFeedbackFragment

class MileBexTextWatcher(
    val binding: InputFieldBinding,
    val fragment: MileBexManualFeedbackFragment,
) : TextWatcher {

    /**
     * Only the final text matters, so the before and during callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Typing one character gives length 1, so the button turns primary and hasBody becomes
        // true; deleting it restores grey and false.
        when (s.toString().length) {
            0 -> {
                val context = fragment.requireContext()
                binding.invalidateAll()
                binding.actionButton.setBackgroundColor(context.getColor(R.color.base_black_30))
            }
            else -> {
                val context = fragment.requireContext()
                binding.invalidateAll()
                binding.actionButton.setBackgroundColor(context.getColor(R.color.primary))
            }
        }
        fragment.viewModel.apply {
            val body = s.toString()
            requestConfiguration.body = body
            hasBody = body.length > 0
        }
    }
}
