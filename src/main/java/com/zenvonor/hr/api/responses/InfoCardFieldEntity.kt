/*
 * Holds one info card field from JSON, where field and label are required, and maps it to
 * InfoCardFieldModel, mapping the nested field too.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.InfoCardFieldModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoCardFieldEntity(

    val field: InfoCardStatusEntity,

    val label: String,

    val value: String? = null

) : MappedResponse<InfoCardFieldModel> {
    override fun map() = InfoCardFieldModel(
        field = this.field.map(),
        label = this.label,
        value = this.value
    )
}
