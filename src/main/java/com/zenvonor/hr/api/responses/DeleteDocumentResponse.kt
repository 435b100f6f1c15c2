/*
 * Holds the reply to a delete-document call; map() forwards to the required data entity's own
 * mapping and ignores success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DeleteDocumentModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteDocumentResponse(
	val success: Boolean? = null,
	val data: DeleteDocumentDataEntity,
): MappedResponse<DeleteDocumentModel>
{
	override fun map(): DeleteDocumentModel
	{
		return data.map()
	}
}
