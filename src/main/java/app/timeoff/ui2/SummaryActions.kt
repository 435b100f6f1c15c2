/*
 * Runs one numbered action against the summary fragment and its view model each time it is
 * invoked. Ids 2 and 3 build cancel or reject dialog resources from the request's current status,
 * store them in reviewState or uploadState, and then raise the matching flag. Id 1 lowers
 * uploadFlag, and any id not listed lowers reviewFlag. Only id 0 returns a value; every other path
 * returns Unit.
 */
package app.timeoff.ui2

import app.payslip3.navController
import app.ui.settings.UiUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequestStatus
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.model.StatusCodeModel
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryFragment
import com.zenvonor.hr.ui.text.ResourceText
import navigation.ActionGlobalFeedbackTypeSelector

// Runs one of the summary fragment's actions, selected by actionId.
class SummaryActions(val fragment: TimeOffSummaryFragment, val actionId: Int) : Function0<Any?> {

  override fun invoke(): Any? {
    with(fragment) {
      when (actionId) {
        // Casting activity to MainActivity throws if the fragment is detached or hosted by another
        // activity.
        0 -> return UiUtils.toStringList(viewArgs, (activity as MainActivity).viewStateHelper)
        1 -> viewModel.uploadFlag.value = false
        3 -> {
          with(viewModel) {
            uploadState.value =
              when (declineStatus.value) {
                // CONFIRMED keeps the confirm label and wires handler id 2, AWAITING_APPROVAL
                // shows the reject label with id 3, and any other status yields an all-default
                // dialog.
                TimeOffRequestStatus.CONFIRMED -> RejectDialogResources(
                  title = ResourceText(R.string.reject_alert_title),
                  content = ResourceText(R.string.reject_alert_subtitle),
                  confirmText = ResourceText(R.string.confirm),
                  dismissText = ResourceText(R.string.cancel),
                  confirmAction = SummaryActionHandler(viewModel, 2)
                )
                TimeOffRequestStatus.AWAITING_APPROVAL -> RejectDialogResources(
                  title = ResourceText(R.string.reject_alert_title),
                  content = ResourceText(R.string.reject_alert_subtitle),
                  confirmText = ResourceText(R.string.reject_button),
                  dismissText = ResourceText(R.string.cancel),
                  confirmAction = SummaryActionHandler(viewModel, 3)
                )
                else -> RejectDialogResources()
              }
            // The flag is raised only after uploadState is replaced, so anything reacting to the
            // flag finds the new dialog resources already set.
            uploadFlag.value = true
          }
        }
        5 -> viewModel.updateTimeOff(StatusCodeModel.APPROVED)
        // Ids 6 and 4 both navigate through the feedback selector with the list-fragment action
        // id, then pop the back stack.
        6, 4 -> {
          val directions = ActionGlobalFeedbackTypeSelector(R.id.action_timeOffSummaryFragment_to_timeOffListFragment)
          navController(this).navigate(directions)
          navController(this).popBackStack()
        }
        // cancel
        2 -> viewModel.run {
          reviewState.value =
            when (cancelStatus.value) {
              // PENDING wires handler id 0 and APPROVED wires handler id 1, each with its own
              // title and message; any other status gives an all-default dialog.
              TimeOffRequestStatus.PENDING -> CancelDialogResources(
                title = ResourceText(R.string.cancel_request_question),
                content = ResourceText(R.string.cancel_request_message),
                confirmText = ResourceText(R.string.confirm),
                dismissText = ResourceText(R.string.cancel),
                confirmAction = SummaryActionHandler(viewModel, 0)
              )
              TimeOffRequestStatus.APPROVED -> CancelDialogResources(
                title = ResourceText(R.string.cancel_request_alert_title),
                content = ResourceText(R.string.cancel_request_alert_subtitle),
                confirmText = ResourceText(R.string.confirm),
                dismissText = ResourceText(R.string.cancel),
                confirmAction = SummaryActionHandler(viewModel, 1)
              )
              else -> CancelDialogResources()
            }
          reviewFlag.value = true
        }
        else -> viewModel.reviewFlag.value = false
      }
    }
    // Every id except 0 reaches this line, because id 0 returns early.
    return Unit
  }
}
