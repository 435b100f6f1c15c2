/*
 * Wraps the page data with a success flag; mapping ignores success and returns the inner page's
 * model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TaxDocumentsDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxDocumentsResponse(
    val data: TaxDocumentsEntity,
    val success: Boolean
): MappedResponse<TaxDocumentsDataModel> {
    override fun map() = data.map()
}
