/*
 * Models one right-to-work document as received in JSON and maps it to
 * RightToWorkDocumentsItemModel. Only filename and url are required. map() copies the strings as
 * they are, converts the three date strings through DateUtils, and turns status and document_type
 * into model types.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.RightToWorkDocumentsItemModel
import com.zenvonor.hr.model.RightToWorkStatusModel
import com.squareup.moshi.JsonClass
import app.ui.settings.DateUtils

@JsonClass(
    generateAdapter = true
)
data class RightToWorkDocumentsItemEntity(
    val document_number: String? = null,
    val filename: String,
    val updated_at: String? = null,
    val permanent: Boolean? = null,
    val document_type_other: String? = null,
    val created_at: String? = null,
    val id: String? = null,
    val expiration_date: String? = null,
    val url: String,
    val status: String? = null,
    val document_type: DocumentTypeEntity? = null
) : MappedResponse<RightToWorkDocumentsItemModel> {
    override fun map(): RightToWorkDocumentsItemModel =
        RightToWorkDocumentsItemModel(
            documentNumber = this.document_number,
            filename = this.filename,
            updatedAt = if (this.updated_at != null) DateUtils.dateToLocalDate(
                DateUtils.parseDate(
                    this.updated_at
                )
            ) else null,
            permanent = this.permanent,
            documentTypeOther = this.document_type_other,
            createdAt = if (this.created_at != null) DateUtils.dateToLocalDate(
                DateUtils.parseDate(
                    this.created_at
                )
            ) else null,
            id = this.id,
            expirationDate = if (this.expiration_date != null) DateUtils.dateToLocalDate(
                DateUtils.parseDate(
                    this.expiration_date
                )
            ) else null,
            url = this.url,
            status = this.status?.takeIf { it.isNotEmpty() }?.let {
                // An empty status maps to null. Otherwise the text is uppercased before the enum
                // lookup, so a lower-case name matches its upper-case constant. A value that names
                // no constant makes valueOf throw IllegalArgumentException.
                RightToWorkStatusModel.valueOf(it.uppercase())
            },
            documentType = this.document_type?.map()
        )
}
