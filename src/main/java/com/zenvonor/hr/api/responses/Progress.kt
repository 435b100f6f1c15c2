/*
 * Holds optional total and completed counts from JSON; map() copies both, nulls included, into
 * ProgressModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ProgressModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Progress(
    val total: Int? = null,
    val completed: Int? = null
) : MappedResponse<ProgressModel> {
    override fun map(): ProgressModel = ProgressModel(total, completed)
}
