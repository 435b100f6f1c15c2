/*
 * Holds the full detail of a document to be signed, as decoded from JSON by a generated Moshi
 * adapter, and decides whether its deadline has passed.
 */
package com.zenvonor.hr.api.responses.documentssign

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.ui.settings.DateUtils
import java.time.LocalDate

@JsonClass(generateAdapter = true)
@Keep
data class DetailedSignableDocument(
    @Json(name = "id")
    val id: Int,
    @Json(name = "created_by")
    val createdBy: CreatedBy,
    @Json(name = "title")
    val title: String,
    @Json(name = "attachment")
    val attachment: SignableDocumentAttachment?,
    @Json(name = "pages_structure")
    val pagesStructure: List<PageStructure>,
    @Json(name = "doc_instance_status")
    val docInstanceStatus: String,
    @Json(name = "doc_instance_status_code")
    val docInstanceStatusCode: String,
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "updated_at")
    val updatedAt: String,
    @Json(name = "deadline")
    val deadline: String,
    @Json(name = "sign_request_status")
    val signRequestStatus: SignRequestStatus,
    @Json(name = "shared_with")
    val sharedWith: SharedWith,
    @Json(name = "permissions")
    val permissions: PermissionsModel
) {
    /**
     * True only when deadline parses and its date falls strictly before today's device date. A
     * deadline of today is not expired. If parsing yields null, the safe-call chain compares null
     * with true and returns false.
     */
    fun didExpire(): Boolean {
        return DateUtils.parseDateTime(deadline)?.toLocalDate()?.isBefore(LocalDate.now()) == true
    }
}
