/*
 * Wraps the signature status object found under the JSON key "status" and maps it to a
 * SignatureStatus by delegating to that nested object.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.zenvonor.hr.api.responses.MappedResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SignDocumentData(
    @field:Json(name = "status")
    val signDocumentStatus: SignDocumentStatus
) : MappedResponse<SignatureStatus> {
    override fun map(): SignatureStatus {
        return signDocumentStatus.map()
    }
}
