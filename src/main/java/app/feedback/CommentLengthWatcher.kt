/*
 * Keeps the comment progress label in step with the comment field. After each edit it shows the
 * trimmed length against maxLength and recolors the label by how far the text has got.
 */
package app.feedback

import android.text.Editable
import android.text.TextWatcher
import app.base.FileUiUtils
import app.ui.binding.FormScreenBinding
import com.zenvonor.hr.R
import com.zenvonor.hr.forms.FormsFragment

internal class CommentLengthWatcher(
    val fragment: FormsFragment,
    val maxLength: Int,
) : TextWatcher {
    override fun afterTextChanged(p1: Editable?) {
        // Trimming means leading and trailing spaces do not count toward the length.
        val length = p1.toString().trim().length

        (fragment.binding as FormScreenBinding).apply {
            titleText.text = FileUiUtils.fragmentViewState(fragment)
                .getFormattedText(
                    R.string.survey_progress,
                    length,
                    maxLength,
                )

            // Branch order matters when maxLength is 0: the first range is then empty, so even a
            // length of 0 takes the primary color. With maxLength 50, a length of 0 is faded, 20
            // is black, and 50 or 60 is primary.
            when {
                length in 1 until maxLength -> {
                    val context = fragment.requireContext()
                    titleText.setTextColor(fragment.themeHelper.getColor(context, R.color.base_black))
                }
                length >= maxLength -> {
                    val context = fragment.requireContext()
                    titleText.setTextColor(fragment.themeHelper.getColor(context, R.color.primary))
                }
                length == 0 -> {
                    val context = fragment.requireContext()
                    titleText.setTextColor(fragment.themeHelper.getColor(context, R.color.base_black_30))
                }
            }
        }
    }

    override fun beforeTextChanged(
        p1: CharSequence?,
        p2: Int,
        p3: Int,
        p4: Int
    ): Unit {
    }

    override fun onTextChanged(
        p1: CharSequence?,
        p2: Int,
        p3: Int,
        p4: Int
    ): Unit {
    }
}
