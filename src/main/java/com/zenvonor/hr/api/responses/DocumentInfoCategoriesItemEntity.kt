/*
 * Holds one document category as received in JSON. @Json names map the snake_case keys onto these
 * properties, and map() converts the category to DocumentInfoCategoriesItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentInfoCategoriesItemModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentInfoCategoriesItemEntity(
    val trackable: Boolean? = null,
    @Json(name = "allow_share_with_manager")
    val allowShareWithManager: Boolean? = null,
    @Json(name = "allow_share_with_leader")
    val allowShareWithLeader: Boolean? = null,
    val name: String,
    @Json(name = "allow_share_with_everyone")
    val allowShareWithEveryone: Boolean? = null,
    val id: String,
    @Json(name = "allow_share_with_others")
    val allowShareWithOthers: Boolean? = null,
    @Json(name = "additional_attributes")
    val additionalAttributes: List<DocumentInfoAdditionalAttributesItemEntity> = emptyList()
) : MappedResponse<DocumentInfoCategoriesItemModel> {
    /**
     * The arguments are positional, so their order must match the model constructor's parameter
     * order, or values land in the wrong fields. Each additional attribute is converted by its own
     * map().
     */
    override fun map() = DocumentInfoCategoriesItemModel(
        trackable,
        allowShareWithManager,
        allowShareWithLeader,
        name,
        allowShareWithEveryone,
        id,
        allowShareWithOthers,
        additionalAttributes.map { it.map() }
    )
}
