/*
 * Reads and writes EmployeeQuickFeedbacksDataEntity as a JSON object whose only known key is
 * quick_feedbacks. fromJson walks the object's names, hands the matching value to a list adapter
 * obtained from Moshi, and skips any other key with its value. A bit mask records whether the key
 * was seen. If it was seen, the primary constructor is called directly. Otherwise the synthetic
 * defaults constructor is found by reflection once, cached in constructorRef, and used instead.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.KotlinNullPointerException

@Suppress("unused")
class EmployeeQuickFeedbacksDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EmployeeQuickFeedbacksDataEntity>() {
   private val options = JsonReader.Options.of("quick_feedbacks")
   private val nullableListOfNullableEAdapter = moshi.adapter<List<EmployeeQuickFeedbacksItemEntity?>?>(Types.newParameterizedType(List::class.java, EmployeeQuickFeedbacksItemEntity::class.java), emptySet(), "quick_feedbacks")
   override fun toString(): String = "GeneratedJsonAdapter(EmployeeQuickFeedbacksDataEntity)"
   override fun fromJson(reader: JsonReader): EmployeeQuickFeedbacksDataEntity {
      var quick_feedbacks: List<EmployeeQuickFeedbacksItemEntity?>? = null
      reader.beginObject()
      // Starts with every bit set; bit 0 stands for quick_feedbacks.
      var mask0 = -1
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               quick_feedbacks = nullableListOfNullableEAdapter.fromJson(reader)
               // An explicit JSON null also clears the bit, so the property keeps that null rather
               // than taking its default.
               mask0 = mask0 and 0x1.inv()
            }
         }
      }
      reader.endObject()
      // 0xfffffffe is -1 with only bit 0 cleared, meaning the key appeared in the object.
      return if (mask0 == 0xfffffffe.toInt()) {
         @Suppress("UNCHECKED_CAST")
         EmployeeQuickFeedbacksDataEntity(
            quick_feedbacks
         )
      }  else {
         // Missing properties are filled in by the data class's defaults constructor.
         val localConstructor: Constructor<EmployeeQuickFeedbacksDataEntity> = this.constructorRef ?:
            EmployeeQuickFeedbacksDataEntity::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
         // A set bit 0 tells the defaults constructor to use the declared default, and the
         // trailing null fills its marker parameter.
         localConstructor.newInstance(
            quick_feedbacks,
            mask0,
            null
         )
      }
   }

   override fun toJson(writer: JsonWriter, value: EmployeeQuickFeedbacksDataEntity?) {
      // Rejects a null value instead of writing JSON null; the adapter must be wrapped with
      // nullSafe to accept one.
      if (value == null) {
         throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("quick_feedbacks")
      nullableListOfNullableEAdapter.toJson(writer, value.quick_feedbacks)
      writer.endObject()
   }

   /**
    * Volatile makes a cached constructor visible to other threads; concurrent first calls at worst
    * repeat the lookup.
    */
   @Volatile
   private var constructorRef: Constructor<EmployeeQuickFeedbacksDataEntity>? = null
}
