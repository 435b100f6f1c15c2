/*
 * Converts ExpenseCustomFieldAddModel to and from a JSON object with Moshi, mapping seven known
 * keys to the model's fields. fromJson reads the object once, matches each name against a fixed
 * Options table by its index, and passes each value to a nullable sub-adapter taken from the Moshi
 * instance at construction. toJson writes the same keys in the same order, so a model read and
 * written again keeps its field names.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.adapter.FlexiValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

class ExpenseCustomFieldAddModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpenseCustomFieldAddModel>() {
  /**
   * The position of each name here is the branch number used in fromJson, so adding or reordering
   * names means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "key", "type",
      "required", "options", "value", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "required")

  /**
   * Options are read as a list of untyped elements, so objects arrive as maps and text as strings
   * for the model's derived getters to interpret.
   */
  private val nullableListOfNullableEAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "options")

  private val nullableFlexiValueAdapter: JsonAdapter<FlexiValue?> =
      moshi.adapter(FlexiValue::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): ExpenseCustomFieldAddModel {
    // Each local starts as null, so a key that is absent from the JSON leaves the matching field
    // null, as the model's defaults do.
    var label: String? = null
    var key: String? = null
    var type: String? = null
    var required: Boolean? = null
    var options: List<Any?>? = null
    var value: FlexiValue? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(this.options)) {
        -1 -> {
          // An unknown key is skipped together with its value, so extra fields in the JSON do not
          // stop parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> key = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> required = nullableBooleanAdapter.fromJson(reader)
        4 -> options = nullableListOfNullableEAdapter.fromJson(reader)
        5 -> value = nullableFlexiValueAdapter.fromJson(reader)
        6 -> description = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ExpenseCustomFieldAddModel(
        label = label,
        key = key,
        type = type,
        required = required,
        options = options,
        value = value,
        description = description)
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: ExpenseCustomFieldAddModel?) {
    // A null model is refused here; a null field inside the model is not refused.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field is written with its name first. Whether the name of a null field appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("required")
    nullableBooleanAdapter.toJson(writer, value.required)
    writer.name("options")
    nullableListOfNullableEAdapter.toJson(writer, value.options)
    writer.name("value")
    nullableFlexiValueAdapter.toJson(writer, value.value)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ExpenseCustomFieldAddModel)"
}
