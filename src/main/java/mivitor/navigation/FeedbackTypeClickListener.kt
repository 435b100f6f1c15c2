package mivitor.navigation

import android.view.View
import app.utils.ComposeUtils.Companion.navigateFromView
import com.zenvonor.hr.model.FeedbackTypesBadgesItemModel
import com.zenvonor.hr.model.ListWidgetItem

/**
 * A feedback type square's click (ClickDispatcher kind 17): opens the send quick feedback screen
 * with the chosen badge and the employees that can receive it.
 */
class FeedbackTypeClickListener(
    val target: Any?,
    val argument: List<*>
) : View.OnClickListener {

    override fun onClick(v: View) {
        val action = target as FeedbackTypesBadgesItemModel
        val members = argument as List<ListWidgetItem>
        v.navigateFromView(
            FeedbackEmployeesRoute(action, members.toTypedArray())
        )
    }
}
