/*
 * Reads and writes EmployeePersonalInformationDataEntity as a JSON object with Moshi, handing each
 * of its four keys to an adapter that the Moshi instance builds for that value's type. Every
 * property is nullable and defaults to null, so fromJson needs no error set, bit mask or
 * reflection. Keys left out simply stay null, and the primary constructor is called directly.
 * toJson writes all four keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
internal class EmployeePersonalInformationDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EmployeePersonalInformationDataEntity>() {
    /**
     * The position of each name is the index that selectName returns, which is what the when in
     * fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("children", "custom_fields",
        "options", "fields")

    /**
     * Each list adapter is built for its own element type, so children, custom_fields and fields
     * decode into different entity classes. The $1 and $2 suffixes only keep the names distinct.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<EmployeePersonalInformationChildrenItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        EmployeePersonalInformationChildrenItemEntity::class.java), emptySet(), "children")

    private val `nullableListOfNullableEAdapter$1`:
            JsonAdapter<List<EmployeePersonalInformationCustomFieldsItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        EmployeePersonalInformationCustomFieldsItemEntity::class.java), emptySet(), "custom_fields")

    private val nullableEmployeePersonalInformationOptionsEntityAdapter:
            JsonAdapter<EmployeePersonalInformationOptionsEntity?> =
        moshi.adapter(EmployeePersonalInformationOptionsEntity::class.java, emptySet(), "options")

    private val `nullableListOfNullableEAdapter$2`:
            JsonAdapter<List<EmployeePersonalInformationFieldsItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        EmployeePersonalInformationFieldsItemEntity::class.java), emptySet(), "fields")

    override fun toString(): String = "GeneratedJsonAdapter(EmployeePersonalInformationDataEntity)"

    override fun fromJson(reader: JsonReader): EmployeePersonalInformationDataEntity {
        var children: List<EmployeePersonalInformationChildrenItemEntity>? = null
        var custom_fields: List<EmployeePersonalInformationCustomFieldsItemEntity>? = null
        var options: EmployeePersonalInformationOptionsEntity? = null
        var fields: List<EmployeePersonalInformationFieldsItemEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, since each branch simply
            // assigns.
            when (reader.selectName(this.options)) {
                0 -> children = nullableListOfNullableEAdapter.fromJson(reader)
                1 -> custom_fields = `nullableListOfNullableEAdapter$1`.fromJson(reader)
                2 -> options = nullableEmployeePersonalInformationOptionsEntityAdapter.fromJson(reader)
                3 -> fields = `nullableListOfNullableEAdapter$2`.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmployeePersonalInformationDataEntity(
        children = children,
        custom_fields = custom_fields,
        options = options,
        fields = fields
        )
    }

    override fun toJson(writer: JsonWriter, value: EmployeePersonalInformationDataEntity?) {
        // A null entity is rejected instead of being written as JSON null; calling nullSafe() on
        // the adapter is the way to allow it.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("children")
        nullableListOfNullableEAdapter.toJson(writer, value.children)
        writer.name("custom_fields")
        `nullableListOfNullableEAdapter$1`.toJson(writer, value.custom_fields)
        writer.name("options")
        nullableEmployeePersonalInformationOptionsEntityAdapter.toJson(writer, value.options)
        writer.name("fields")
        `nullableListOfNullableEAdapter$2`.toJson(writer, value.fields)
        writer.endObject()
    }
}
