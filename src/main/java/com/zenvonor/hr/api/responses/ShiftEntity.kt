/*
 * Maps a shift response into ShiftModel, turning null colleague or shift lists into empty ones.
 * Each mapped shift gets its colleagues filled in by looking up its colleague ids in the mapped
 * colleague list.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ShiftModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftEntity(
    val colleagues: List<ColleaguesItemEntity>? = null,
    val shifts: List<ShiftItemEntity>? = null
) : MappedResponse<ShiftModel> {

    override fun map(): ShiftModel {
        val mappedShifts =
            shifts?.map { it.map() }
                ?: emptyList()

        val mappedColleagues =
            colleagues?.map { it.map() }
                ?: emptyList()

        // Colleague ids without a matching colleague are skipped
        val newShifts =
            mappedShifts.map { shift ->
                val newColleagues =
                    shift.colleagueIds.mapNotNull { id -> mappedColleagues.find { id == it.id } }

                shift.copy(colleagues = newColleagues)
            }

        return ShiftModel(
            colleagues = mappedColleagues,
            shifts = newShifts
        )
    }
}
