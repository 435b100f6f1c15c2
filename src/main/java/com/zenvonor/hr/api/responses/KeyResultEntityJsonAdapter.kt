/*
 * Reads and writes KeyResultEntity JSON field by field with Moshi. fromJson walks the object's
 * keys, matches each against options by index and hands the value to an adapter for that field's
 * type. It notes null or absent required keys (id, progress, type) as messages and throws them
 * together after endObject. Otherwise it builds the entity, passing frozen only if that key
 * appeared. toJson writes the fields back in the same order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KeyResultEntityJsonAdapter(moshi: Moshi) : JsonAdapter<KeyResultEntity>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("due_date", "frozen", "id", "initiatives", "max_value", "min_value", "progress", "title", "type")

    /**
     * Shared by due_date, max_value, min_value and title, which may all be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "due_date")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "frozen")

    /**
     * Used for id and progress; fromJson checks its result for null itself.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableListOfNullableEAdapter: JsonAdapter<List<InitiativeEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InitiativeEntity::class.java), emptySet(), "initiatives")

    private val keyResultTypeAdapter: JsonAdapter<KeyResultType> =
        moshi.adapter(KeyResultType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): KeyResultEntity {
        // Problems are collected and reported together once the object has been read
        var errors: Set<String?> = emptySet()
        var dueDate: String? = null
        var frozen = false
        var id: String? = null
        var initiatives: List<InitiativeEntity>? = null
        var maxValue: String? = null
        var minValue: String? = null
        var progress: String? = null
        var title: String? = null
        var type: KeyResultType? = null
        // Stays -1 unless the frozen key is read, when it becomes -3; the final check uses it to
        // choose between passing frozen and leaving the constructor default.
        var mask = -1
        // These flags mark a required key that was present but null, so the later missing-property
        // checks do not add a second message for it.
        var idWasNull = false
        var progressWasNull = false
        var typeWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dueDate = nullableStringAdapter.fromJson(reader)
                1 -> {
                    val frozenValue = booleanAdapter.fromJson(reader)
                    if (frozenValue == null) {
                        errors = errors + Util.unexpectedNull("frozen", "frozen", reader).message
                    } else {
                        frozen = frozenValue
                    }
                    // Set even when the value was null; the collected error then throws before the
                    // mask is read.
                    mask = -3
                }

                2 -> {
                    val idValue = stringAdapter.fromJson(reader)
                    if (idValue == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        idWasNull = true
                    } else {
                        id = idValue
                    }
                }

                3 -> {
                    initiatives = nullableListOfNullableEAdapter.fromJson(reader)
                }

                4 -> maxValue = nullableStringAdapter.fromJson(reader)
                5 -> minValue = nullableStringAdapter.fromJson(reader)
                6 -> {
                    val progressValue = stringAdapter.fromJson(reader)
                    if (progressValue == null) {
                        errors = errors + Util.unexpectedNull("progress", "progress", reader).message
                        progressWasNull = true
                    } else {
                        progress = progressValue
                    }
                }

                7 -> title = nullableStringAdapter.fromJson(reader)
                8 -> {
                    val typeValue = keyResultTypeAdapter.fromJson(reader)
                    if (typeValue == null) {
                        errors = errors + Util.unexpectedNull("type", "type", reader).message
                        typeWasNull = true
                    } else {
                        type = typeValue
                    }
                }
            }
        }
        reader.endObject()

        // Example for id: {"id": null} yields only an unexpected-null message, while an object
        // with no id key yields only a missing-property message.
        if (!idWasNull && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (!progressWasNull && progress == null) {
            errors = errors + Util.missingProperty("progress", "progress", reader).message
        }
        if (!typeWasNull && type == null) {
            errors = errors + Util.missingProperty("type", "type", reader).message
        }
        // Every null or missing required field is listed, one message per line, in a single
        // JsonDataException.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Reaching here means id, progress and type were all set, so the !! assertions cannot
        // fail.
        if (mask == -3) {
            return KeyResultEntity(
                due_date = dueDate,
                frozen = frozen,
                id = id!!,
                initiatives = initiatives,
                max_value = maxValue,
                min_value = minValue,
                progress = progress!!,
                title = title,
                type = type!!
            )
        }
        // "frozen" was absent, so the constructor default applies
        return KeyResultEntity(
            due_date = dueDate,
            id = id!!,
            initiatives = initiatives,
            max_value = maxValue,
            min_value = minValue,
            progress = progress!!,
            title = title,
            type = type!!
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyResultEntity?) {
        // A null entity is refused; callers must wrap the adapter with nullSafe() to write null.
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in the same order as options, each through the adapter that reads it.
        writer.name("due_date")
        nullableStringAdapter.toJson(writer, value.due_date)
        writer.name("frozen")
        booleanAdapter.toJson(writer, value.frozen)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("initiatives")
        nullableListOfNullableEAdapter.toJson(writer, value.initiatives)
        writer.name("max_value")
        nullableStringAdapter.toJson(writer, value.max_value)
        writer.name("min_value")
        nullableStringAdapter.toJson(writer, value.min_value)
        writer.name("progress")
        stringAdapter.toJson(writer, value.progress)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        keyResultTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KeyResultEntity)"
}
