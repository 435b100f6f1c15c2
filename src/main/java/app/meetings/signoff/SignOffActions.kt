/*
 * Wraps four sign-off fragment actions as a no-argument function, chosen by an integer code, so
 * each one can be passed wherever a lambda is expected.
 */
package app.meetings.signoff

import app.employee.edit.DismissAction
import app.employee.edit.EditSimpleText
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.CustomFieldNameProvider
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.meetings.feature.signoff.SignOffFragment

class SignOffActions(val fragment: SignOffFragment, val action: Int) : () -> Any {

    /**
     * Code 0 returns Koin parameters in the order meetingId then assigneeId, the same order as the
     * last two SignOffViewModel constructor values. Code 1 opens the reject-reason editor, code 2
     * pops the back stack, and any other code, negatives included, sets DismissAction.
     */
    override fun invoke(): Any = when (action) {
        0 -> {
            val args = fragment.args
            org.koin.core.parameter.parametersOf(args.meetingId, args.assigneeId)
        }
        1 -> fragment.run {
            val editField = IEditableField.Text(
                "",
                CustomFieldNameProvider(resources.getString(R.string.meeting_reject_navigation)),
                true,
                resources.getString(R.string.meeting_reject_reason_01) + " " + resources.getString(R.string.meeting_reject_reason_02),
                "",
                false
            )
            viewModel.setNavigationEvent(EditSimpleText(editField))
        }
        2 -> {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            // An explicit Unit makes this branch return Unit rather than the Boolean from
            // popBackStack.
            Unit
        }
        else -> fragment.viewModel.setNavigationEvent(DismissAction)
    }
}
