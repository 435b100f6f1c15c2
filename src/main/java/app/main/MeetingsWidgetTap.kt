package app.main

import androidx.compose.ui.platform.ComposeView
import app.utils.ComposeUtils
import com.zenvonor.hr.main.MainFragment

/**
 * A tap on the dashboard's meetings widget: opens the next meeting's details (without a next
 * meeting every id is an empty string).
 *
 * Written from branch 17 of the R8-merged app/meetings/compose/DispatchingLambda (built there as
 * FragmentViewCallback(fragment, composeView, state, 17)). That branch checked the feature flag
 * VIEW_DETAILS_MEETING and, with it off, went to the meetings list through the feedback type
 * selector; this build's FeatureFlag has no such flag (released features are on), so the details
 * branch is the one taken.
 */
class MeetingsWidgetTap(
    private val fragment: MainFragment,
    private val view: ComposeView?,
    private val widgetState: MeetingsWidgetState,
) : () -> Unit {

    override fun invoke() {
        val navigationName = widgetState.nextMeeting
        val meetingId = navigationName?.id ?: ""
        val assignee = navigationName?.assignee
        val assigneeId = assignee?.id ?: ""
        val reviewerId = navigationName?.reviewer?.id ?: ""
        val target = view ?: fragment.view ?: return
        with(ComposeUtils) { target.navigateFromView(ActionMainFragmentToMeetingDetailsFragment(meetingId, assigneeId, reviewerId)) }
    }
}
