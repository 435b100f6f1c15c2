package app.ui.callbacks

import com.zenvonor.hr.model.MiviTorType
import com.zenvonor.hr.model.QuickFeedbacksReviewerModel

// Mode 0 matches feedback reviewed by the current employee, any other mode matches the rest.
class EmployeeFeedbackFilter(
    private val viewModel: MiviTorHistoryViewModel,
    private val mode: Int
) : Function2<QuickFeedbacksReviewerModel?, MiviTorType, Boolean> {
    override fun invoke(
        reviewer: QuickFeedbacksReviewerModel?,
        type: MiviTorType
    ): Boolean = when (mode) {
        // Only EMPLOYEE_FEEDBACK matches, in either mode. A null reviewer has a null id, so it
        // falls to the other mode unless employee_id is null too.
        0 -> type == MiviTorType.EMPLOYEE_FEEDBACK &&
                reviewer?.id == viewModel.user.employee_id

        else -> type == MiviTorType.EMPLOYEE_FEEDBACK &&
                reviewer?.id != viewModel.user.employee_id
    }
}
