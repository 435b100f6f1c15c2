package app.timesheet.reminders

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Toolbar navigation-icon click of a screen or sheet, [kind] chosen by the caller: kind 2 is a
 * full screen (GoalCommentFragment's back arrow), which navigates up; the bottom sheets (5 the
 * feedback confirmation, 6 the info sheet, 7 the comment sheet) close themselves.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            2 -> NavHostFragment.findNavController(target as Fragment).navigateUp()
            else -> (target as DialogFragment).dismiss()
        }
    }
}
