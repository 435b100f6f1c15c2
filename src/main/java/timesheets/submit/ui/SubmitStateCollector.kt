package timesheets.submit.ui

import android.content.Context
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.submit.TimesheetsSubmitFragment
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import utils.navigateUp
import utils.popBackStack
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns submit events into UI feedback. Only success leaves the screen, and the toast is shown
 * before popping.
 */
internal class SubmitStateCollector(
    private val fragment: TimesheetsSubmitFragment,
    private val context: Context
) : FlowCollector<SubmitEvent> {
    override suspend fun emit(event: SubmitEvent) {
        // Any other event type is ignored.
        when (event) {
            is SubmitSucceeded -> {
                fragment.showMessage(
                    type = CustomToastView.Type.SUCCESS,
                    message = context.getString(R.string.timesheets_toil_submission_succeed)
                )
                popBackStack(fragment)
            }

            is SubmitFailed ->
                fragment.showMessage(
                    type = CustomToastView.Type.ERROR,
                    message = context.getString(R.string.timesheets_toil_submission_failed)
                )

            is SubmitClosed -> navigateUp(fragment)

            else -> {}
        }
    }
}
