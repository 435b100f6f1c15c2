/*
 * Carries four optional permission flags for a document, each null when absent, and map() copies
 * them one-to-one into DocumentPermissionsModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentPermissionsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentPermissionsEntity(
    val approve: Boolean? = null,
    val decline: Boolean? = null,
    val delete: Boolean? = null,
    val edit: Boolean? = null
) : MappedResponse<DocumentPermissionsModel> {
    override fun map() = DocumentPermissionsModel(
        approve = this.approve,
        decline = this.decline,
        delete = this.delete,
        edit = this.edit
    )
}
