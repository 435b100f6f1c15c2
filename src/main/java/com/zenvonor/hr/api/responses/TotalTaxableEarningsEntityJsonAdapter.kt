package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Converts between the [JSON]([TotalTaxableEarningsEntity]) and [TotalTaxableEarningsEntity] */
class TotalTaxableEarningsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TotalTaxableEarningsEntity>() {

    private val options = JsonReader.Options.of("total", "total_to_date")

    /** [nullableStringAdapter] is used to convert the [JSON] key-values to string */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "total")

    /**
     * Reads the [JSON]([TotalTaxableEarningsEntity]) value [TotalTaxableEarningsEntity]
     *
     * @param reader is the JSON reader to read the total and total to date from
     *
     * @return [TotalTaxableEarningsEntity]
     * */
    override fun fromJson(reader: JsonReader): TotalTaxableEarningsEntity {
        // No error set is kept because both keys are optional, so this method never throws
        // JsonDataException itself; {} yields two nulls.
        var total: String? = null
        var totalToDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = nullableStringAdapter.fromJson(reader)
                // The same adapter, created with the label total, also reads total_to_date; a
                // repeated key keeps the last value read.
                1 -> totalToDate = nullableStringAdapter.fromJson(reader)
                /* skip names that are not in [options] together with their values */
                -1 -> {
                    // Unknown keys are consumed with their values so the loop stays aligned on key
                    // names.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        /* create the [TotalTaxableEarningsEntity] */
        return TotalTaxableEarningsEntity(total, totalToDate)
    }

    /**
     * Writes the [value] ([TotalTaxableEarningsEntity]) as [JSON]([TotalTaxableEarningsEntity])
     *
     * @param writer is the JSON writer used to write the total and total to date
     * @param value is the [TotalTaxableEarningsEntity] to be converted
     * */
    override fun toJson(writer: JsonWriter, value: TotalTaxableEarningsEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableStringAdapter.toJson(writer, value.total)
        writer.name("total_to_date")
        nullableStringAdapter.toJson(writer, value.total_to_date)
        writer.endObject()
    }

    /**
     * @return A [String] representation of the object
     * */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TotalTaxableEarningsEntity)"
    }
}
