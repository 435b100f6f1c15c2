/*
 * Carries raw policy balance fields from JSON. map turns the available and used strings into
 * numbers through NumberParsing.parseDouble and maps the required time_unit to its model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PolicyModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolicyEntity(
    val image: String? = null,
    val name: String? = null,
    val available: String? = null,
    val time_unit: TimeUnitEntity,
    val used: String? = null,
    val do_not_accrue: Boolean = false
) : MappedResponse<PolicyModel> {
    override fun map() = PolicyModel(image, name, NumberParsing.parseDouble(available), time_unit.map(), NumberParsing.parseDouble(used), do_not_accrue)}
