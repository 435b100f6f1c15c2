/*
 * Wraps a single SingleFeedbackFeedbackModel under the field name feedback.
 */
package com.zenvonor.hr.model

data class SingleFeedbackDataModel(val feedback: SingleFeedbackFeedbackModel)
