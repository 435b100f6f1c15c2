/*
 * Wraps the decoded data entity together with a success flag. map() returns whatever data.map()
 * produces and does not use success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AvailablePoliciesModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailablePoliciesResponse(
    val data: AvailablePoliciesDataEntity,
    val success: Boolean
): MappedResponse<AvailablePoliciesModel> {
    override fun map(): AvailablePoliciesModel =  data.map()
}
