package app.ui.search

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zenvonor.hr.mivitor.FeedbackFrom
import com.zenvonor.hr.mivitor.sendfeedback.behalf.MiviTorBehalfFragment
import databinding.BehalfBinding
import java.util.Locale
import text.formatForLocale
import utils.navigateUp
import utils.setSavedStateValue

/**
 * Mode 0 records the caller as the feedback author and closes; any other mode focuses the input
 * field.
 */
class FeedbackBehalfClickListener(
    private val fragment: MiviTorBehalfFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val from = FeedbackFrom.YOURSELF
                val locale = Locale.getDefault()
                // Stored before navigating up, so the value is already saved when this screen
                // leaves.
                fragment.setSavedStateValue(
                    "item_behalf",
                    "yourself".formatForLocale(locale),
                )
                fragment.navigateUp()
            }
            else -> {
                (fragment.binding!! as BehalfBinding).inputField.requestFocus()
                val imm =
                    fragment.requireContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE,
                    ) as InputMethodManager
                // toggleSoftInput toggles, so a keyboard that is already visible would be hidden
                // instead.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }
    }
}
