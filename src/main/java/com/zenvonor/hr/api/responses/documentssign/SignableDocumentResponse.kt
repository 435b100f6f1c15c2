/*
 * Wraps a single DetailedSignableDocument under data, which unlike success has no default and must
 * be supplied; map() returns it unchanged.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.zenvonor.hr.api.responses.MappedResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SignableDocumentResponse(
    val success: Boolean? = null,
    val data: DetailedSignableDocument,
) : MappedResponse<DetailedSignableDocument>{
    override fun map(): DetailedSignableDocument {
        return data
    }
}
