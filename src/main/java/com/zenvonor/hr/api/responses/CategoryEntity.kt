/*
 * Holds a document category's id, name and count; map copies all three unchanged into a
 * DocumentsCategoryModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentsCategoryModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryEntity(
    val id: String,
    val name: String,
    val count: Int
) : MappedResponse<DocumentsCategoryModel> {

    override fun map(): DocumentsCategoryModel {
        return DocumentsCategoryModel(
            id = id,
            name = name,
            count = count
        )
    }
}
