/*
 * Holds a document record carried in a push payload, mapping the payload's snake_case JSON keys
 * onto camelCase properties. Only authorId, companyId, expireAt, fileFileName, id and signInOrder
 * are non-null.
 */
package com.zenvonor.hr.notifications.types

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi finds this type's adapter in the class
 * DocumentJsonFromPushJsonAdapter instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class DocumentJsonFromPush(
    @Json(name = "author_id") val authorId: String,
    @Json(name = "company_id") val companyId: String,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "email_content") val emailContent: String?,
    @Json(name = "expire_at") val expireAt: String,
    @Json(name = "file_file_name") val fileFileName: String,
    @Json(name = "id") val id: String,
    @Json(name = "sign_in_order") val signInOrder: Boolean,
    @Json(name = "signed_file_content_type") val signedFileContentType: String?,
    @Json(name = "signed_file_file_name") val signedFileFileName: String?,
    @Json(name = "signed_file_file_size") val signedFileFileSize: String?,
    @Json(name = "signed_file_updated_at") val signedFileUpdatedAt: String?,
    @Json(name = "source") val source: String?,
    @Json(name = "updated_at") val updatedAt: String?,
)
