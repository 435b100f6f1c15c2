/*
 * Maps a named sequence item, with its required id and name, into a model. The policies list,
 * which is empty when omitted, is renamed to sequences and each element is mapped.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SequencesItemModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SequencesItemEntity(
    val id: String,
    val name: String,
    val policies: List<SequencesLeaveTypeEntity> = listOf()
) : MappedResponse<SequencesItemModel> {
    override fun map(): SequencesItemModel {
        return SequencesItemModel(
            id = id,
            name = name,
            sequences = policies.map { it.map() }
        )
    }
}
