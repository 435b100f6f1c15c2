/*
 * Converts MeetingsInfoEntity to and from JSON, where only "reviewees" is required. fromJson
 * matches keys by their index in options. It assigns the three nullable fields straight from their
 * adapters, so a JSON null or a missing key leaves them null. It checks reviewees before building
 * the entity. toJson writes all four keys in options order.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import com.squareup.moshi.Types

class MeetingsInfoEntityJsonAdapter(
  moshi: Moshi
) : com.squareup.moshi.JsonAdapter<MeetingsInfoEntity>() {

  /**
   * These indexes must match the when branches in fromJson: 0 is templates, 1 is leader, 2 is
   * reviewees and 3 is section_order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("templates", "leader",
      "reviewees", "section_order")

  private val templatesAdapter: JsonAdapter<List<MeetingTemplate>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MeetingTemplate::class.java), kotlin.collections.emptySet(), "templates")

  private val leaderAdapter: JsonAdapter<MeetingReviewee?> = moshi.adapter(MeetingReviewee::class.java, kotlin.collections.emptySet(), "leader")

  private val revieweesAdapter: JsonAdapter<List<MeetingReviewee>> = moshi.adapter(Types.newParameterizedType(List::class.java, MeetingReviewee::class.java), kotlin.collections.emptySet(), "reviewees")

  private val sectionOrderAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(), "sectionOrder")

  override fun toString(): String = "GeneratedJsonAdapter(MeetingsInfoEntity)"

  override fun fromJson(reader: JsonReader): MeetingsInfoEntity {
    var templates: List<MeetingTemplate>? = null
    var leader: MeetingReviewee? = null
    var reviewees: List<MeetingReviewee>? = null
    var sectionOrder: List<String>? = null

    reader.beginObject()
    var reviewees_set = false

    var isMissing: Set<String> = kotlin.collections.emptySet()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // For the optional fields, an explicit null and a missing key both leave the value null
        // and add no error.
        0 -> templates = templatesAdapter.fromJson(reader)

        1 -> leader = leaderAdapter.fromJson(reader)

        2 ->
            {
              // Only reviewees is checked. A null value records an unexpected-null entry and sets
              // reviewees_set, so the absence check below does not add a second entry.
              val t = revieweesAdapter.fromJson(reader)
              if (t == null) {
                isMissing = BuilderUtils.addUnexpectedNull("reviewees", "reviewees", reader, isMissing)
                reviewees_set = true
              } else {
                reviewees = t
              }
            }
        3 -> sectionOrder = sectionOrderAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    // Example: {"leader":null} leaves templates, leader and sectionOrder null and adds one
    // missing-property entry for reviewees, so the parse throws; {"reviewees":[]} succeeds with an
    // empty list.
    if (!reviewees_set && reviewees == null) {
      isMissing = BuilderUtils.addMissingProperty("reviewees", "reviewees", reader, isMissing)
    }
    if (isMissing.size != 0) {
      throw com.squareup.moshi.JsonDataException(isMissing.joinToString("\n"))
    }

    return com.zenvonor.hr.meetings.datalayer.service.entities.MeetingsInfoEntity(templates, leader, reviewees!!,
        sectionOrder)
  }

  /**
   * Throws on a null entity. Otherwise it writes every key, the nullable ones included; how a null
   * field appears in the output depends on the writer's settings.
   */
  override fun toJson(writer: JsonWriter, MeetingsInfoEntity: MeetingsInfoEntity?) {
    if (MeetingsInfoEntity == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("templates")
    templatesAdapter.toJson(writer, MeetingsInfoEntity.templates)
    writer.name("leader")
    leaderAdapter.toJson(writer, MeetingsInfoEntity.leader)
    writer.name("reviewees")
    revieweesAdapter.toJson(writer, MeetingsInfoEntity.reviewees)
    writer.name("section_order")
    sectionOrderAdapter.toJson(writer, MeetingsInfoEntity.sectionOrder)
    writer.endObject()
  }
}
