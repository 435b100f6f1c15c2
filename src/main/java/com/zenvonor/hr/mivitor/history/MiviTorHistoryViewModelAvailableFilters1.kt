/*
 * Filter predicate over an optional reviewer model and a MiviTor type that returns true for every
 * pair, null model included, so nothing is excluded.
 */
package com.zenvonor.hr.mivitor.history

import com.zenvonor.hr.model.MiviTorType
import com.zenvonor.hr.model.QuickFeedbacksReviewerModel
import kotlin.jvm.internal.Lambda

internal object MiviTorHistoryViewModelAvailableFilters1 : Lambda<Boolean>(2), Function2<QuickFeedbacksReviewerModel?, MiviTorType, Boolean> {
    override fun invoke(model: QuickFeedbacksReviewerModel?, type: MiviTorType): Boolean {
        return true
    }
}
