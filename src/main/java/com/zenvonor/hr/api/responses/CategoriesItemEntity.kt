package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CategoryModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesItemEntity(

    val title: String
) : MappedResponse<CategoryModel> {

    /**
     * Never returns null. The title passes through unchanged.
     */
    override fun map(): CategoryModel {
        return CategoryModel(title)
    }
}
