/*
 * Decides what a dismiss does on the meeting details screen, given the content state captured at
 * construction. If that state already counts as finished, the screen is popped with navigateUp.
 * Otherwise the view model's screen state is replaced with DismissAction, so the open overlay
 * closes and the screen stays.
 */
package app.meetings.compose

import androidx.navigation.fragment.findNavController

internal class MeetingDismissHandler(private val event: app.employee.edit.ContentState, private val fragment: com.zenvonor.hr.meetings.feature.details.MeetingDetailsFragment, private val action: Int) : Function0<Any> {
    override fun invoke(): Any {
        when(action){
            0 -> {
                when {
                    // With code 0, cancel, confirm and dismiss states all count as finished and
                    // leave the screen; any other state is reset to DismissAction.
                    event is app.employee.edit.CancelAction -> fragment.findNavController().navigateUp()
                    event is app.employee.edit.ConfirmAction -> fragment.findNavController().navigateUp()
                    event is app.employee.edit.DismissAction -> fragment.findNavController().navigateUp()
                    else -> fragment.viewModel.setScreenState(app.employee.edit.DismissAction)
                }
                return Unit
            }
            else -> {
                // Other codes treat only a state equal to DismissAction as finished, so cancel and
                // confirm states are also reset to DismissAction here and the screen stays.
                if (event == app.employee.edit.DismissAction) {
                    fragment.findNavController().navigateUp()
                } else {
                    fragment.viewModel.setScreenState(app.employee.edit.DismissAction)
                }
                return Unit
            }
        }
    }
}
