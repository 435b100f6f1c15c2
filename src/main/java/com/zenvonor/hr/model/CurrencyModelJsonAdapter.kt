/*
 * Reads and writes CurrencyModel as a JSON object, collecting every problem in one pass before
 * failing. fromJson looks up each key through the Options table, keeps its value in a nullable
 * local and records an error for any required field given as null. After the object closes, it
 * reports required fields that never appeared. It then throws one JsonDataException if any errors
 * were collected, or builds the model with defaults for symbolFirst and frequentlyUsed. toJson
 * writes all nine keys in the order the table lists them.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

class CurrencyModelJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyModel>() {

    /**
     * The index of each name matches a when branch in fromJson, from 0 for iso_code to 8 for
     * quantity; a name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iso_code",
            "title",
            "symbol",
            "symbol_first",
            "decimal_mark",
            "thousands_separator",
            "subunit_to_unit",
            "frequently_used",
            "quantity")

    /**
     * Shared by all five String fields: iso_code, title, symbol, decimal_mark and
     * thousands_separator.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "isoCode")

    /**
     * Shared by symbol_first and frequently_used.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "symbolFirst")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "subunitToUnit")

    private val nullableDoubleAdapter: JsonAdapter<Double> =
            moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): CurrencyModel {
        // Each local stays null until its key is read, which is how missing keys are found after
        // the loop.
        var isoCode: String? = null
        var title: String? = null
        var symbol: String? = null
        // symbolFirst and frequentlyUsed get no WasNull flag below and are never reported missing,
        // because the constructor call falls back to true and false for them.
        var symbolFirst: Boolean? = null
        var decimalMark: String? = null
        var thousandsSeparator: String? = null
        var subunitToUnit: Int? = null
        var frequentlyUsed: Boolean? = null
        var quantity: Double? = null

        // Set when a required property was null, so it is not reported as missing as well.
        var isoCodeWasNull = false
        var titleWasNull = false
        var symbolWasNull = false
        var decimalMarkWasNull = false
        var thousandsSeparatorWasNull = false
        var subunitToUnitWasNull = false

        // Collects messages from the BuilderUtils calls, each of which returns the set to keep, so
        // one bad document reports all its problems at once.
        var errors = emptySet<String>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // Recording the error instead of throwing lets the loop go on reading the
                        // rest of the object.
                        errors = BuilderUtils.unexpectedNull("isoCode", "iso_code", reader, errors)
                        isoCodeWasNull = true
                    } else {
                        isoCode = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("title", "title", reader, errors)
                        titleWasNull = true
                    } else {
                        title = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("symbol", "symbol", reader, errors)
                        symbolWasNull = true
                    } else {
                        symbol = value
                    }
                }
                3 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("symbolFirst", "symbol_first", reader, errors)
                    } else {
                        symbolFirst = value
                    }
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("decimalMark", "decimal_mark", reader, errors)
                        decimalMarkWasNull = true
                    } else {
                        decimalMark = value
                    }
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("thousandsSeparator", "thousands_separator", reader,
                                errors)
                        thousandsSeparatorWasNull = true
                    } else {
                        thousandsSeparator = value
                    }
                }
                6 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("subunitToUnit", "subunit_to_unit", reader, errors)
                        subunitToUnitWasNull = true
                    } else {
                        subunitToUnit = value
                    }
                }
                7 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("frequentlyUsed", "frequently_used", reader, errors)
                    } else {
                        frequentlyUsed = value
                    }
                }
                8 ->
                    // Nullable type, don't check for null.
                    quantity = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys can only be judged once the whole object is read, since keys may come in
        // any order. Example: for an object with "symbol": null and no title, the loop adds an
        // unexpectedNull message for symbol and this block adds a missingProperty message for
        // title. Because symbolWasNull is set, symbol gets no second message.
        if (!isoCodeWasNull && isoCode == null) {
            errors = BuilderUtils.missingProperty("isoCode", "iso_code", reader, errors)
        }
        if (!titleWasNull && title == null) {
            errors = BuilderUtils.missingProperty("title", "title", reader, errors)
        }
        if (!symbolWasNull && symbol == null) {
            errors = BuilderUtils.missingProperty("symbol", "symbol", reader, errors)
        }
        if (!decimalMarkWasNull && decimalMark == null) {
            errors = BuilderUtils.missingProperty("decimalMark", "decimal_mark", reader, errors)
        }
        if (!thousandsSeparatorWasNull && thousandsSeparator == null) {
            errors = BuilderUtils.missingProperty("thousandsSeparator", "thousands_separator", reader, errors)
        }
        if (!subunitToUnitWasNull && subunitToUnit == null) {
            errors = BuilderUtils.missingProperty("subunitToUnit", "subunit_to_unit", reader, errors)
        }

        // All collected messages go into one exception, one per line.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! asserts rely on the checks above. A required field still null here was either
        // read as null or never read, and both paths called BuilderUtils before the throw. An
        // absent symbol_first becomes true and an absent frequently_used becomes false.
        return CurrencyModel(isoCode!!, title!!, symbol!!, symbolFirst ?: true, decimalMark!!,
                thousandsSeparator!!, subunitToUnit!!, frequentlyUsed ?: false, quantity)
    }

    /**
     * Writes every key, including quantity when it is null. A null model throws, so writing
     * nullable values needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CurrencyModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("iso_code")
        stringAdapter.toJson(writer, value.isoCode)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("symbol_first")
        booleanAdapter.toJson(writer, value.symbolFirst)
        writer.name("decimal_mark")
        stringAdapter.toJson(writer, value.decimalMark)
        writer.name("thousands_separator")
        stringAdapter.toJson(writer, value.thousandsSeparator)
        writer.name("subunit_to_unit")
        intAdapter.toJson(writer, value.subunitToUnit)
        writer.name("frequently_used")
        booleanAdapter.toJson(writer, value.frequentlyUsed)
        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CurrencyModel)"
}
