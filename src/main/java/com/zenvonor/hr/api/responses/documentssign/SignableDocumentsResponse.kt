/*
 * Both fields are optional and default to null. map() returns the documents from data, or an empty
 * list when data is null.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.zenvonor.hr.api.responses.MappedResponse
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SignableDocumentsResponse(
    val success: Boolean? = null,
    val data: SignableDocumentsResponseData? = null
) : MappedResponse<List<SignableDocument>> {
    override fun map() = data?.map() ?: emptyList()
}
