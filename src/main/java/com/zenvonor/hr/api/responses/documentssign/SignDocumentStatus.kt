/*
 * Holds the raw code read from "user_signature_status_code" and maps it to a SignatureStatus
 * through SignatureStatus.parse.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.zenvonor.hr.api.responses.MappedResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SignDocumentStatus(
    @field:Json(name = "user_signature_status_code")
    val userSignatureStatusCode: String
) : MappedResponse<SignatureStatus> {
    override fun map(): SignatureStatus {
        return SignatureStatus.parse(userSignatureStatusCode)
    }
}
