package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClockedEntriesResponse(
    val success: Boolean? = null,
    val data: ClockedEntriesData? = null
) : MappedResponse<List<ClockedEntry>> {
    /**
     * Fails when data or its entries are absent (the API call then reports an error); success is
     * never checked here.
     */
    override fun map(): List<ClockedEntry> {
        return data?.map() ?: throw IllegalStateException("The response has no data")
    }
}
