/*
 * Top-level response with an optional success flag and optional data; mapping falls back to
 * SignatureStatus.UNSUPPORTED when data is absent or null.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.zenvonor.hr.api.responses.MappedResponse
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SignDocumentResponse(
    val success: Boolean? = null,
    val data: SignDocumentData? = null
) : MappedResponse<SignatureStatus> {
    override fun map(): SignatureStatus {
        return data?.map() ?: SignatureStatus.UNSUPPORTED
    }
}
