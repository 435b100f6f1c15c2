/*
 * Filter predicate that keeps EMPLOYEE_FEEDBACK entries whose reviewer id differs from the view
 * model's user employee_id.
 */
package com.zenvonor.hr.mivitor.history

import com.zenvonor.hr.model.MiviTorType
import com.zenvonor.hr.model.QuickFeedbacksReviewerModel
import kotlin.jvm.internal.Lambda
import app.ui.callbacks.MiviTorHistoryViewModel

internal class MiviTorHistoryViewModelAvailableFilters3(private val viewModel: MiviTorHistoryViewModel) : Lambda<Boolean>(2), Function2<QuickFeedbacksReviewerModel?, MiviTorType, Boolean> {
    override fun invoke(model: QuickFeedbacksReviewerModel?, type: MiviTorType): Boolean {
        // A null model counts as different unless employee_id is null; for EMPLOYEE_FEEDBACK and
        // the same view model, exactly one of this and Filters2 returns true.
        return type == MiviTorType.EMPLOYEE_FEEDBACK && model?.id != viewModel.user.employee_id
    }
}
