/*
 * Carries a required success flag and a required data object. map() forwards to data.map() to
 * return the pending-request list.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.zenvonor.hr.api.responses.MappedResponse
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SignableDocumentsPendingRequestsResponse(
    val success: Boolean,
    val data: SignableDocumentsPendingRequestsData
) : MappedResponse<List<SignableDocumentPendingRequest>> {
    override fun map() = data.map()
}
