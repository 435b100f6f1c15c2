/*
 * Reads FlexiValue shapes through a Moshi instance that has FlexiValueAdapter added. A feedback
 * request entity is read through a plain Moshi, without the API client.
 */
package com.zenvonor.hr.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.api.adapter.FlexiValueAdapter
import com.zenvonor.hr.api.responses.MiviTorRequestsItemEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The shapes of a field value that the API client's stand-in never sends (ApiClientTest reads the others through the client). */
class FlexiValueAdapterTest {
    /**
     * Reads a JSON array of nullable field values, so one test can check several shapes in order.
     */
    private val values = Moshi.Builder().add(FlexiValueAdapter()).build()
        .adapter<List<FlexiValue?>>(Types.newParameterizedType(List::class.java, FlexiValue::class.java))

    @Test
    fun aListReadsAsTextsAndAnObjectAsNoValue() {
        // A nested string array becomes StringList, an object becomes null, text stays StringData,
        // and the number 3 reads as DoubleData(3.0).
        assertEquals(
            listOf(FlexiValue.StringList(listOf("S", "M")), null, FlexiValue.StringData("after"), FlexiValue.DoubleData(3.0)),
            values.fromJson("""[["S","M"], {"key":"M","label":"Medium"}, "after", 3]"""),
        )
    }

    @Test
    fun aFeedbackRequestWithoutItsCreationTimeReadsWithNoDate() {
        val request = Moshi.Builder().build().adapter(MiviTorRequestsItemEntity::class.java)
            .fromJson("""{"id":"r1","question":"How was the demo?","created_at":null}""")!!
        // A null created_at leaves the mapped item's info null.
        assertEquals(null, request.map().map("1001").info)
    }
}
