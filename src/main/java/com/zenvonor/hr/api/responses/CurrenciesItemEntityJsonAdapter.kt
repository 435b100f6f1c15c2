/*
 * Decodes and encodes CurrenciesItemEntity as a JSON object in which all seven properties are
 * required. fromJson reads the object once, keeping each value in a nullable local and setting a
 * per-field flag when a JSON null arrives. After the object closes, it checks which fields never
 * arrived and then throws a single JsonDataException that lists every problem. toJson writes all
 * seven names in a fixed order and refuses a null entity.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CurrenciesItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrenciesItemEntity>() {
  /**
   * The indices 0 to 6 here are the selectName results handled by the when branches, so reordering
   * these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("thousands_separator", "symbol",
      "symbol_first", "decimal_mark", "subunit_to_unit", "iso_code", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "thousands_separator")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "symbol_first")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "subunit_to_unit")

  public override fun toString(): String = "GeneratedJsonAdapter(CurrenciesItemEntity)"

  public override fun fromJson(reader: JsonReader): CurrenciesItemEntity {
    // Every null or missing property is collected before failing.
    var errors: Set<Throwable> = emptySet()
    var thousands_separator: String? = null
    var symbol: String? = null
    var symbol_first: Boolean? = null
    var decimal_mark: String? = null
    var subunit_to_unit: Int? = null
    var iso_code: String? = null
    var title: String? = null
    // These flags tell an explicit JSON null apart from an absent name, so each field is reported
    // once, as an unexpected null or as missing, but never as both.
    var thousands_separatorSetToNull = false
    var symbolSetToNull = false
    var symbol_firstSetToNull = false
    var decimal_markSetToNull = false
    var subunit_to_unitSetToNull = false
    var iso_codeSetToNull = false
    var titleSetToNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null is recorded here instead of being thrown at once, so the loop keeps reading and
          // later fields can add their own errors.
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = BuilderUtils.unexpectedNull("thousands_separator", "thousands_separator",
                reader, errors)
            thousands_separatorSetToNull = true
          } else {
            // A repeated name replaces the earlier value, but if any occurrence was null, the flag
            // stays set and the error stays recorded.
            thousands_separator = result
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = BuilderUtils.unexpectedNull("symbol", "symbol", reader, errors)
            symbolSetToNull = true
          } else {
            symbol = result
          }
        }
        2 -> {
          val result = booleanAdapter.fromJson(reader)
          if (result == null) {
            errors = BuilderUtils.unexpectedNull("symbol_first", "symbol_first", reader, errors)
            symbol_firstSetToNull = true
          } else {
            symbol_first = result
          }
        }
        3 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = BuilderUtils.unexpectedNull("decimal_mark", "decimal_mark", reader, errors)
            decimal_markSetToNull = true
          } else {
            decimal_mark = result
          }
        }
        4 -> {
          val result = intAdapter.fromJson(reader)
          if (result == null) {
            errors = BuilderUtils.unexpectedNull("subunit_to_unit", "subunit_to_unit", reader,
                errors)
            subunit_to_unitSetToNull = true
          } else {
            subunit_to_unit = result
          }
        }
        5 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = BuilderUtils.unexpectedNull("iso_code", "iso_code", reader, errors)
            iso_codeSetToNull = true
          } else {
            iso_code = result
          }
        }
        6 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = BuilderUtils.unexpectedNull("title", "title", reader, errors)
            titleSetToNull = true
          } else {
            title = result
          }
        }
      }
    }
    // The checks for missing fields can only run after endObject, once every name in the object
    // has been seen.
    reader.endObject()
    // For example, an object that lacks thousands_separator and has "symbol": null ends with two
    // errors, a missing thousands_separator and an unexpected null symbol, which are thrown
    // together.
    if (!thousands_separatorSetToNull && thousands_separator == null) {
      errors = BuilderUtils.missingProperty("thousands_separator", "thousands_separator", reader,
          errors)
    }
    if (!symbolSetToNull && symbol == null) {
      errors = BuilderUtils.missingProperty("symbol", "symbol", reader, errors)
    }
    if (!symbol_firstSetToNull && symbol_first == null) {
      errors = BuilderUtils.missingProperty("symbol_first", "symbol_first", reader, errors)
    }
    if (!decimal_markSetToNull && decimal_mark == null) {
      errors = BuilderUtils.missingProperty("decimal_mark", "decimal_mark", reader, errors)
    }
    if (!subunit_to_unitSetToNull && subunit_to_unit == null) {
      errors = BuilderUtils.missingProperty("subunit_to_unit", "subunit_to_unit", reader, errors)
    }
    if (!iso_codeSetToNull && iso_code == null) {
      errors = BuilderUtils.missingProperty("iso_code", "iso_code", reader, errors)
    }
    if (!titleSetToNull && title == null) {
      errors = BuilderUtils.missingProperty("title", "title", reader, errors)
    }
    if (errors.isNotEmpty()) {
      // The messages are joined one per line, so a response with several bad fields fails with a
      // single exception that names all of them.
      throw JsonDataException(errors.joinToString("\n"))
    }
    // These !! assertions cannot fail, because reaching this point means every field arrived and
    // none was null.
    return CurrenciesItemEntity(
        thousands_separator = thousands_separator!!,
        symbol = symbol!!,
        symbol_first = symbol_first!!,
        decimal_mark = decimal_mark!!,
        subunit_to_unit = subunit_to_unit!!,
        iso_code = iso_code!!,
        title = title!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: CurrenciesItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order, not the order they were read in, and none can be
    // null because the entity's properties are non-null.
    writer.beginObject()
    writer.name("thousands_separator")
    stringAdapter.toJson(writer, value.thousands_separator)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("symbol_first")
    booleanAdapter.toJson(writer, value.symbol_first)
    writer.name("decimal_mark")
    stringAdapter.toJson(writer, value.decimal_mark)
    writer.name("subunit_to_unit")
    intAdapter.toJson(writer, value.subunit_to_unit)
    writer.name("iso_code")
    stringAdapter.toJson(writer, value.iso_code)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
