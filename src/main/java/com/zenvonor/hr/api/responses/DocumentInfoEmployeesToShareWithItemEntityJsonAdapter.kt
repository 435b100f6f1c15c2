/*
 * Reads and writes the JSON object for an employee a document can be shared with, matching the
 * keys image, full_name, id and position to DocumentInfoEmployeesToShareWithItemEntity. fromJson
 * reads the keys in any order into locals and collects a null or missing id into one error set. It
 * throws those errors together and builds the entity only when there are none. toJson writes all
 * four keys in a fixed order through the two string adapters taken from the Moshi instance given
 * to the constructor.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class DocumentInfoEmployeesToShareWithItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentInfoEmployeesToShareWithItemEntity>() {
    /**
     * The order of these keys fixes the indices selectName returns (image 0, full_name 1, id 2,
     * position 3), and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("image", "full_name", "id", "position")

    /**
     * One adapter is shared by image, full_name and position, and its result is stored as is, null
     * included.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "image"
    )

    /**
     * Used only for id, whose result is still checked for null in fromJson and turned into an
     * error instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DocumentInfoEmployeesToShareWithItemEntity)"

    override fun fromJson(reader: JsonReader): DocumentInfoEmployeesToShareWithItemEntity {
        // Problems are collected and reported together after the whole object is read
        var errors: Set<String> = emptySet()
        var image: String? = null
        var fullName: String? = null
        var id: String? = null
        // Tells an explicit JSON null apart from an absent key, so each of those cases adds
        // exactly one error for id.
        var idWasNull = false
        var position: String? = null
        // Starts with every bit set; reading image, full_name or position clears bit 0, 1 or 3. id
        // has no default and clears no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                        idWasNull = true
                    } else {
                        id = result
                    }
                }
                3 -> {
                    position = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so unknown
                    // fields never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when the id key never appeared, because an explicit null was already
        // reported above.
        if (id == null && !idWasNull) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // 0xfffffff4 has bits 0, 1 and 3 clear, so this matches only when image, full_name and
        // position were all read. Example: an object with just id and image leaves mask0 at
        // 0xfffffffe and takes the named-argument branch. Both branches pass all four values.
        if (mask0 == 0xfffffff4.toInt()) {
            // id!! cannot fail here, since a null or missing id added an error and the method
            // threw above.
            return DocumentInfoEmployeesToShareWithItemEntity(
                image,
                fullName,
                id!!,
                position
            )
        } else {
            return DocumentInfoEmployeesToShareWithItemEntity(
                image = image,
                fullName = fullName,
                id = id!!,
                position = position
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DocumentInfoEmployeesToShareWithItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written every time, in the same order as options, whether or not they
        // were present when the object was read.
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)

        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("position")
        nullableStringAdapter.toJson(writer, value.position)

        writer.endObject()
    }
}
