/*
 * Turns one document entry from a JSON response into a DocumentsItemModel. Moshi builds the
 * entity, and map() then converts it: date strings go through DateUtils.parseDateTimeOrNow, and
 * each nested entity is converted by its own map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentsItemModel
import app.ui.settings.DateUtils
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, a missing optional field takes its default value. A missing id or
 * created_at has no default, so reading fails. An absent request_status becomes an empty list
 * rather than null.
 */
@JsonClass(generateAdapter = true)
data class DocumentsItemEntity(
    val attachment: DocumentDetailsListAttachmentEntity? = null,
    val updated_at: String? = null,
    val description: String? = null,
    val created_at: String,
    val av_status: String? = null,
    val id: String,
    val created_by: CreatedByEntity? = null,
    val custom_attributes: List<CustomAttributesItemEntity>? = null,
    val status: String? = null,
    val document_type: String? = null,
    val document_type_extended: DocumentTypeExtendedEntity? = null,
    val share_with_managers: Boolean? = null,
    val share_with_leaders: Boolean? = null,
    val deadline: String? = null,
    val category_id: Int? = null,
    val request_status: List<DocumentRequestStatusEntity> = emptyList(),
    val shared_with: DocumentSharedWithEntity? = null,
    val permissions: DocumentPermissionsEntity? = null
) : MappedResponse<DocumentsItemModel> {

    /**
     * Arguments are passed by position, so their order must follow the DocumentsItemModel
     * constructor. A null updated_at or deadline stays null, but created_at is always parsed. The
     * deadline keeps only its date part.
     */
    override fun map(): DocumentsItemModel = DocumentsItemModel(
        attachment?.map(),
        updated_at?.let(DateUtils::parseDateTimeOrNow),
        description,
        DateUtils.parseDateTimeOrNow(created_at),
        av_status,
        id,
        created_by?.map(),
        custom_attributes?.map { it.map() },
        status,
        document_type,
        document_type_extended?.map(),
        share_with_managers,
        share_with_leaders,
        deadline?.let(DateUtils::parseDateTimeOrNow)?.toLocalDate(),
        category_id,
        request_status.map { it.map() },
        shared_with?.map(),
        permissions?.map()
    )
}
