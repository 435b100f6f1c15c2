/*
 * Reads and writes AdditionalFieldsItemEntity as a JSON object by hand, using one delegate adapter
 * per property type taken from the Moshi instance at construction. fromJson walks the object key
 * by key and keeps each value in a local variable. It passes the null and absent cases of the
 * required level, id, title and type to BuilderUtils and keeps the set of strings that
 * BuilderUtils returns. That set is checked only after the object closes: a non-empty set becomes
 * one JsonDataException, and otherwise the entity is built. toJson writes the eight keys back in a
 * fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

import com.squareup.moshi.Types

class AdditionalFieldsItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdditionalFieldsItemEntity>() {

    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; a key that is not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "level",
        "triggered_when",
        "parent_id",
        "options",
        "id",
        "title",
        "type",
        "mandatory"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "level")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "triggered_when")

    /**
     * The declared type allows null elements, matching the entity's options property;
     * AdditionalFieldsItemEntity.map filters those nulls out later.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "options"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val additionalFieldTypeEntityAdapter: JsonAdapter<AdditionalFieldTypeEntity> =
        moshi.adapter(
            AdditionalFieldTypeEntity::class.java,
            emptySet(),
            "type"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "mandatory")

    override fun fromJson(reader: JsonReader): AdditionalFieldsItemEntity {
        var level: Int? = null
        var triggered: String? = null
        var parent_id: String? = null
        var options: List<String?>? = null
        var id: String? = null
        var title: String? = null
        var type: AdditionalFieldTypeEntity? = null
        // mandatory starts as false, so a missing key leaves it false, and it is never checked for
        // absence.
        var mandatory: Boolean = false
        // Holds what BuilderUtils returns for bad required values; the entity is built only if
        // this set is still empty after endObject.
        var localData: Set<String> = emptySet()

        // Set when a required value was present but null, so it is not also reported as missing
        var localValue0 = false
        var localValue1 = false
        var localValue2 = false
        var localValue3 = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key's name and value are skipped together, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val localIntvalue0 = intAdapter.fromJson(reader)
                    if (localIntvalue0 == null) {
                        localData = BuilderUtils.unexpectedNull("level", "level", reader, localData)
                        localValue0 = true
                    } else {
                        level = localIntvalue0
                    }
                }

                1 -> {
                    // Nullable fields take the adapter's result directly, so an explicit null and
                    // a missing key both end as null; a repeated key overwrites the earlier value.
                    triggered = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    parent_id = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    options = nullableListOfNullableEAdapter.fromJson(reader)
                }

                4 -> {
                    val localStringvalue1 = stringAdapter.fromJson(reader)
                    if (localStringvalue1 == null) {
                        localData = BuilderUtils.unexpectedNull("id", "id", reader, localData)
                        localValue1 = true
                    } else {
                        id = localStringvalue1
                    }
                }

                5 -> {
                    val localStringvalue2 = stringAdapter.fromJson(reader)
                    if (localStringvalue2 == null) {
                        localData = BuilderUtils.unexpectedNull("title", "title", reader, localData)
                        localValue2 = true
                    } else {
                        title = localStringvalue2
                    }
                }

                6 -> {
                    val localAdditionalFieldTypevalue3 = additionalFieldTypeEntityAdapter.fromJson(reader)
                    if (localAdditionalFieldTypevalue3 == null) {
                        localData = BuilderUtils.unexpectedNull("type", "type", reader, localData)
                        localValue3 = true
                    } else {
                        type = localAdditionalFieldTypevalue3
                    }
                }

                7 -> {
                    val localBooleanvalue4 = booleanAdapter.fromJson(reader)
                    if (localBooleanvalue4 == null) {
                        // Unlike the four required fields, a null here sets no flag, because
                        // mandatory takes no part in the absence checks below.
                        localData = BuilderUtils.unexpectedNull("mandatory", "mandatory", reader, localData)
                    } else {
                        mandatory = localBooleanvalue4
                    }
                }
            }
        }
        reader.endObject()

        // Each check runs only when the key neither gave a value nor was flagged as null; for
        // example, an object with no id key reaches missingProperty here, while one with "id":
        // null was already handled in its branch.
        if (!localValue0 && level == null) localData = BuilderUtils.missingProperty("level", "level", reader, localData)
        if (!localValue1 && id == null) localData = BuilderUtils.missingProperty("id", "id", reader, localData)
        if (!localValue2 && title == null) localData = BuilderUtils.missingProperty("title", "title", reader, localData)
        if (!localValue3 && type == null) localData = BuilderUtils.missingProperty("type", "type", reader, localData)

        // The !! assertions hold only if each unexpectedNull and missingProperty call above leaves
        // the set non-empty; otherwise all entries are joined one per line into a single
        // exception.
        if (localData.isEmpty()) return AdditionalFieldsItemEntity(
            level!!,
            triggered,
            parent_id,
            options,
            id!!,
            title!!,
            type!!,
            mandatory
        ) else throw JsonDataException(localData.joinToString("\n"))
    }

    override fun toJson(writer: JsonWriter, value: AdditionalFieldsItemEntity?) {
        // A null value is rejected instead of being written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, including the nullable ones.
        writer.beginObject()
        writer.name("level")
        intAdapter.toJson(writer, value.level)
        writer.name("triggered_when")
        nullableStringAdapter.toJson(writer, value.triggered_when)
        writer.name("parent_id")
        nullableStringAdapter.toJson(writer, value.parent_id)
        writer.name("options")
        nullableListOfNullableEAdapter.toJson(writer, value.options)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        additionalFieldTypeEntityAdapter.toJson(writer, value.type)
        writer.name("mandatory")
        booleanAdapter.toJson(writer, value.mandatory)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalFieldsItemEntity)"
}
