/*
 * Holds a feedback sender's optional full name and copies it unchanged into a SenderModel.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

data class SingleFeedbackSenderModel(
    val fullName: String? = null,
) : MappedResponse<SenderModel> {
    override fun map(): SenderModel = SenderModel(
        fullName = fullName,
    )
}
