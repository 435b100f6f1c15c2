/*
 * Holds optional clocked entries; map returns a new list of them, or null when absent.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClockedEntriesData(
    val entries: List<ClockedEntry>? = null
) : MappedResponse<List<ClockedEntry>?> {
    override fun map(): List<ClockedEntry>? {
        return entries?.map { it }
    }
}
