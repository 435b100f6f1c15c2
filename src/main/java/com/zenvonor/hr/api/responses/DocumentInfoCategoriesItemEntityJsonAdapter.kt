/*
 * Converts between JSON objects and DocumentInfoCategoriesItemEntity with Moshi, mapping
 * snake_case keys such as allow_share_with_manager to the entity's properties. fromJson accepts
 * keys in any order and records in a bitmask which defaulted keys appeared. It collects every null
 * or missing-field problem and throws them together before building anything. When every defaulted
 * key was present it calls the constructor directly; otherwise it uses the reflective
 * default-arguments constructor, cached in constructorRef. toJson writes all eight keys in a fixed
 * order through the same three delegate adapters.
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

class DocumentInfoCategoriesItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentInfoCategoriesItemEntity>() {

  /**
   * selectName returns the position of a key in this list, so this order must match the when
   * branches in fromJson; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "trackable",
      "allow_share_with_manager",
      "allow_share_with_leader",
      "name",
      "allow_share_with_everyone",
      "id",
      "allow_share_with_others",
      "additional_attributes")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "trackable")

  /**
   * A single String adapter serves both name and id; fromJson checks each result for null itself
   * so it can report the field by name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfNullableEAdapter:
      JsonAdapter<List<DocumentInfoAdditionalAttributesItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DocumentInfoAdditionalAttributesItemEntity::class.java), emptySet(), "additionalAttributes")

  @Volatile
  private var constructorRef: Constructor<DocumentInfoCategoriesItemEntity>? = null

  override fun fromJson(r: JsonReader): DocumentInfoCategoriesItemEntity {
    var errors: Set<String> = emptySet()
    var trackable: Boolean? = null
    var allowShareWithManager: Boolean? = null
    var allowShareWithLeader: Boolean? = null
    var name: String? = null
    var allowShareWithEveryone: Boolean? = null
    var id: String? = null
    var allowShareWithOthers: Boolean? = null
    var additionalAttributes: List<DocumentInfoAdditionalAttributesItemEntity>? = null
    // Each cleared bit marks a property with a default that was present in the JSON.
    var mask0 = -1
    // These flags separate an explicit JSON null, already reported as unexpectedNull, from a key
    // that never appeared, so a required field gets one error rather than two.
    var nameWasNull = false
    var idWasNull = false
    r.beginObject()
    while (r.hasNext()) {
      when (r.selectName(options)) {
        0 -> {
          trackable = nullableBooleanAdapter.fromJson(r)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          allowShareWithManager = nullableBooleanAdapter.fromJson(r)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          allowShareWithLeader = nullableBooleanAdapter.fromJson(r)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          val nameValue = stringAdapter.fromJson(r)
          if (nameValue == null) {
            errors = BuilderUtils.unexpectedNull("name", "name", r, errors)
            nameWasNull = true
          } else {
            name = nameValue
          }
        }
        4 -> {
          allowShareWithEveryone = nullableBooleanAdapter.fromJson(r)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          val idValue = stringAdapter.fromJson(r)
          if (idValue == null) {
            errors = BuilderUtils.unexpectedNull("id", "id", r, errors)
            idWasNull = true
          } else {
            id = idValue
          }
        }
        6 -> {
          allowShareWithOthers = nullableBooleanAdapter.fromJson(r)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          // An explicit null list is an error even though the property has a default; the bit is
          // still cleared, but the exception thrown later means the mask is never used.
          val attributesValue = listOfNullableEAdapter.fromJson(r)
          if (attributesValue == null) {
            errors = BuilderUtils.unexpectedNull("additionalAttributes", "additional_attributes", r, errors)
          } else {
            additionalAttributes = attributesValue
          }
          mask0 = mask0 and 128.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          r.skipName()
          r.skipValue()
        }
      }
    }
    r.endObject()
    // Missing required keys are checked only after the whole object is read, so all problems in
    // one object end up in the same exception.
    if (!nameWasNull && name == null) {
      errors = BuilderUtils.missingProperty("name", "name", r, errors)
    }
    if (!idWasNull && id == null) {
      errors = BuilderUtils.missingProperty("id", "id", r, errors)
    }
    if (errors.isNotEmpty()) {
      // Messages are joined one per line; for example, a body with neither name nor id produces
      // two lines.
      throw JsonDataException(errors.joinToString("\n"))
    }
    // -216 is -1 with bits 1, 2, 4, 16, 64 and 128 cleared (sum 215), so it means all six
    // defaulted keys appeared; bits 8 and 32 belong to name and id, which have no default and are
    // never cleared. For example, a body with only name and id leaves mask0 at -1 and takes the
    // else branch.
    if (mask0 == -216) {
      // name and id are non-null here because the checks above would have thrown;
      // additionalAttributes is non-null because its key appeared and a null value there was an
      // error.
      @Suppress("UNCHECKED_CAST")
      return DocumentInfoCategoriesItemEntity(
          trackable = trackable,
          allowShareWithManager = allowShareWithManager,
          allowShareWithLeader = allowShareWithLeader,
          name = name as String,
          allowShareWithEveryone = allowShareWithEveryone,
          id = id as String,
          allowShareWithOthers = allowShareWithOthers,
          additionalAttributes = additionalAttributes as List<DocumentInfoAdditionalAttributesItemEntity>
      )
    } else {
      // Parameter types of the synthetic constructor Kotlin emits for default arguments: the eight
      // properties, then the Int mask choosing which defaults apply, then a
      // DefaultConstructorMarker placeholder.
      val constructorSignature = listOf<Class<*>?>(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
      // The constructor is looked up once and kept in the volatile field; concurrent first calls
      // may each look it up and store it.
      val localConstructor: Constructor<DocumentInfoCategoriesItemEntity> =
          this.constructorRef ?: DocumentInfoCategoriesItemEntity::class.java.getDeclaredConstructor(
              *constructorSignature.toTypedArray()).apply {
        this@DocumentInfoCategoriesItemEntityJsonAdapter.constructorRef = this
      }

      // Bits still set in mask0 make the constructor ignore the null passed for that property and
      // use its default; the final null fills the marker parameter.
      return localConstructor.newInstance(
          trackable,
          allowShareWithManager,
          allowShareWithLeader,
          name,
          allowShareWithEveryone,
          id,
          allowShareWithOthers,
          additionalAttributes,
          mask0,
          null
      )
    }
  }

  override fun toJson(w: JsonWriter, value_: DocumentInfoCategoriesItemEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as options, each handed to the adapter that also reads it.
    w.beginObject()
    w.name("trackable")
    nullableBooleanAdapter.toJson(w, value_.trackable)
    w.name("allow_share_with_manager")
    nullableBooleanAdapter.toJson(w, value_.allowShareWithManager)
    w.name("allow_share_with_leader")
    nullableBooleanAdapter.toJson(w, value_.allowShareWithLeader)
    w.name("name")
    stringAdapter.toJson(w, value_.name)
    w.name("allow_share_with_everyone")
    nullableBooleanAdapter.toJson(w, value_.allowShareWithEveryone)
    w.name("id")
    stringAdapter.toJson(w, value_.id)
    w.name("allow_share_with_others")
    nullableBooleanAdapter.toJson(w, value_.allowShareWithOthers)
    w.name("additional_attributes")
    listOfNullableEAdapter.toJson(w, value_.additionalAttributes)
    w.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("DocumentInfoCategoriesItemEntity").append(')') }
}
