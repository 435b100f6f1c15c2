/*
 * Converts a LocationsEntity to and from a JSON object whose only known key is locations. That
 * value is read as a list of LocationsItemEntity through an adapter Moshi builds for the
 * parameterized List type, so each element goes through the item adapter. Any other key is
 * skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class LocationsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locations")

  private val listOfNullableEAdapter: JsonAdapter<List<LocationsItemEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocationsItemEntity::class.java),
          emptySet(), "locations")

  override fun fromJson(reader: JsonReader): LocationsEntity {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var locations: List<LocationsItemEntity>? = null
    var locationsWasNull = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = listOfNullableEAdapter.fromJson(reader)
          // A null list is an error, while an empty array is accepted and gives an empty list.
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("locations", "locations", reader, errors)
            locationsWasNull = true
          } else {
            locations = value
          }
        }
      }
    }
    reader.endObject()
    // The flag stops an explicit null from also counting as missing. So {} gives one
    // missing-property error, and {"locations":null} gives one unexpected-null error.
    if (locations == null && !locationsWasNull) {
      errors = BuilderUtils.missingProperty("locations", "locations", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // This is reached only when there are no errors, which means locations was assigned.
    return LocationsEntity(
        locations = locations!!
    )
  }

  override fun toJson(writer: JsonWriter, value: LocationsEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locations")
    listOfNullableEAdapter.toJson(writer, value.locations)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LocationsEntity)"
}
