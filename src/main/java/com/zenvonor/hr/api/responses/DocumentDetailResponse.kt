/*
 * Wraps a single document's detail reply; map() hands the required data entity to its own mapping
 * and ignores success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentDetailResponse(
	val data: DocumentsItemEntity,
	val success: Boolean? = null
): MappedResponse<DocumentsItemModel>
{
	override fun map(): DocumentsItemModel
	{
		return data.map()
	}
}
