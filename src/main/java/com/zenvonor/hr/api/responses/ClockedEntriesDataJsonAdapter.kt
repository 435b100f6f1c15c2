/*
 * Reads and writes ClockedEntriesData as a JSON object whose only recognised key is entries,
 * passing the list itself to a Moshi adapter for List<ClockedEntry>.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ClockedEntriesDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClockedEntriesData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entries")

  private val entriesAdapter: JsonAdapter<List<ClockedEntry>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClockedEntry::class.java),
      emptySet(), "entries")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ClockedEntriesData").append(')') }

  public override fun fromJson(reader: JsonReader): ClockedEntriesData {
    var entries: List<ClockedEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key, whose name and value
      // are skipped; a repeated entries key overwrites the earlier value, and a missing one leaves
      // entries null.
      when (reader.selectName(options)) {
        0 -> entries = entriesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClockedEntriesData(
        entries = entries
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClockedEntriesData?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether a null entries value is actually emitted depends on the writer's serializeNulls
    // setting.
    writer.name("entries")
    entriesAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
