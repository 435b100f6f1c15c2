/*
 * Converts OvertimeEntryEntity to and from a JSON object keyed start_date, end_date and
 * categories. Both adapters come from the Moshi instance at construction. One Long adapter serves
 * the two dates, and a parameterized List<OvertimeSplitEntity> adapter handles the list. fromJson
 * reads keys in any order and skips unknown ones. It gathers every null or missing required value
 * and throws them all in one JsonDataException before it builds the object. toJson writes the
 * three keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.KotlinNullPointerException
import com.squareup.moshi.Types

class OvertimeEntryEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OvertimeEntryEntity>() {
    /**
     * The key order here fixes the indices that selectName returns below: 0 is start_date, 1 is
     * end_date and 2 is categories.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("start_date", "end_date", "categories")

    /**
     * Both startDate and endDate use this adapter, although it is created under the startDate
     * name.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "startDate")

    private val categoriesAdapter: JsonAdapter<List<OvertimeSplitEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, OvertimeSplitEntity::class.java
            ), emptySet(), "categories"
        )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OvertimeEntryEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): OvertimeEntryEntity {
        var startDate: Long? = null
        var endDate: Long? = null
        var categories: List<OvertimeSplitEntity>? = null
        // Every problem is collected first and reported together
        var errors: Set<String> = emptySet()
        reader.beginObject()
        // A flag is raised once a null value for its property has been reported
        var startDate_set = false
        var endDate_set = false
        var categories_set = false
        // A repeated key overwrites the earlier value, but an error already added for a null stays
        // in the set, so {"start_date":null,"start_date":5} still throws.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name matches no option. The name and its whole value, nested
                    // content included, must both be consumed so the reader stays positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    startDate = longAdapter.fromJson(reader)
                    if (startDate == null) {
                        errors = BuilderUtils.unexpectedNull("startDate", "start_date", reader, errors)
                        startDate_set = true
                    }
                }

                1 -> {
                    endDate = longAdapter.fromJson(reader)
                    if (endDate == null) {
                        errors = BuilderUtils.unexpectedNull("endDate", "end_date", reader, errors)
                        endDate_set = true
                    }
                }

                2 -> {
                    categories = categoriesAdapter.fromJson(reader)
                    if (categories == null) {
                        errors = BuilderUtils.unexpectedNull("categories", "categories", reader, errors)
                        categories_set = true
                    }
                }
            }
        }
        reader.endObject()
        // Only a property that was neither reported null nor read is reported missing, so a null
        // value yields one message, not two. Example: {"start_date":1,"end_date":null} ends with
        // an unexpected-null message for endDate and a missing message for categories, joined by a
        // newline.
        if (!startDate_set && startDate == null) {
            errors = BuilderUtils.missingProperty("startDate", "start_date", reader, errors)
        }
        if (!endDate_set && endDate == null) {
            errors = BuilderUtils.missingProperty("endDate", "end_date", reader, errors)
        }
        if (!categories_set && categories == null) {
            errors = BuilderUtils.missingProperty("categories", "categories", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Each required value still null here has either raised its flag with an unexpectedNull
        // call or gone through missingProperty. The !! below therefore depend on those calls
        // leaving errors non-empty.
        return OvertimeEntryEntity(
            startDate = startDate!!,
            endDate = endDate!!,
            categories = categories!!
        )
    }

    override fun toJson(writer: JsonWriter, value: OvertimeEntryEntity?) {
        // A null entity is refused instead of being written as JSON null; callers who need that
        // use the nullSafe() wrapper the message names.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_date")
        longAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        longAdapter.toJson(writer, value.endDate)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.endObject()
    }
}
