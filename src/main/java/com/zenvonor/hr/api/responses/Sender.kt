/*
 * Carries a sender's optional full name and maps it unchanged into a SenderModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SenderModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sender(
    val full_name: String? = null
) : MappedResponse<SenderModel> {
    override fun map(): SenderModel {
        return SenderModel(full_name)
    }
}
