/*
 * Reads and writes DocumentInfoData as a JSON object with Moshi, handing the two lists to adapters
 * for their element types. fromJson clears one bit of mask0 for each key it meets and gathers
 * null-list errors. It throws all of them at once after the object ends. If all five keys appeared
 * it calls the constructor directly; otherwise it goes through the cached reflective
 * default-arguments constructor so that absent properties take their declared defaults. toJson
 * always writes all five keys.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import app.ui.BuilderUtils

class DocumentInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentInfoData>() {

  /**
   * This order must match the indexes handled by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "see_notify_employee",
      "see_notify_info",
      "see_acceptance_required",
      "employees_to_share_with",
      "categories")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "seeNotifyEmployee")

  /**
   * Each list adapter delegates every element to the adapter Moshi supplies for that element type.
   */
  private val employeesAdapter:
      JsonAdapter<List<DocumentInfoEmployeesToShareWithItemEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DocumentInfoEmployeesToShareWithItemEntity::class.java), emptySet(), "employeesToShareWith")

  private val categoriesAdapter:
      JsonAdapter<List<DocumentInfoCategoriesItemEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DocumentInfoCategoriesItemEntity::class.java), emptySet(), "categories")

  @Volatile
  private var constructorRef: Constructor<DocumentInfoData>? = null

  override fun fromJson(r: JsonReader): DocumentInfoData {
    var errors: Set<String> = emptySet()
    var seeNotifyEmployee: Boolean? = null
    var seeNotifyInfo: Boolean? = null
    var seeAcceptanceRequired: Boolean? = null
    var employeesToShareWith: List<DocumentInfoEmployeesToShareWithItemEntity>? = null
    var categories: List<DocumentInfoCategoriesItemEntity>? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    r.beginObject()
    while (r.hasNext()) {
      when (r.selectName(options)) {
        0 -> {
          // A JSON null for a flag is accepted and stored as null, and its bit is still cleared,
          // so the value is passed straight through.
          seeNotifyEmployee = nullableBooleanAdapter.fromJson(r)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          seeNotifyInfo = nullableBooleanAdapter.fromJson(r)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          seeAcceptanceRequired = nullableBooleanAdapter.fromJson(r)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          val employeesValue = employeesAdapter.fromJson(r)
          // Unlike the flags, an explicit null list is an error; only an absent key falls back to
          // the empty-list default.
          if (employeesValue == null) {
            errors = BuilderUtils.unexpectedNull("employeesToShareWith", "employees_to_share_with", r, errors)
          } else {
            employeesToShareWith = employeesValue
          }
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          val categoriesValue = categoriesAdapter.fromJson(r)
          if (categoriesValue == null) {
            errors = BuilderUtils.unexpectedNull("categories", "categories", r, errors)
          } else {
            categories = categoriesValue
          }
          mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          r.skipName()
          r.skipValue()
        }
      }
    }
    r.endObject()
    // The exception is thrown before construction, so a partly valid object is never returned.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // -32 is -1 with its lowest five bits cleared (1+2+4+8+16 = 31), which happens only when all
    // five keys appeared. For example, {"categories": []} gives -1 and not 16, which is -17, so it
    // takes the else branch: the flags default to null and employeesToShareWith to an empty list.
    if (mask0 == -32) {
      // Both lists are non-null here because their keys appeared, and a null value would have
      // thrown above.
      return DocumentInfoData(
          seeNotifyEmployee = seeNotifyEmployee,
          seeNotifyInfo = seeNotifyInfo,
          seeAcceptanceRequired = seeAcceptanceRequired,
          employeesToShareWith = employeesToShareWith!!,
          categories = categories!!
      )
    } else {
      // Signature of the synthetic default-arguments constructor: the five properties, an Int mask
      // and a DefaultConstructorMarker. It is stored after the first lookup.
      val localConstructor: Constructor<DocumentInfoData> =
          this.constructorRef ?: DocumentInfoData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // Nulls passed for absent lists are replaced by their defaults because those mask bits
      // remain set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          seeNotifyEmployee,
          seeNotifyInfo,
          seeAcceptanceRequired,
          employeesToShareWith,
          categories,
          mask0,
          null
      )
    }
  }

  override fun toJson(w: JsonWriter, value_: DocumentInfoData?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    w.beginObject()
    w.name("see_notify_employee")
    nullableBooleanAdapter.toJson(w, value_.seeNotifyEmployee)
    w.name("see_notify_info")
    nullableBooleanAdapter.toJson(w, value_.seeNotifyInfo)
    w.name("see_acceptance_required")
    nullableBooleanAdapter.toJson(w, value_.seeAcceptanceRequired)
    w.name("employees_to_share_with")
    employeesAdapter.toJson(w, value_.employeesToShareWith)
    w.name("categories")
    categoriesAdapter.toJson(w, value_.categories)
    w.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DocumentInfoData").append(')') }
}
