package com.zenvonor.hr.notifications.types

import xr.m_2
import com.squareup.moshi.JsonClass

/**
 * Payload of a document push. Non-null properties are required: the adapter throws when any of
 * them is absent or null, while the nullable ones may be left out.
 */
@JsonClass(generateAdapter = true)
data class DocumentJsonFromPush(
    @m_2(name = "author_id") val authorId: String,
    @m_2(name = "company_id") val companyId: String,
    @m_2(name = "created_at") val createdAt: String?,
    @m_2(name = "description") val description: String?,
    @m_2(name = "email_content") val emailContent: String?,
    @m_2(name = "expire_at") val expireAt: String,
    @m_2(name = "file_file_name") val fileFileName: String,
    @m_2(name = "id") val id: String,
    @m_2(name = "sign_in_order") val signInOrder: Boolean,
    @m_2(name = "signed_file_content_type") val signedFileContentType: String?,
    @m_2(name = "signed_file_file_name") val signedFileFileName: String?,
    @m_2(name = "signed_file_file_size") val signedFileFileSize: String?,
    @m_2(name = "signed_file_updated_at") val signedFileUpdatedAt: String?,
    @m_2(name = "source") val source: String?,
    @m_2(name = "updated_at") val updatedAt: String?,
)
