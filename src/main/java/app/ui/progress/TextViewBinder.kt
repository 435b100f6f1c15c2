/*
 * Pushes each observed value into one TextView, and the integer given at construction fixes which
 * of three bindings that instance applies. Kind 0 formats the value as text through the navigation
 * ActivityHelper, kind 1 styles the view by goal status, and any other kind localizes the text
 * through the localization ActivityHelper.
 */
package app.ui.progress

import android.widget.TextView
import androidx.lifecycle.Observer
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.GoalStatus
import app.navigation.ActivityHelper

// Text view observers; kind selects which binding this instance applies.
class TextViewBinder(
    private val textView: TextView,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // A non-null value that is not a String throws ClassCastException; null is passed
                // on to formatText.
                val text = t as String?
                val context = textView.context
                textView.text = ActivityHelper.formatText(context, text)
            }
            1 -> {
                // A null status, or any status other than ACTIVE, COMPLETE or OVERDUE, changes
                // nothing, so the view keeps whatever style it had before.
                when (t as GoalStatus?) {
                    GoalStatus.ACTIVE, GoalStatus.COMPLETE -> {
                        textView.setTextAppearance(R.style.GoalsActive)
                        textView.setBackgroundResource(R.drawable.green_goals_rounded_background)
                    }
                    GoalStatus.OVERDUE -> {
                        textView.setTextAppearance(R.style.GoalsOverdue)
                        textView.setBackgroundResource(R.drawable.red_goals_rounded_background)
                    }
                    else -> {}
                }
            }
            else -> textView.text = app.localization.ActivityHelper.localize(textView.context, t as String?)
        }
    }
}
