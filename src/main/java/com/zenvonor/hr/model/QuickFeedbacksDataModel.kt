/*
 * Wraps an optional list of quick feedback items, null by default.
 */
package com.zenvonor.hr.model

data class QuickFeedbacksDataModel(
    val quickFeedbacks: List<QuickFeedbacksItemModel>? = null
)
