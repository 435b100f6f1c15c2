/*
 * Top-level categories response whose map() ignores success and returns the models from data, even
 * when success is false.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentsCategoryModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentsCategoriesResponse(
    val data: DocumentsCategoriesData,
    val success: Boolean = false
) : MappedResponse<List<DocumentsCategoryModel>> {
    override fun map(): List<DocumentsCategoryModel> = data.map()
}
