package app.meetings.compose

import app.payslip3.navController

internal class MeetingDismissHandler(private val event: app.employee.edit.ContentState, private val fragment: com.zenvonor.hr.meetings.feature.details.MeetingDetailsFragment, private val action: Int) : Function0 {
    override fun invoke(): Any {
        when(action){
            // event is the state captured when the handler was built. Cancel, Confirm or Dismiss
            // navigates back, and any other state only dismisses the editor.
            0 -> {
                when {
                    event is app.employee.edit.CancelAction -> fragment.navController().navigateBack()
                    event is app.employee.edit.ConfirmAction -> fragment.navController().navigateBack()
                    event is app.employee.edit.DismissAction -> fragment.navController().navigateBack()
                    else -> fragment.viewModel.screenState = app.employee.edit.DismissAction
                }
                return app.coroutine.UnitValue.instance
            }
            else -> {
                // In this branch only DismissAction navigates back. Cancel and Confirm just
                // dismiss the editor.
                if (event == app.employee.edit.DismissAction) {
                    fragment.navController().navigateBack()
                } else {
                    fragment.viewModel.screenState = app.employee.edit.DismissAction
                }
                return app.coroutine.UnitValue.instance
            }
        }
    }
}
