/*
 * Converts NiContributionsItemEntity to and from a JSON object with five string keys, using one
 * shared nullable String adapter. Reading starts every field at null, assigns whichever listed
 * keys appear, skips unknown keys and builds the entity from what was found. As a result, no key
 * is required and an explicit JSON null is accepted. Writing always emits all five keys and writes
 * null for absent values rather than leaving them out.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NiContributionsItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NiContributionsItemEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("earningsAbovePtIncUel",
      "earningsAtLel", "contributionsDueAbovePt", "niTableLetter", "earningsAboveLel")

  /**
   * One adapter serves all five fields because each is String?; the field name passed is only the
   * first field's.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "earningsAbovePtIncUel")

  override fun toString(): String = "GeneratedJsonAdapter(NiContributionsItemEntity)"

  override fun fromJson(reader: JsonReader): NiContributionsItemEntity {
    reader.beginObject()
    var earningsAbovePtIncUel: String? = null
    var earningsAtLel: String? = null
    var contributionsDueAbovePt: String? = null
    var niTableLetter: String? = null
    var earningsAboveLel: String? = null
    while (reader.hasNext()) {
      // The index follows the order in options, so "niTableLetter" yields 3, and a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> earningsAbovePtIncUel = nullableStringAdapter.fromJson(reader)
        1 -> earningsAtLel = nullableStringAdapter.fromJson(reader)
        2 -> contributionsDueAbovePt = nullableStringAdapter.fromJson(reader)
        3 -> niTableLetter = nullableStringAdapter.fromJson(reader)
        4 -> earningsAboveLel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NiContributionsItemEntity(
        earningsAbovePtIncUel = earningsAbovePtIncUel,
        earningsAtLel = earningsAtLel,
        contributionsDueAbovePt = contributionsDueAbovePt,
        niTableLetter = niTableLetter,
        earningsAboveLel = earningsAboveLel)
  }

  override fun toJson(writer: JsonWriter, value: NiContributionsItemEntity?) {
    // Only the whole value must be non-null; its null fields are still written as JSON nulls.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("earningsAbovePtIncUel")
    nullableStringAdapter.toJson(writer, value.earningsAbovePtIncUel)
    writer.name("earningsAtLel")
    nullableStringAdapter.toJson(writer, value.earningsAtLel)
    writer.name("contributionsDueAbovePt")
    nullableStringAdapter.toJson(writer, value.contributionsDueAbovePt)
    writer.name("niTableLetter")
    nullableStringAdapter.toJson(writer, value.niTableLetter)
    writer.name("earningsAboveLel")
    nullableStringAdapter.toJson(writer, value.earningsAboveLel)
    writer.endObject()
  }
}
