/*
 * Reads and writes SequencesItemEntity as a JSON object with the keys id, name and policies
 * through Moshi. fromJson walks the object once, matching each key against the prebuilt options
 * and keeping either the value or a flag that an explicit null was seen. Once the object closes,
 * keys that never appeared are added to the same error set, and any errors end in a single
 * JsonDataException. toJson writes all three keys in a fixed order and rejects a null value.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import app.ui.BuilderUtils

class SequencesItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SequencesItemEntity>() {

    /**
     * selectName returns the position of the matched name in this list, so id is 0, name 1 and
     * policies 2, as the when branches expect; reordering the list would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "policies")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfNullableEAdapter: JsonAdapter<List<SequencesLeaveTypeEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SequencesLeaveTypeEntity::class.java), emptySet(),
            "policies")

    override fun fromJson(reader: JsonReader): SequencesItemEntity? {
        // Problems are collected instead of thrown at once, so {"id": null} reports both the null
        // id and the missing name in one exception.
        var errors = emptySet<String>()
        var id: String? = null
        var name: String? = null
        var policies: List<SequencesLeaveTypeEntity>? = null
        var idWasNull = false
        var nameWasNull = false
        // Without a "policies" key the constructor default is used
        var policiesPresent = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key gives -1; skipping both its name and its value leaves the
                    // reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val idValue = this.stringAdapter.fromJson(reader)
                    if (idValue == null) {
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                        idWasNull = true
                    } else {
                        id = idValue
                    }
                }
                1 -> {
                    val nameValue = this.stringAdapter.fromJson(reader)
                    if (nameValue == null) {
                        errors = BuilderUtils.unexpectedNull("name", "name", reader, errors)
                        nameWasNull = true
                    } else {
                        name = nameValue
                    }
                }
                2 -> {
                    val policiesValue = this.listOfNullableEAdapter.fromJson(reader)
                    if (policiesValue == null) {
                        errors = BuilderUtils.unexpectedNull("policies", "policies", reader, errors)
                    } else {
                        policies = policiesValue
                    }
                    // Set even when the value was null; that null has already put an error in the
                    // set, so the method throws before reaching construction.
                    policiesPresent = true
                }
            }
        }
        reader.endObject()
        // A missing value is only reported when no explicit null was reported already
        if (!idWasNull && id == null) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }
        if (name == null && !nameWasNull) {
            errors = BuilderUtils.missingProperty("name", "name", reader, errors)
        }

        var collectedErrors: Set<String> = errors
        if (!collectedErrors.isEmpty()) throw JsonDataException(collectedErrors.joinToString("\n"))

        if (policiesPresent) {
            // The !! operators cannot fail here, because an empty error set means id and name were
            // read as non-null, and policies too once its key was seen.
            return SequencesItemEntity(id!!, name!!, policies!!)
        }
        return SequencesItemEntity(id!!, name!!)
    }

    override fun toJson(writer: JsonWriter, value: SequencesItemEntity?) {
        value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("policies")
        this.listOfNullableEAdapter.toJson(writer, value.policies)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SequencesItemEntity)"

}
