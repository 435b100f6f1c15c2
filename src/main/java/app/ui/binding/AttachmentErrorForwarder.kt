package app.ui.binding

import app.attachments2.ResourceTextListener
import app.employeeprofile.actions.EmployeeProfileCallback
import app.sellador.CallbackDispatcher
import com.zenvonor.hr.employeeprofile.EmployeeProfileFragment
import com.zenvonor.hr.goals.details.comment.GoalCommentFragment
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.ui.text.ResourceText

/**
 * The app's branches of the R8-merged ActionHandler (kinds kept): an attachments view's error text
 * is posted to the error LiveData of the screen's view model (kind 8: the send-feedback screen,
 * any other kind: the goal comment screen), and a tapped company of the employee profile's company
 * list is selected on that screen.
 */
class AttachmentErrorForwarder(@JvmField val target: Any?, @JvmField val kind: Int) : ResourceTextListener {

    override fun showText(text: ResourceText?) {
        // Every kind except 8 assumes the target is a GoalCommentFragment.
        if (kind != 8) {
            val goalCommentViewModel = (target as GoalCommentFragment).viewModel
            goalCommentViewModel.error.setValue(text)
            return
        }
        val sendMiviTorViewModel = (target as SendMiviTorFragment).viewModel
        sendMiviTorViewModel.error.setValue(text)
    }

    fun onItemClick(element: Any?) {
        val item = element as CompaniesItemModel
        val employeeProfileFragment = target as EmployeeProfileFragment
        // The all-companies entry selects with null email and title.
        if (item.isAllCompaniesItem) {
            employeeProfileFragment.selectCompany(null, null,
                EmployeeProfileCallback(employeeProfileFragment, 3))
        } else employeeProfileFragment.selectCompany(
            item.email,
            item.title,
            CallbackDispatcher(20, employeeProfileFragment, item)
        )
    }
}
