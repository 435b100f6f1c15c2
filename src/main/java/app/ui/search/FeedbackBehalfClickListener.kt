package app.ui.search

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zenvonor.hr.mivitor.FeedbackFrom
import com.zenvonor.hr.mivitor.sendfeedback.behalf.MiviTorBehalfFragment
import androidx.navigation.fragment.findNavController
import app.ui.binding.EditFieldBinding
import java.util.Locale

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
                // The send screen below reads it from its own back stack entry and sends
                // "yourself" as FeedbackFrom.YOURSELF.
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "item_behalf",
                    from.value.lowercase(locale),
                )
                fragment.findNavController().navigateUp()
            }
            else -> {
                (fragment.binding!! as EditFieldBinding).inputField.requestFocus()
                val imm =
                    fragment.requireContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE,
                    ) as InputMethodManager
                // showSoftInput only shows, so a keyboard that is already visible stays visible.
                imm.showSoftInput((fragment.binding!! as EditFieldBinding).inputField, 0)
            }
        }
    }
}
