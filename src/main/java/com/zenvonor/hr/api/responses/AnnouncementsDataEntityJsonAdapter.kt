/*
 * Converts between AnnouncementsDataEntity and JSON objects with "topics" and "reactions" keys,
 * using two list adapters obtained from the Moshi instance at construction. fromJson walks the
 * object's keys and clears one bit in _mask0 for each known key it reads. It then uses that mask
 * to choose a constructor call, so that properties absent from the JSON keep their default values.
 * toJson always passes both names to the writer, in the same order as options.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class AnnouncementsDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnnouncementsDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topics", "reactions")

  private val listOfNullableEAdapter: JsonAdapter<List<AnnouncementsTopicEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AnnouncementsTopicEntity::class.java), emptySet(), "topics")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "reactions")

  override fun toString(): String = "GeneratedJsonAdapter(${"AnnouncementsDataEntity"})"

  override fun fromJson(reader: JsonReader): AnnouncementsDataEntity {
    var topics: List<AnnouncementsTopicEntity>? = null
    var reactions: List<String>? = null
    // Starts with every bit set. Reading "topics" clears bit 0 and reading "reactions" clears bit
    // 1, whatever values those keys carry.
    var _mask0 = -1
    var missingProperty: Set<String?> = emptySet<String>()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val _value = listOfNullableEAdapter.fromJson(reader)
          // A JSON null for topics is recorded in missingProperty instead of being thrown at once.
          // The exception is raised only after the whole object has been consumed.
          if (_value == null) {
            // Null value when the annotated type is not nullable
            missingProperty = BuilderUtils.unexpectedNull("topics", "topics", reader, missingProperty)
          } else {
            topics = _value
          }
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // The nullable property has a default expression.
          reactions = nullableListOfNullableEAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    if (missingProperty.size != 0) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // Example: when both keys were read, -1 with bits 0 and 1 cleared is 0xfffffffc (-4), so the
    // full constructor gets both values. topics!! holds because a null topics has already thrown
    // above.
    if ((_mask0 == 0xfffffffc.toInt())) {
      return AnnouncementsDataEntity(
        topics = topics!!,
        reactions = reactions
      )
    }
    else {
      // Properties absent from the JSON keep their default values.
      return when {
        (_mask0 and 0x1) == 0 -> AnnouncementsDataEntity(topics = topics!!)
        (_mask0 and 0x2) == 0 -> AnnouncementsDataEntity(reactions = reactions)
        else -> AnnouncementsDataEntity()
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: AnnouncementsDataEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topics")
    listOfNullableEAdapter.toJson(writer, value.topics)
    writer.name("reactions")
    nullableListOfNullableEAdapter.toJson(writer, value.reactions)
    writer.endObject()
  }
}
