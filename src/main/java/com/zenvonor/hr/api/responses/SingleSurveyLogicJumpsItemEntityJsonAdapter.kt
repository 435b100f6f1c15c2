/*
 * Reads and writes SingleSurveyLogicJumpsItemEntity as a flat JSON object of four nullable
 * integers. fromJson scans the keys in any order, keeps the last value seen for each known key and
 * skips the rest. toJson writes all four keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleSurveyLogicJumpsItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SingleSurveyLogicJumpsItemEntity>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "competence_id",
        "competence_index",
        "when",
        "category_index"
    )

    /**
     * One nullable Int adapter is shared by all four fields, so a JSON null or a missing key both
     * leave the field null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "competence_id"
    )

    override fun fromJson(reader: JsonReader): SingleSurveyLogicJumpsItemEntity {
        reader.beginObject()

        var competenceId: Int? = null
        var competenceIndex: Int? = null
        var whenIsIt: Int? = null
        var categoryIndex: Int? = null

        while (reader.hasNext()) {
            // For {"when": 2, "extra": true}, "when" matches index 2 and sets whenIsIt to 2.
            // "extra" gives -1 and is skipped, and the other three fields stay null.
            when (reader.selectName(options)) {
                0 -> competenceId = nullableIntAdapter.fromJson(reader)
                1 -> competenceIndex = nullableIntAdapter.fromJson(reader)
                2 -> whenIsIt = nullableIntAdapter.fromJson(reader)
                3 -> categoryIndex = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys have both their name and their value consumed, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return SingleSurveyLogicJumpsItemEntity(
            competence_id = competenceId,
            competence_index = competenceIndex,
            whenIsIt = whenIsIt,
            category_index = categoryIndex
        )
    }

    override fun toJson(writer: JsonWriter, value: SingleSurveyLogicJumpsItemEntity?) {
        // A null entity is rejected here rather than written out. Callers that need null must wrap
        // the adapter with nullSafe().
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        // Keys are written in the same order as the options list, with whenIsIt written back under
        // "when".
        writer.name("competence_id")
        nullableIntAdapter.toJson(writer, value.competence_id)

        writer.name("competence_index")
        nullableIntAdapter.toJson(writer, value.competence_index)

        writer.name("when")
        nullableIntAdapter.toJson(writer, value.whenIsIt)

        writer.name("category_index")
        nullableIntAdapter.toJson(writer, value.category_index)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SingleSurveyLogicJumpsItemEntity)"
}
