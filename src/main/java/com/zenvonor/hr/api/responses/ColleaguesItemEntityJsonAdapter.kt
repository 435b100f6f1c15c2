/*
 * Converts ColleaguesItemEntity to and from a JSON object whose image, full_name and id keys are
 * all required strings. fromJson reads the keys in any order and skips unknown ones. It collects
 * one message per missing or null key, then either builds the entity or throws a single
 * JsonDataException with the messages joined by newlines. toJson writes the three keys in
 * declaration order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

/**
 * JSON adapter for [ColleaguesItemEntity].
 */
class ColleaguesItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ColleaguesItemEntity>() {

    /**
     * The indices returned by selectName follow this order: 0 for image, 1 for full_name, 2 for
     * id. Reordering here changes which branch below handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

    /**
     * One string adapter is shared by all three keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")

    override fun toString(): String = "GeneratedJsonAdapter(ColleaguesItemEntity)"

    override fun fromJson(reader: JsonReader): ColleaguesItemEntity {
        var errors = emptySet<String>()
        reader.beginObject()
        var image: String? = null
        var fullName: String? = null
        var id: String? = null
        // Each flag records that its key arrived as JSON null, which suppresses the later
        // missing-property message for that key.
        var imageNull = 0
        var fullNameNull = 0
        var idNull = 0
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // The nested tests route index 0 to the outermost else, 1 to the middle else and 2 to
            // the innermost branch. Index -1 falls to the final else, which skips both the name
            // and the value.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            val value = stringAdapter.fromJson(reader)
                            if (value == null) {
                                errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                                idNull = 1
                            } else {
                                id = value
                            }
                        }
                    } else {
                        val value = stringAdapter.fromJson(reader)
                        if (value == null) {
                            errors = BuilderUtils.unexpectedNull("full_name", "full_name", reader, errors)
                            fullNameNull = 1
                        } else {
                            fullName = value
                        }
                    }
                } else {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("image", "image", reader, errors)
                        imageNull = 1
                    } else {
                        image = value
                    }
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Each check runs independently, so an object holding only id produces two messages, one
        // for image and one for full_name.
        if(image == null && imageNull == 0) {
            errors = BuilderUtils.missingProperty("image", "image", reader, errors)
        }
        if(fullName == null && fullNameNull == 0) {
            errors = BuilderUtils.missingProperty("full_name", "full_name", reader, errors)
        }
        if(id == null && idNull == 0) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }
        // No errors means all three variables were assigned, so the !! calls cannot throw.
        return if (errors.size == 0) {
            ColleaguesItemEntity(image!!, fullName!!, id!!)
        } else {
            throw JsonDataException(errors.joinToString("\n"))
        }
    }

    override fun toJson(writer: JsonWriter, colleaguesItemEntity: ColleaguesItemEntity?) {
        if (colleaguesItemEntity == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, colleaguesItemEntity.image)
        writer.name("full_name")
        stringAdapter.toJson(writer, colleaguesItemEntity.full_name)
        writer.name("id")
        stringAdapter.toJson(writer, colleaguesItemEntity.id)
        writer.endObject()
    }
}
