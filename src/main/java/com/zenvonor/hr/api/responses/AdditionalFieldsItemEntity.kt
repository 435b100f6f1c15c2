package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AdditionalFieldsItemModel

import com.squareup.moshi.JsonClass

/**
 * level, id, title and type have no default and must appear in the JSON; the other fields fall
 * back to null or false.
 */
@JsonClass(generateAdapter = true)
data class AdditionalFieldsItemEntity(
    val level: Int,
    val triggered_when: String? = null,
    val parent_id: String? = null,
    val options: List<String?>? = null,
    val id: String,
    val title: String,
    val type: AdditionalFieldTypeEntity,
    val mandatory: Boolean = false
) : MappedResponse<AdditionalFieldsItemModel> {

    /**
     * Copies every field as is, except that null entries are dropped from options; only type is
     * converted to its model value.
     */
    override fun map(): AdditionalFieldsItemModel {
        return AdditionalFieldsItemModel(
            level = this.level,
            triggeredWhen = this.triggered_when,
            parentId = this.parent_id,
            options = this.options?.filterNotNull(),
            id = this.id,
            title = this.title,
            type = this.type.map(),
            mandatory = this.mandatory
        )
    }
}
