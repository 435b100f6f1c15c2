/*
 * Holds the required documents list. map() returns it unchanged, so an empty JSON array gives an
 * empty result.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.zenvonor.hr.api.responses.MappedResponse
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SignableDocumentsResponseData(
    val documents: List<SignableDocument>
) : MappedResponse<List<SignableDocument>> {
    override fun map() = documents
}
