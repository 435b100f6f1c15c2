package com.zenvonor.hr.model

/**
 * `SingleFeedbackModel` provides a wrapper around `SingleFeedbackDataModel`, encapsulating the feedback data model.
 * This class serves as a container for the feedback data model, providing a single point of access to the data.
 *
 * @property singleFeedbackDataModel The `SingleFeedbackDataModel` instance containing the feedback data.
 */
data class SingleFeedbackModel(
	/**
	 * The `SingleFeedbackDataModel` instance containing the feedback data.
	 */
	val singleFeedbackDataModel: SingleFeedbackDataModel
)
