/*
 * Carries one initiative as decoded from JSON by InitiativeEntityJsonAdapter, then turns into an
 * InitiativeModel through map(). Only id is non-nullable.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.InitiativeModel
import com.zenvonor.hr.model.InitiativeType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiativeEntity(
    val id: String,
    val title: String?,
    val status: Boolean?,
    val due_date: String?,
    val type: InitiativeType?,
    val min_value: String?,
    val max_value: String?,
    val value: Int?,
    val deadline: String?
): MappedResponse<InitiativeModel> {

    /**
     * Arguments are positional, so reordering fields here can silently swap the same-typed String
     * values such as min_value and max_value.
     */
    override fun map() = InitiativeModel(
        id, title, status, due_date, type, min_value, max_value, value, deadline
    )

}
