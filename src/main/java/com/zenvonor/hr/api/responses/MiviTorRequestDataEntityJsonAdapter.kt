/*
 * Reads and writes MiviTorRequestDataEntity JSON with Moshi. fromJson decodes quick_feedback
 * through the adapter Moshi supplies for MiviTorRequestMiviTorEntity and decodes id through a
 * nullable Int adapter, tracking presence with miviTorSet and a bit in mask0. A null or missing
 * quick_feedback adds to errors, which are thrown together as one JsonDataException. toJson writes
 * both properties and nests the quick_feedback object through the same adapter.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class MiviTorRequestDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiviTorRequestDataEntity>() {
    /**
     * Index 0 maps to quick_feedback and index 1 to id in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quick_feedback", "id")

    private val miviTorRequestMiviTorEntityAdapter:
            JsonAdapter<MiviTorRequestMiviTorEntity> =
        moshi.adapter(MiviTorRequestMiviTorEntity::class.java, emptySet(),
            "quick_feedback")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    override fun fromJson(
        reader: JsonReader
    ): MiviTorRequestDataEntity {
        // Problems are collected so that all of them are reported together.
        var errors: Set<String> = emptySet()
        var miviTor: MiviTorRequestMiviTorEntity? = null
        var id: Int? = null
        var miviTorSet = false
        // Starts as -1 with all bits set, and reading id clears bit 1, leaving 0xfffffffd, which
        // selects the constructor call that passes id.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = miviTorRequestMiviTorEntityAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("quick_feedback", "quick_feedback",
                            reader, errors)
                    } else {
                        miviTor = value
                    }
                    // This is set even on a null value, so the later check adds no missingProperty
                    // error on top of the unexpectedNull one.
                    miviTorSet = true
                }
                1 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // id reaches the constructor as null.
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (miviTor == null && !miviTorSet) {
            errors = BuilderUtils.missingProperty("quick_feedback", "quick_feedback", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Errors were empty, so miviTor is non-null here and the !! cannot fail.
        if (mask0 == 0xfffffffd.toInt()) {
            return MiviTorRequestDataEntity(
                quick_feedback = miviTor!!,
                id = id
            )
        }
        // id was absent, so its default value is used.
        return MiviTorRequestDataEntity(
            quick_feedback = miviTor!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MiviTorRequestDataEntity?
    ) {
        // Writing null is refused, and the message points to nullSafe for nullable output.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quick_feedback")
        miviTorRequestMiviTorEntityAdapter.toJson(writer, value.quick_feedback)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The capacity is a hint, and the output reads GeneratedJsonAdapter(MiviTorRequestDataEntity).
     */
    override fun toString(): String = buildString(77) {
            append("GeneratedJsonAdapter(").append("MiviTorRequestDataEntity")
            append(')')
        }
}
