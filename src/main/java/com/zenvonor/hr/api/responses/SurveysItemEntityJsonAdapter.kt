/*
 * Reads and writes SurveysItemEntity as a JSON object with one known name, surveys, which is
 * decoded as a list of SurveysItem. Other names are skipped, and if the surveys name is absent the
 * field stays null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SurveysItemEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SurveysItemEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "surveys",
    )
    private val nullableListOfSurveysItemAdapter: JsonAdapter<List<SurveysItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SurveysItem::class.java), emptySet(), "surveys")

    override fun toString() = "GeneratedJsonAdapter(${"SurveysItemEntity"})"

    override fun fromJson(reader: JsonReader): SurveysItemEntity {
        var surveys: List<SurveysItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> surveys = nullableListOfSurveysItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SurveysItemEntity(
            surveys = surveys,
        )
    }

    override fun toJson(writer: JsonWriter, entity: SurveysItemEntity?) {
        // Writing a null entity throws, so use nullSafe() when the value may be null.
        if (entity == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("surveys")
        nullableListOfSurveysItemAdapter.toJson(writer, entity.surveys)
        writer.endObject()
    }
}
