/*
 * Reads and writes TaxDocumentEntity as a JSON object. fromJson walks the object's keys once and
 * matches each against a fixed name table; the match index picks the field and which of three
 * adapters decodes it. After the object closes, it checks every required field, then either throws
 * one exception listing every problem or builds the entity. toJson writes all ten keys back in a
 * fixed order through the same adapters, which are built once per instance from the Moshi passed
 * in.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxDocumentEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TaxDocumentEntity>() {

    /**
     * Position in this list is the index selectName returns below, so 0 is id and 9 is viewed;
     * reordering it without reordering the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "download_available", "published_date", "published_date_formatted",
        "period", "tax_year", "type", "rnd_net_pay", "selected", "viewed"
    )
    /**
     * The third argument is the field name Moshi can use in error messages; this one adapter
     * serves all five required text fields, not just id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "download_available")
    /**
     * Used for the two optional text fields, period and rnd_net_pay, which are never null-checked
     * below.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "period")

    /**
     * Each field starts as null, so after the loop a null whose set flag is still false means the
     * key never appeared. Problems are collected instead of thrown at once, so one bad object
     * reports all of them together.
     */
    override fun fromJson(reader: JsonReader): TaxDocumentEntity? {
        var id: String? = null
        var downloadAvailable: Boolean? = null
        var publishedDate: String? = null
        var publishedDateFormatted: String? = null
        var period: String? = null
        var taxYear: String? = null
        var type: String? = null
        var rndNetPay: String? = null
        var selected: Boolean? = null
        var viewed: Boolean? = null
        // Set once a non-null property was read as JSON null, so it is not reported as missing as well
        var `set$id`= false
        var `set$downloadAvailable`= false
        var `set$publishedDate`= false
        var `set$publishedDateFormatted`= false
        var `set$taxYear`= false
        var `set$type`= false
        var `set$selected`= false
        var `set$viewed`= false
        reader.beginObject()
        // Grows by reassignment: each BuilderUtils call is handed the current set, and its result
        // replaces it.
        var `missingProperty`: Set<String> = emptySet()
        while (reader.hasNext()) {
            // A key that appears twice is decoded twice and the later value wins, but an
            // unexpected null recorded for the earlier value stays in the set.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 and left the unknown name unread, so both the name
                    // and its whole value must be skipped to keep the reader in step with the
                    // object.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // For example, {"id": null} yields one unexpected-null entry for id and no
                    // missing-key entry for it later.
                    if (id == null) {
                        `missingProperty` = BuilderUtils.addUnexpectedNull("id", "id", reader, `missingProperty`)
                        `set$id`= true
                    }
                }
                1 -> {
                    downloadAvailable = booleanAdapter.fromJson(reader)
                    if (downloadAvailable == null) {
                        `missingProperty` = BuilderUtils.addUnexpectedNull("download_available", "download_available", reader, `missingProperty`)
                        `set$downloadAvailable`= true
                    }
                }
                2 -> {
                    publishedDate = stringAdapter.fromJson(reader)
                    if (publishedDate == null) {
                        `missingProperty` = BuilderUtils.addUnexpectedNull("published_date", "published_date", reader, `missingProperty`)
                        `set$publishedDate`= true
                    }
                }
                3 -> {
                    publishedDateFormatted = stringAdapter.fromJson(reader)
                    if (publishedDateFormatted == null) {
                        `missingProperty` = BuilderUtils.addUnexpectedNull("published_date_formatted", "published_date_formatted", reader, `missingProperty`)
                        `set$publishedDateFormatted`= true
                    }
                }
                4 -> {
                    // No null check: a null or absent period is a valid value and leaves the field
                    // null.
                    period = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    taxYear = stringAdapter.fromJson(reader)
                    if (taxYear == null) {
                        `missingProperty` = BuilderUtils.addUnexpectedNull("tax_year", "tax_year", reader, `missingProperty`)
                        `set$taxYear`= true
                    }
                }
                6 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        `missingProperty` = BuilderUtils.addUnexpectedNull("type", "type", reader, `missingProperty`)
                        `set$type`= true
                    }
                }
                7 -> {
                    rndNetPay = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    selected = booleanAdapter.fromJson(reader)
                    if (selected == null) {
                        `missingProperty` = BuilderUtils.addUnexpectedNull("selected", "selected", reader, `missingProperty`)
                        `set$selected`= true
                    }
                }
                9 -> {
                    viewed = booleanAdapter.fromJson(reader)
                    if (viewed == null) {
                        `missingProperty` = BuilderUtils.addUnexpectedNull("viewed", "viewed", reader, `missingProperty`)
                        `set$viewed`= true
                    }
                }
            }
        }
        reader.endObject()
        // Reached only for required keys that never appeared; for example, an object without
        // tax_year and viewed adds two entries here, one per field.
        if (!`set$id` && `id` == null) {
            `missingProperty` = BuilderUtils.addMissingProperty("id", "id", reader, `missingProperty`)
        }
        if (!`set$downloadAvailable` && `downloadAvailable` == null) {
            `missingProperty` = BuilderUtils.addMissingProperty("download_available", "download_available", reader, `missingProperty`)
        }
        if (!`set$publishedDate` && `publishedDate` == null) {
            `missingProperty` = BuilderUtils.addMissingProperty("published_date", "published_date", reader, `missingProperty`)
        }
        if (!`set$publishedDateFormatted` && `publishedDateFormatted` == null) {
            `missingProperty` = BuilderUtils.addMissingProperty("published_date_formatted", "published_date_formatted", reader, `missingProperty`)
        }
        if (!`set$taxYear` && `taxYear` == null) {
            `missingProperty` = BuilderUtils.addMissingProperty("tax_year", "tax_year", reader, `missingProperty`)
        }
        if (!`set$type` && `type` == null) {
            `missingProperty` = BuilderUtils.addMissingProperty("type", "type", reader, `missingProperty`)
        }
        if (!`set$selected` && `selected` == null) {
            `missingProperty` = BuilderUtils.addMissingProperty("selected", "selected", reader, `missingProperty`)
        }
        if (!`set$viewed` && `viewed` == null) {
            `missingProperty` = BuilderUtils.addMissingProperty("viewed", "viewed", reader, `missingProperty`)
        }
        // The message has one line per entry, so a missing type plus a null selected gives a
        // two-line message, and no entity is built.
        if (`missingProperty`.size > 0) {
            throw JsonDataException(`missingProperty`.toList().joinToString("\n"))
        } else {
            // Every !! here runs only when the set is empty, which means each required field was
            // both present and non-null.
            return TaxDocumentEntity(
                id = `id`!!,
                download_available = `downloadAvailable`!!,
                published_date = `publishedDate`!!,
                published_date_formatted = `publishedDateFormatted`!!,
                period = `period`,
                tax_year = `taxYear`!!,
                type = `type`!!,
                rnd_net_pay = `rndNetPay`,
                selected = `selected`!!,
                viewed = `viewed`!!
            )
        }
    }
    /**
     * Gives the adapter a readable name when it is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TaxDocumentEntity" + ')'
    }

    /**
     * Uses the same key names that fromJson reads, so output read back through fromJson yields an
     * equal entity.
     */
    override fun toJson(writer: JsonWriter, value: TaxDocumentEntity?) {
        // Rejects a null entity instead of writing JSON null, so this adapter on its own cannot
        // encode an absent document.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value.id)
            writer.name("download_available")
            booleanAdapter.toJson(writer, value.download_available)
            writer.name("published_date")
            stringAdapter.toJson(writer, value.published_date)
            writer.name("published_date_formatted")
            stringAdapter.toJson(writer, value.published_date_formatted)
            writer.name("period")
            // A null period is handed to the writer as null; whether the key then appears depends
            // on the writer's own null setting.
            nullableStringAdapter.toJson(writer, value.period)
            writer.name("tax_year")
            stringAdapter.toJson(writer, value.tax_year)
            writer.name("type")
            stringAdapter.toJson(writer, value.type)
            writer.name("rnd_net_pay")
            nullableStringAdapter.toJson(writer, value.rnd_net_pay)
            writer.name("selected")
            booleanAdapter.toJson(writer, value.selected)
            writer.name("viewed")
            booleanAdapter.toJson(writer, value.viewed)
            writer.endObject()
        }
    }
}
