/*
 * Converts one company entry between JSON and CompaniesItem, treating every field as an optional
 * string. Reading walks the object once, matches each name against a fixed option list by index
 * and assigns the value; unknown names are skipped with their values, so extra server fields do no
 * harm. Absent or null fields simply stay null, and a repeated name keeps the last value read.
 * Writing always emits all seven names in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompaniesItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompaniesItem>() {
  /**
   * The order here decides the indices 0 to 6 that the when branches below match, so adding or
   * reordering a name means shifting those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "user_id",
      "employee_id", "domain", "title", "email")

  /**
   * One nullable string adapter serves all seven fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  override fun fromJson(reader: JsonReader): CompaniesItem {
    var image: String? = null
    var full_name: String? = null
    var user_id: String? = null
    var employee_id: String? = null
    var domain: String? = null
    var title: String? = null
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> full_name = nullableStringAdapter.fromJson(reader)
        2 -> user_id = nullableStringAdapter.fromJson(reader)
        3 -> employee_id = nullableStringAdapter.fromJson(reader)
        4 -> domain = nullableStringAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value in the stream and break the next selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CompaniesItem(
      image = image,
      full_name = full_name,
      user_id = user_id,
      employee_id = employee_id,
      domain = domain,
      title = title,
      email = email
    )
  }

  override fun toJson(writer: JsonWriter, value: CompaniesItem?) {
    if (value == null) {
      // This adapter rejects a null top-level value; callers that need nulls wrap it with
      // nullSafe.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still passed through the string adapter after their name.
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value.full_name)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.user_id)
    writer.name("employee_id")
    nullableStringAdapter.toJson(writer, value.employee_id)
    writer.name("domain")
    nullableStringAdapter.toJson(writer, value.domain)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CompaniesItem)"
}
