/*
 * Parses and writes the JSON object for DocumentInfoAdditionalAttributesItemEntity with the keys
 * label, type, key and options, and skips unknown keys. The three string fields accept JSON null.
 * A null options value is recorded and becomes a JsonDataException once the whole object has been
 * read. An absent options key becomes an empty list. Writing emits all four keys in the same
 * order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils.addMissingProperty

class DocumentInfoAdditionalAttributesItemEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<DocumentInfoAdditionalAttributesItemEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "type", "key", "options")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private
  /**
   * Reads options as a List of DocumentInfoOptionsItemEntity through the adapter that the Moshi
   * instance supplies for that parameterized type.
   */
  val listOfNullableEAdapter: JsonAdapter<List<DocumentInfoOptionsItemEntity>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, DocumentInfoOptionsItemEntity::class.java), emptySet(),
      "options")

  override fun fromJson(reader: JsonReader): DocumentInfoAdditionalAttributesItemEntity {
    var label: String? = null
    var type: String? = null
    var key: String? = null
    // Stays null when the key is missing; the constructor call below then replaces it with an
    // empty list.
    var options: List<DocumentInfoOptionsItemEntity>? = null
    var missingProperty: Set<String> = setOf()
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options names the key table field, because the local options list declared above
      // shadows it.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          options = listOfNullableEAdapter.fromJson(reader)
          // Only options is checked for null. For example, {"options": null} ends in a
          // JsonDataException, while {"label": null} yields an entity whose label is null and
          // whose options list is empty.
          if (options == null) missingProperty = addMissingProperty("options", "options", reader, missingProperty)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    if (missingProperty.size > 0) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    return DocumentInfoAdditionalAttributesItemEntity(
        label = label,
        type = type,
        key = key,
        options = options ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value: DocumentInfoAdditionalAttributesItemEntity?) {
    if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("options")
    listOfNullableEAdapter.toJson(writer, value.options)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(DocumentInfoAdditionalAttributesItemEntity)"
  }
}
