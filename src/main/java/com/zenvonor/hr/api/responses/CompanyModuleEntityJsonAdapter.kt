/*
 * Reads and writes CompanyModuleEntity as a JSON object, handing each field to an adapter
 * requested from the Moshi instance. fromJson matches the object's names against a fixed options
 * table. It gathers every problem into one errors set instead of stopping at the first, and throws
 * a single JsonDataException only after the whole object has been read. toJson writes all eleven
 * names in a fixed order, using the same adapters.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.KotlinNullPointerException

class CompanyModuleEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyModuleEntity>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering or
     * inserting a name shifts those indices and must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "country", "date_format", "time_format",
	"logo", "number_rounding", "tracking_type", "performance", "modules", "timesheets",
	"expenses")
    /**
     * One stringAdapter serves both title and tracking_type, and nullableStringAdapter serves
     * country, date_format and logo. Each request passes a field name along with the type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
	"title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
	emptySet(), "country")
    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can come back as null instead of
     * needing a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "time_format")
    private val performanceEntityAdapter: JsonAdapter<PerformanceEntity> = moshi.adapter<PerformanceEntity>(PerformanceEntity::class.java,
  	emptySet(), "performance")
    private val moduleEntityAdapter: JsonAdapter<ModuleEntity> = moshi.adapter<ModuleEntity>(ModuleEntity::class.java,
  	emptySet(), "modules")
    private val nullableTimesheetsEntityAdapter: JsonAdapter<TimesheetsEntity?> = moshi.adapter<TimesheetsEntity?>(TimesheetsEntity::class.java,
   	emptySet(), "timesheets")
    private val expenseEntityAdapter: JsonAdapter<ExpenseEntity> = moshi.adapter<ExpenseEntity>(ExpenseEntity::class.java,
   	emptySet(), "expenses")

    override fun fromJson(reader: JsonReader): CompanyModuleEntity? {
        // Null in these locals means the key has not been seen yet. For required fields, the flags
        // below separate that case from a key that was present but null.
        var title: String? = null
        var country: String? = null
        var date_format: String? = null
        var time_format: Int? = null
        var logo: String? = null
        var number_rounding: Int? = null
        var tracking_type: String? = null
        var performance: PerformanceEntity? = null
        var modules: ModuleEntity? = null
        var timesheets: TimesheetsEntity? = null
        var expenses: ExpenseEntity? = null
        // Each BuilderUtils call returns the set that replaces errors, so messages accumulate
        // across the whole object.
        var errors: Set<String> = emptySet()
            reader.beginObject()
        // Required properties that were present but null are not reported again as missing
        var titleNull = false
        // This flag turns true once the key is seen at all, even with a null value, so the empty
        // default below applies only when the key is absent.
        var trackingTypeSet = false
        var performanceNull = false
        var modulesNull = false
        var expensesNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and the value are skipped so the reader
                    // ends up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null can still come back here as null. It is recorded as an error and
                    // flagged, so it is not reported a second time as missing.
                    val originalValue = stringAdapter.fromJson(reader)
                    if (originalValue != null) {
                        title = originalValue
                    } else {
                        errors = BuilderUtils.unexpectedNull("title", "title", reader, errors)
                        titleNull = true
                    }
                }

                // Nullable fields take whatever the adapter returns, null included. If a key
                // appears twice, the later value overwrites the earlier one.
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> date_format = nullableStringAdapter.fromJson(reader)
                3 -> time_format = nullableIntAdapter.fromJson(reader)
                4 -> logo = nullableStringAdapter.fromJson(reader)
                5 -> number_rounding = nullableIntAdapter.fromJson(reader)
                6 -> {
                    val originalValue = stringAdapter.fromJson(reader)
                    if (originalValue != null) {
                        tracking_type = originalValue
                    } else {
                        errors = BuilderUtils.unexpectedNull("tracking_type", "tracking_type", reader, errors)
                    }
                    // A null tracking_type marks the key as seen, so no empty default replaces it.
                    // The error recorded above makes the parse throw anyway.
                    trackingTypeSet = true
                }

                7 -> {
                    val originalValue = performanceEntityAdapter.fromJson(reader)
                    if (originalValue != null) {
                        performance = originalValue
                    } else {
                        errors = BuilderUtils.unexpectedNull("performance", "performance", reader, errors)
                        performanceNull = true
                    }
                }

                8 -> {
                    val originalValue = moduleEntityAdapter.fromJson(reader)
                    if (originalValue != null) {
                        modules = originalValue
                    } else {
                        errors = BuilderUtils.unexpectedNull("modules", "modules", reader, errors)
                        modulesNull = true
                    }
                }

                // timesheets is optional, so an absent or null value just leaves it null with no
                // error.
                9 -> timesheets = nullableTimesheetsEntityAdapter.fromJson(reader)
                10 -> {
                    val originalValue = expenseEntityAdapter.fromJson(reader)
                    if (originalValue != null) {
                        expenses = originalValue
                    } else {
                        errors = BuilderUtils.unexpectedNull("expenses", "expenses", reader, errors)
                        expensesNull = true
                    }
                }
            }
        }
            reader.endObject()
        // Required fields that are still null and unflagged were absent. For example, JSON with no
        // title key leaves title null and titleNull false, so a missing-property error is added.
        if (title == null && !titleNull) {
            errors = BuilderUtils.missingProperty("title", "title", reader, errors)
        }
        // This matches the data class default: an absent tracking_type becomes an empty string.
        if (!trackingTypeSet) {
            tracking_type = ""
        }
        if (performance == null && !performanceNull) {
            errors = BuilderUtils.missingProperty("performance", "performance", reader, errors)
        }
        if (modules == null && !modulesNull) {
            errors = BuilderUtils.missingProperty("modules", "modules", reader, errors)
        }
        if (expenses == null && !expensesNull) {
            errors = BuilderUtils.missingProperty("expenses", "expenses", reader, errors)
        }
        // All problems are reported together, one per line. A missing performance plus a null
        // modules gives a two-line message.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! assertions hold because no errors were recorded: every required field was present
        // and non-null, and tracking_type was either read or defaulted.
        return CompanyModuleEntity(
            title = title!!,
            country = country,
            date_format = date_format,
            time_format = time_format,
            logo = logo,
            number_rounding = number_rounding,
            tracking_type = tracking_type!!,
            performance = performance!!,
            modules = modules!!,
            timesheets = timesheets,
            expenses = expenses!!
        )
    }

    override fun toJson(writer: JsonWriter, value: CompanyModuleEntity?) {
        // A null value is rejected outright; writing one requires the adapter to be wrapped with
        // nullSafe.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in declaration order with the same adapters used for reading.
        writer.beginObject()
            writer.name("title")
        stringAdapter.toJson(writer, value.title)
            writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
            writer.name("date_format")
        nullableStringAdapter.toJson(writer, value.date_format)
            writer.name("time_format")
        nullableIntAdapter.toJson(writer, value.time_format)
            writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logo)
            writer.name("number_rounding")
        nullableIntAdapter.toJson(writer, value.number_rounding)
            writer.name("tracking_type")
        stringAdapter.toJson(writer, value.tracking_type)
            writer.name("performance")
        performanceEntityAdapter.toJson(writer, value.performance)
            writer.name("modules")
        moduleEntityAdapter.toJson(writer, value.modules)
            writer.name("timesheets")
        nullableTimesheetsEntityAdapter.toJson(writer, value.timesheets)
            writer.name("expenses")
        expenseEntityAdapter.toJson(writer, value.expenses)
            writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CompanyModuleEntity)"
    }
}
