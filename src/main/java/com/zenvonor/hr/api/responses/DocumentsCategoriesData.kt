/*
 * Holds the decoded category list, and map() converts each CategoryEntity to a
 * DocumentsCategoryModel, keeping the list's order and length.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentsCategoryModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentsCategoriesData(
    val categories: List<CategoryEntity>
) : MappedResponse<List<DocumentsCategoryModel>> {
    override fun map(): List<DocumentsCategoryModel> = categories.map { it.map() }
}
