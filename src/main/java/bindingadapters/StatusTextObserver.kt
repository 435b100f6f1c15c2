package bindingadapters

import android.widget.TextView
import androidx.lifecycle.Observer
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.GoalStatus

/**
 * Observes a goal status for a data binding: each new value shows that status's name in the text
 * view; null clears it. variant is the id the binding gives it.
 */
class StatusTextObserver(@JvmField val view: TextView, @JvmField val variant: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val textRes = when (value as GoalStatus?) {
            GoalStatus.ACTIVE -> R.string.goal_status_active
            GoalStatus.AWAITING_APPROVAL -> R.string.goal_status_awaiting_approval
            GoalStatus.COMPLETE -> R.string.goal_status_complete
            GoalStatus.OVERDUE -> R.string.goal_status_overdue
            GoalStatus.APPROVED -> R.string.goal_status_approved
            GoalStatus.NOT_STARTED -> R.string.goal_status_not_started
            null -> 0
        }
        if (textRes == 0) view.text = null else view.setText(textRes)
    }
}
