/*
 * Holds a decoded reviewee and maps it to a RevieweeModel, renaming full_name to fullName; image
 * defaults to null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.RevieweeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reviewee(
    val id: String,
    val full_name: String,
    val image: String? = null,
) : MappedResponse<RevieweeModel> {
    override fun map() = RevieweeModel(
        id = id,
        fullName = full_name,
        image = image
    )
}
