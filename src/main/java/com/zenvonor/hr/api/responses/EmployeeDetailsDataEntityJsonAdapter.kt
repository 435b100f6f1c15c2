/*
 * Reads and writes EmployeeDetailsDataEntity as JSON through Moshi, handing each of the five
 * properties to a nested adapter built once from the given Moshi instance. fromJson walks the
 * object and matches each key against the options table. It skips unknown keys with their values
 * and records in a bitmask which known keys appeared. It then builds the entity, and keys that
 * never appeared fall back to the constructor defaults. toJson writes all five keys in a fixed
 * order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import com.squareup.moshi.Types

class EmployeeDetailsDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeDetailsDataEntity>() {

    /**
     * Key order fixes the indexes that selectName returns, so the when branches and the mask bits
     * in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "position_history", "custom_fields", "options", "fields", "direct_reports")

    private val positionHistoryAdapter: JsonAdapter<List<PositionHistoryItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PositionHistoryItemEntity::class.java),
            emptySet(), "position_history")

    private val customFieldsAdapter: JsonAdapter<List<CustomFieldsItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomFieldsItemEntity::class.java),
            emptySet(), "custom_fields")

    private val optionsAdapter: JsonAdapter<OptionsEntity?> =
        moshi.adapter(OptionsEntity::class.java, emptySet(), "options")

    private val fieldsAdapter: JsonAdapter<List<FieldsItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FieldsItemEntity::class.java),
            emptySet(), "fields")

    private val directReportsAdapter: JsonAdapter<List<DirectReportsEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DirectReportsEntity::class.java),
            emptySet(), "direct_reports")

    override fun fromJson(reader: JsonReader): EmployeeDetailsDataEntity? {
        reader.beginObject()
        var positionHistory: List<PositionHistoryItemEntity>? = null
        var customFields: List<CustomFieldsItemEntity>? = null
        var options: OptionsEntity? = null
        var fields: List<FieldsItemEntity>? = null
        var directReports: List<DirectReportsEntity>? = null
        // Every bit starts set, and reading a key clears its bit (bit 0 for position_history
        // through bit 4 for direct_reports), so a key present with a null value still counts as
        // present.
        var mask = -1
        while (reader.hasNext()) {
            // this.options names the key table, because the local options variable shadows the
            // field.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    positionHistory = positionHistoryAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    customFields = customFieldsAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    options = optionsAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    fields = fieldsAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    directReports = directReportsAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, which means all five keys were read, so the
        // values go straight to the constructor.
        if (mask == -32) {
            return EmployeeDetailsDataEntity(
                positionHistory,
                customFields,
                options,
                fields,
                directReports
            )
        }
        // Properties absent from the JSON keep the constructor's default values
        val defaults = EmployeeDetailsDataEntity()
        // Each bit that is still set selects the default value. For example, JSON with only
        // position_history and options leaves mask as -1 and not 1 and not 4, which is -6, so
        // custom_fields, fields and direct_reports come from defaults.
        return EmployeeDetailsDataEntity(
            if ((mask and 1) == 0) positionHistory else defaults.position_history,
            if ((mask and 2) == 0) customFields else defaults.custom_fields,
            if ((mask and 4) == 0) options else defaults.options,
            if ((mask and 8) == 0) fields else defaults.fields,
            if ((mask and 0x10) == 0) directReports else defaults.direct_reports
        )
    }

    override fun toJson(writer: JsonWriter, value: EmployeeDetailsDataEntity?) {
        // This adapter refuses to write null itself, so callers must wrap it in nullSafe to allow
        // a null value.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position_history")
        positionHistoryAdapter.toJson(writer, value.position_history)
        writer.name("custom_fields")
        customFieldsAdapter.toJson(writer, value.custom_fields)
        writer.name("options")
        optionsAdapter.toJson(writer, value.options)
        writer.name("fields")
        fieldsAdapter.toJson(writer, value.fields)
        writer.name("direct_reports")
        directReportsAdapter.toJson(writer, value.direct_reports)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EmployeeDetailsDataEntity)"
    }
}
