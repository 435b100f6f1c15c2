/*
 * Converts between JSON and DaysAvailabilityEntity with Moshi's streaming API. Reading loops over
 * the object's names, dispatches each known one by its index in options to a list adapter, and
 * skips unknown ones. After endObject it requires the two mandatory lists and passes the three
 * optional ones as read. Writing emits all five names in a fixed order. Both directions rely on
 * the option indices matching the when branches.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DaysAvailabilityEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DaysAvailabilityEntity>() {
    /**
     * Index order matters: 0 and 1 are the required lists and 2 to 4 the optional ones, matching
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("custom_working_days",
        "weekend_days", "time_offs", "blackout_days", "public_holidays")
    /**
     * The last argument is the field name Moshi uses in error messages; the same element type is
     * also fetched as nullableListOfSingleDayEntityAdapter below.
     */
    private val listOfSingleDayEntityAdapter: JsonAdapter<List<SingleDayEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SingleDayEntity::class.java),
            emptySet(), "custom_working_days")
    private val listOfDayWeekEntityAdapter: JsonAdapter<List<DayWeekEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DayWeekEntity::class.java),
            emptySet(), "weekend_days")
    private val nullableListOfPeriodEntityAdapter: JsonAdapter<List<PeriodEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PeriodEntity::class.java),
            emptySet(), "time_offs")
    /**
     * Shared by blackout_days and public_holidays, so both are decoded identically.
     */
    private val nullableListOfSingleDayEntityAdapter: JsonAdapter<List<SingleDayEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SingleDayEntity::class.java),
            emptySet(), "blackout_days")

    /**
     * Capacity 44 is 21 + 22 + 1 characters of the result.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("DaysAvailabilityEntity").append(')') }

    override fun fromJson(reader: JsonReader): DaysAvailabilityEntity {
        var custom_working_days: List<SingleDayEntity>? = null
        var weekend_days: List<DayWeekEntity>? = null
        var time_offs: List<PeriodEntity>? = null
        var blackout_days: List<SingleDayEntity>? = null
        var public_holidays: List<SingleDayEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required list throws immediately rather than leaving
                // the variable null.
                0 -> custom_working_days = this.listOfSingleDayEntityAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("custom_working_days", "custom_working_days", reader)

                1 -> weekend_days = this.listOfDayWeekEntityAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("weekend_days", "weekend_days", reader)

                // Optional lists accept null, which is kept as null; DaysAvailabilityEntity.map
                // later turns it into an empty list.
                2 -> time_offs = this.nullableListOfPeriodEntityAdapter.fromJson(reader)
                3 -> blackout_days = this.nullableListOfSingleDayEntityAdapter.fromJson(reader)
                4 -> public_holidays = this.nullableListOfSingleDayEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys throw here; absent optional keys arrive as null, so this path
        // never uses the constructor defaults.
        return DaysAvailabilityEntity(
            custom_working_days = custom_working_days ?: throw
                    Util.missingProperty("custom_working_days", "custom_working_days", reader),
            weekend_days = weekend_days ?: throw
                    Util.missingProperty("weekend_days", "weekend_days", reader),
            time_offs = time_offs, blackout_days = blackout_days, public_holidays = public_holidays
        )
    }

    override fun toJson(writer: JsonWriter, value_: DaysAvailabilityEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when an optional list is null; how that null value is emitted
        // is left to the writer and adapter.
        writer.beginObject()
        writer.name("custom_working_days")
        this.listOfSingleDayEntityAdapter.toJson(writer, value_.custom_working_days)
        writer.name("weekend_days")
        this.listOfDayWeekEntityAdapter.toJson(writer, value_.weekend_days)
        writer.name("time_offs")
        this.nullableListOfPeriodEntityAdapter.toJson(writer, value_.time_offs)
        writer.name("blackout_days")
        this.nullableListOfSingleDayEntityAdapter.toJson(writer, value_.blackout_days)
        writer.name("public_holidays")
        this.nullableListOfSingleDayEntityAdapter.toJson(writer, value_.public_holidays)
        writer.endObject()
    }
}
