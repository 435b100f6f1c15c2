/*
 * Request body with one reaction string, sent as JSON or, via getPartMapRequest, as a multipart
 * map holding the single key reaction.
 */
package com.zenvonor.hr.api.requests

import com.zenvonor.hr.api.extensions.stringRequestTextPart
import okhttp3.RequestBody
import com.squareup.moshi.JsonClass
import java.util.LinkedHashMap

@JsonClass(generateAdapter = true)
data class PostReactionRequest(
    val reaction: String,
) {
    fun getPartMapRequest(): Map<String, RequestBody> {
        val map: MutableMap<String, RequestBody> = LinkedHashMap()
        map["reaction"] = reaction.stringRequestTextPart
        return map
    }
}
