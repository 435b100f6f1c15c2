/*
 * Reads and writes EmployeeQuickFeedbacksItemEntity as a JSON object with ten known keys. fromJson
 * matches each name against options by index and delegates the value to a typed adapter obtained
 * from Moshi. For every optional property it sees, it clears a bit in mask0. The required id is
 * tracked separately: a JSON null or a missing key adds an error, and all errors are thrown
 * together once the object has been read. When every optional key is present, it calls the primary
 * constructor; otherwise it passes the mask to the defaults constructor, which is cached in
 * constructorRef.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.KotlinNullPointerException

@Suppress("unused")
class EmployeeQuickFeedbacksItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EmployeeQuickFeedbacksItemEntity>() {
   /**
    * The when branches in fromJson rely on these indexes, 0 to 9, so reordering names here changes
    * which field each value lands in.
    */
   private val options = JsonReader.Options.of("feedback_from", "badge", "on_behalf_of", "reviewee", "created_at", "comment", "id", "reviewer", "wrapped", "seen")
   /**
    * Shared by the four string fields: feedback_from, on_behalf_of, created_at and comment.
    */
   private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "feedback_from")
   private val nullableEmployeeQuickFeedbacksBadgeEntityAdapter = moshi.adapter<EmployeeQuickFeedbacksBadgeEntity?>(EmployeeQuickFeedbacksBadgeEntity::class.java, emptySet(), "badge")
   private val nullableEmployeeQuickFeedbacksRevieweeEntityAdapter = moshi.adapter<EmployeeQuickFeedbacksRevieweeEntity?>(EmployeeQuickFeedbacksRevieweeEntity::class.java, emptySet(), "reviewee")
   /**
    * Adapter for id; fromJson still checks its result for null.
    */
   private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
   private val nullableEmployeeQuickFeedbacksReviewerEntityAdapter = moshi.adapter<EmployeeQuickFeedbacksReviewerEntity?>(EmployeeQuickFeedbacksReviewerEntity::class.java, emptySet(), "reviewer")
   /**
    * Shared by wrapped and seen.
    */
   private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "wrapped")
   override fun toString(): String = "GeneratedJsonAdapter(EmployeeQuickFeedbacksItemEntity)"
   override fun fromJson(reader: JsonReader): EmployeeQuickFeedbacksItemEntity {
      // Collects every problem so that a single exception can report all of them.
      var errors: Set<Throwable> = emptySet()
      var feedback_from: String? = null
      var badge: EmployeeQuickFeedbacksBadgeEntity? = null
      var on_behalf_of: String? = null
      var reviewee: EmployeeQuickFeedbacksRevieweeEntity? = null
      var created_at: String? = null
      var comment: String? = null
      var id: String? = null
      // Separates an explicit JSON null for id from an absent key, so only one of the two errors
      // is added.
      var idSetToNull = false
      var reviewer: EmployeeQuickFeedbacksReviewerEntity? = null
      var wrapped: Boolean? = null
      var seen: Boolean? = null
      reader.beginObject()
      // Bit i stands for option i, and a cleared bit means that property appeared in the JSON.
      var mask0 = -1
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // Unknown keys are skipped together with their values.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               feedback_from = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x1.inv()
            }
            1 -> {
               badge = nullableEmployeeQuickFeedbacksBadgeEntityAdapter.fromJson(reader)
               mask0 = mask0 and 0x2.inv()
            }
            2 -> {
               on_behalf_of = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x4.inv()
            }
            3 -> {
               reviewee = nullableEmployeeQuickFeedbacksRevieweeEntityAdapter.fromJson(reader)
               mask0 = mask0 and 0x8.inv()
            }
            4 -> {
               created_at = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x10.inv()
            }
            5 -> {
               comment = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x20.inv()
            }
            6 -> {
               // id has no default and never touches mask0, so bit 6 stays set.
               val idValue = stringAdapter.fromJson(reader)
               if (idValue == null) {
                  errors = errors + Util.unexpectedNull("id", "id", reader)
                  idSetToNull = true
               } else {
                  id = idValue
               }
            }
            7 -> {
               reviewer = nullableEmployeeQuickFeedbacksReviewerEntityAdapter.fromJson(reader)
               mask0 = mask0 and 0x80.inv()
            }
            8 -> {
               wrapped = nullableBooleanAdapter.fromJson(reader)
               mask0 = mask0 and 0x100.inv()
            }
            9 -> {
               seen = nullableBooleanAdapter.fromJson(reader)
               mask0 = mask0 and 0x200.inv()
            }
         }
      }
      reader.endObject()
      // Covers the case where the key never appeared at all.
      if (!idSetToNull && id == null) {
         errors = errors + Util.missingProperty("id", "id", reader)
      }
      // All problems are reported together.
      if (errors.size != 0) {
         throw JsonDataException(errors.joinToString("\n"))
      }
      // 0xfffffc40 has bits 0 to 5 and 7 to 9 cleared and bit 6 set, so equality means every
      // optional key was present. For example, if only seen is absent, bit 9 stays set, the mask
      // is 0xfffffe40, and the defaults path runs.
      return if (mask0 == 0xfffffc40.toInt()) {
         @Suppress("UNCHECKED_CAST")
         EmployeeQuickFeedbacksItemEntity(
            feedback_from = feedback_from,
            badge = badge,
            on_behalf_of = on_behalf_of,
            reviewee = reviewee,
            created_at = created_at,
            comment = comment,
            id = id as String,
            reviewer = reviewer,
            wrapped = wrapped,
            seen = seen
         )
      }  else {
         // Missing properties are filled in by the data class's defaults constructor.
         val localConstructor: Constructor<EmployeeQuickFeedbacksItemEntity> = this.constructorRef ?:
            EmployeeQuickFeedbacksItemEntity::class.java.getDeclaredConstructor(String::class.java, EmployeeQuickFeedbacksBadgeEntity::class.java, String::class.java, EmployeeQuickFeedbacksRevieweeEntity::class.java, String::class.java, String::class.java, String::class.java, EmployeeQuickFeedbacksReviewerEntity::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
         // Set bits make the synthetic constructor use the declared defaults for those parameters.
         // id has no default, so bit 6 has no effect, and the trailing null fills the marker
         // parameter.
         localConstructor.newInstance(
            feedback_from,
            badge,
            on_behalf_of,
            reviewee,
            created_at,
            comment,
            id,
            reviewer,
            wrapped,
            seen,
            mask0,
            null
         )
      }
   }

   override fun toJson(writer: JsonWriter, value: EmployeeQuickFeedbacksItemEntity?) {
      // Rejects a null value instead of writing JSON null; wrapping the adapter with nullSafe
      // allows one.
      if (value == null) {
         throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Each property is written under its own key, in declaration order.
      writer.beginObject()
      writer.name("feedback_from")
      nullableStringAdapter.toJson(writer, value.feedback_from)
      writer.name("badge")
      nullableEmployeeQuickFeedbacksBadgeEntityAdapter.toJson(writer, value.badge)
      writer.name("on_behalf_of")
      nullableStringAdapter.toJson(writer, value.on_behalf_of)
      writer.name("reviewee")
      nullableEmployeeQuickFeedbacksRevieweeEntityAdapter.toJson(writer, value.reviewee)
      writer.name("created_at")
      nullableStringAdapter.toJson(writer, value.created_at)
      writer.name("comment")
      nullableStringAdapter.toJson(writer, value.comment)
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.name("reviewer")
      nullableEmployeeQuickFeedbacksReviewerEntityAdapter.toJson(writer, value.reviewer)
      writer.name("wrapped")
      nullableBooleanAdapter.toJson(writer, value.wrapped)
      writer.name("seen")
      nullableBooleanAdapter.toJson(writer, value.seen)
      writer.endObject()
   }

   /**
    * Volatile makes a cached constructor visible across threads; concurrent first calls may each
    * look it up, which only repeats the work.
    */
   @Volatile
   private var constructorRef: Constructor<EmployeeQuickFeedbacksItemEntity>? = null
}
