/*
 * Holds the url of a cloud ID session; map() wraps it unchanged in a CloudIDSessionModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CloudIDSessionModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloudIDSessionEntity (
    val url: String,
) : MappedResponse<CloudIDSessionModel> {
    override fun map(): CloudIDSessionModel = CloudIDSessionModel(url)
}
