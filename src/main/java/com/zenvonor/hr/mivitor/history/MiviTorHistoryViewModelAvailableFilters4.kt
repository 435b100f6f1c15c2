/*
 * Filter predicate that keeps FEEDBACK_REQUEST and NONE entries whatever the reviewer model is, a
 * null model included.
 */
package com.zenvonor.hr.mivitor.history

import com.zenvonor.hr.model.MiviTorType
import com.zenvonor.hr.model.QuickFeedbacksReviewerModel
import kotlin.jvm.internal.Lambda

internal object MiviTorHistoryViewModelAvailableFilters4 : Lambda<Boolean>(2), Function2<QuickFeedbacksReviewerModel?, MiviTorType, Boolean> {
    override fun invoke(model: QuickFeedbacksReviewerModel?, type: MiviTorType): Boolean {
        // EMPLOYEE_FEEDBACK and every other type return false.
        return type == MiviTorType.FEEDBACK_REQUEST || type == MiviTorType.NONE
    }
}
