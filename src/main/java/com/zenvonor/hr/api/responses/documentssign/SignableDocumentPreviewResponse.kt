/*
 * Top-level preview response whose success and data fields may both be absent; map() yields data's
 * pages, or an empty list when data is null.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.zenvonor.hr.api.responses.MappedResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SignableDocumentPreviewResponse(
    val success: Boolean? = null,
    val data: SignableDocumentPreviewData? = null,
) : MappedResponse<List<PreviewPage>>{
    override fun map(): List<PreviewPage> {
        return data?.map() ?: listOf()
    }
}
