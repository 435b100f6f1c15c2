/*
 * Converts DocumentRequestStatusEntity to and from a JSON object with "employee" and "status"
 * keys, handing each value to an adapter obtained from Moshi at construction. fromJson walks the
 * object's names once, matches them against a prebuilt options list and builds the entity from
 * what it found. toJson writes both keys in a fixed order. Both fields are nullable, so a missing
 * or null key leaves that property null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentRequestStatusEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentRequestStatusEntity>() {

    /**
     * The position of each name here is the branch number in fromJson's when, so reordering this
     * list means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("employee", "status")

    private val nullableCreatedByEntityAdapter: JsonAdapter<CreatedByEntity?> =
        moshi.adapter(CreatedByEntity::class.java, emptySet(), "employee")
    private val nullableDocumentStatusEntityAdapter: JsonAdapter<DocumentStatusEntity?> =
        moshi.adapter(DocumentStatusEntity::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): DocumentRequestStatusEntity {
        reader.beginObject()
        var employee: CreatedByEntity? = null
        var status: DocumentStatusEntity? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> employee = nullableCreatedByEntityAdapter.fromJson(reader)

                1 -> status = nullableDocumentStatusEntityAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentRequestStatusEntity(
            employee = employee,
            status = status,
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentRequestStatusEntity?) {
        if (value == null) {
            // Only a null entity is rejected; null fields inside a non-null entity go to their own
            // adapters.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employee")
        nullableCreatedByEntityAdapter.toJson(writer, value.employee)
        writer.name("status")
        nullableDocumentStatusEntityAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentRequestStatusEntity)"
}
