/*
 * Reads and writes FieldsItemEntity as a JSON object with the keys value_key, field, edit, type
 * and value. Reading walks the object once and matches each key by its index in options. It hands
 * each value to a delegate adapter obtained from Moshi and builds the entity at the end. Keys not
 * listed are skipped, and keys that are absent stay null. Writing emits the five names in a fixed
 * order and lets each delegate write its value, null included.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.FlexiValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

@Suppress(
    "DEPRECATION", "unused", "MemberVisibilityCanBePrivate", "RedundantVisibilityModifier",
    "PrivatePropertyName"
)
public class FieldsItemEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<FieldsItemEntity>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value_key", "field", "edit",
        "type", "value")

    /**
     * One String adapter serves value_key, field and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "value_key")

    /**
     * javaObjectType asks Moshi for the boxed Boolean, so edit can hold null like the other
     * properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "edit")

    private val nullableFlexiValueAdapter: JsonAdapter<FlexiValue?> = moshi.adapter(FlexiValue::class.java,
        emptySet(), "value")

    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("FieldsItemEntity").append(')')
        return sb.toString()
    }
    public override fun fromJson(reader: JsonReader): FieldsItemEntity {
        var value_key: String? = null
        var field: String? = null
        var edit: Boolean? = null
        var type: String? = null
        var value: FlexiValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options. A key that appears twice
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> value_key = nullableStringAdapter.fromJson(reader)
                1 -> field = nullableStringAdapter.fromJson(reader)
                2 -> edit = nullableBooleanAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> value = nullableFlexiValueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is required, so an empty object {} yields an entity with all five values
        // null and no error.
        return FieldsItemEntity(
            value_key = value_key,
            field = field,
            edit = edit,
            type = type,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: FieldsItemEntity?) {
        // Null must be handled by a nullSafe wrapper around this adapter, not here.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value_key")
        nullableStringAdapter.toJson(writer, value.value_key)

        writer.name("field")
        nullableStringAdapter.toJson(writer, value.field)

        writer.name("edit")
        nullableBooleanAdapter.toJson(writer, value.edit)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("value")
        nullableFlexiValueAdapter.toJson(writer, value.value)

        writer.endObject()
    }
}
