/*
 * Permission flags for an attachment from JSON; comment defaults to true when its key is absent,
 * and map renames react to canReact.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AttachmentPermissionModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentPermissionEntity(
	val react: Boolean,
	val comment: Boolean = true
) : MappedResponse<AttachmentPermissionModel> {
	override fun map(): AttachmentPermissionModel {
		return AttachmentPermissionModel(
			canReact = react,
			comment = comment,
		)
	}
}
