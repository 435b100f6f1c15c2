/*
 * Holds one leave type's id and order position from the response, and maps them one-to-one into
 * SequencesLeaveTypeModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SequencesLeaveTypeModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SequencesLeaveTypeEntity(
        val id: String,
        val order: Int
) : MappedResponse<SequencesLeaveTypeModel> {
    override fun map(): SequencesLeaveTypeModel = SequencesLeaveTypeModel(id, order)
}
