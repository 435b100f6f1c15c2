/*
 * Holds the pages_structure list from a preview payload; map() returns those PreviewPage items in
 * a new list with the same order and elements.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.zenvonor.hr.api.responses.MappedResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SignableDocumentPreviewData(
    @Json(name = "pages_structure")
    val pagesStructure: List<PreviewPage>
) : MappedResponse<List<PreviewPage>>{
    override fun map(): List<PreviewPage> {
        return pagesStructure.map { it }
    }
}
