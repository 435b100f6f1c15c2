/*
 * Wraps the decoded list payload with a success flag; map converts only data and drops success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PendingDocListModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingDocListResponse(val data: PendingDocListEntity, val success: Boolean) : MappedResponse<PendingDocListModel> {
    override fun map(): PendingDocListModel = data.map()
}
