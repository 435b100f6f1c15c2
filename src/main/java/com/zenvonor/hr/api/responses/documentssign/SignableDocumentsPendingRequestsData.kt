/*
 * Holds the list found under the JSON key "documents". map() hands that list back as the mapped
 * result.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.zenvonor.hr.api.responses.MappedResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SignableDocumentsPendingRequestsData(
    @Json(name = "documents")
    val signableDocumentsPendingRequests: List<SignableDocumentPendingRequest>
) : MappedResponse<List<SignableDocumentPendingRequest>> {
    /**
     * Returns the stored list itself, not a copy.
     */
    override fun map() = signableDocumentsPendingRequests
}
