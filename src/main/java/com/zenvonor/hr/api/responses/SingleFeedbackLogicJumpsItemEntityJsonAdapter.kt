/*
 * Moshi adapter for SingleFeedbackLogicJumpsItemEntity. fromJson reads the four integer fields by
 * name into locals and builds the entity, and toJson writes them back under the same keys, with
 * "when" standing for the whenIsIt property. No field is required, so absent or null values simply
 * stay null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class SingleFeedbackLogicJumpsItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SingleFeedbackLogicJumpsItemEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("competence_id", "competence_index", "when", "category_index")
    /**
     * One nullable Int adapter serves all four fields; javaObjectType requests the boxed Integer
     * so that JSON null can be read and written.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "competence_id")

    override fun toString(): String = "GeneratedJsonAdapter(SingleFeedbackLogicJumpsItemEntity)"

    override fun fromJson(reader: JsonReader): SingleFeedbackLogicJumpsItemEntity {
        var competenceId: Int? = null
        var competenceIndex: Int? = null
        var whenIsIt: Int? = null
        var categoryIndex: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index follows the order in options, and unknown names are skipped together with
            // their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> competenceId = nullableIntAdapter.fromJson(reader)
                1 -> competenceIndex = nullableIntAdapter.fromJson(reader)
                2 -> whenIsIt = nullableIntAdapter.fromJson(reader)
                3 -> categoryIndex = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Fields never seen remain null, matching the entity's null defaults, so the primary
        // constructor always suffices.
        return SingleFeedbackLogicJumpsItemEntity(competenceId, competenceIndex, whenIsIt, categoryIndex)
    }

    /**
     * Each key is written even when its value is null; a null entity throws instead.
     */
    override fun toJson(writer: JsonWriter, value: SingleFeedbackLogicJumpsItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
}
