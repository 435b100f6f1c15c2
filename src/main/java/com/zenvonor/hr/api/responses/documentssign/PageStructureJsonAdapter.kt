/*
 * Reads and writes a page as PageStructure, handing each element of the fields array to whatever
 * adapter Moshi resolves for PageField. fromJson scans keys once and skips unknown ones. It
 * records a message for each required value that is null or absent and throws them together after
 * endObject. All five properties are required, so a page without "fields" fails instead of getting
 * an empty list.
 */
package com.zenvonor.hr.api.responses.documentssign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

public class PageStructureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PageStructure>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "image_width",
      "image_height", "fields")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Built for the parameterized type List<PageField>, so Moshi applies the PageField element
   * adapter to each array entry.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<PageField>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PageField::class.java),
      emptySet(), "fields")

  override fun fromJson(reader: JsonReader): PageStructure {
    var id: Int? = null
    var url: String? = null
    var imageWidth: Int? = null
    var imageHeight: Int? = null
    var fields: List<PageField>? = null
    // True only when a key carried JSON null, so the missing check below does not report that
    // field a second time.
    var idSet: Boolean = false
    var urlSet: Boolean = false
    var imageWidthSet: Boolean = false
    var imageHeightSet: Boolean = false
    var fieldsSet: Boolean = false
    // Errors are collected so that all of them are reported at once
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
            idSet = true
          }
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            errors = BuilderUtils.unexpectedNull("url", "url", reader, errors)
            urlSet = true
          }
        }
        2 -> {
          imageWidth = intAdapter.fromJson(reader)
          if (imageWidth == null) {
            errors = BuilderUtils.unexpectedNull("imageWidth", "image_width", reader, errors)
            imageWidthSet = true
          }
        }
        3 -> {
          imageHeight = intAdapter.fromJson(reader)
          if (imageHeight == null) {
            errors = BuilderUtils.unexpectedNull("imageHeight", "image_height", reader, errors)
            imageHeightSet = true
          }
        }
        4 -> {
          // An empty array is accepted and yields an empty list; only a null result records a
          // message.
          fields = listOfNullableEAdapter.fromJson(reader)
          if (fields == null) {
            errors = BuilderUtils.unexpectedNull("fields", "fields", reader, errors)
            fieldsSet = true
          }
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // For {"id":1,"url":"u","image_width":10,"image_height":20}, fieldsSet stays false and fields
    // stays null, so a missing-property message for fields is added below.
    if (!idSet && id == null) {
      errors = BuilderUtils.missingProperty("id", "id", reader, errors)
    }
    if (!urlSet && url == null) {
      errors = BuilderUtils.missingProperty("url", "url", reader, errors)
    }
    if (!imageWidthSet && imageWidth == null) {
      errors = BuilderUtils.missingProperty("imageWidth", "image_width", reader, errors)
    }
    if (!imageHeightSet && imageHeight == null) {
      errors = BuilderUtils.missingProperty("imageHeight", "image_height", reader, errors)
    }
    if (!fieldsSet && fields == null) {
      errors = BuilderUtils.missingProperty("fields", "fields", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Named arguments tie each local to its constructor parameter. The !! assertions depend on
    // errors being empty, which the checks above allow only when every value was set.
    return PageStructure(
        id = id!!,
        url = url!!,
        imageWidth = imageWidth!!,
        imageHeight = imageHeight!!,
        fields = fields!!
    )
  }

  /**
   * Writes all five keys in options order, and the nested list goes through the same list adapter
   * used for reading.
   */
  override fun toJson(writer: JsonWriter, value: PageStructure?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("image_width")
    intAdapter.toJson(writer, value.imageWidth)
    writer.name("image_height")
    intAdapter.toJson(writer, value.imageHeight)
    writer.name("fields")
    listOfNullableEAdapter.toJson(writer, value.fields)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PageStructure").append(')') }
}
