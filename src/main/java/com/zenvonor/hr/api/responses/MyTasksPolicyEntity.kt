/*
 * Holds a time-off policy's image, name and time unit from a response, and map() passes them in
 * that order into TimeOffPolicyModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimeOffPolicyModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyTasksPolicyEntity(
    val image: String? = null,
    val name: String,
    val time_unit: String
) : MappedResponse<TimeOffPolicyModel> {
    override fun map(): TimeOffPolicyModel = TimeOffPolicyModel(image, name, time_unit)
}
