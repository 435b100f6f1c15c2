/*
 * Reads and writes UserEntity as a JSON object with thirteen snake_case keys. fromJson walks the
 * object once, sending each key through the options index to one of five shared value adapters,
 * and collects per-property errors in a set that becomes a single JsonDataException after the
 * object closes. Defaulted properties that were absent are tracked as bits in mask0. When none are
 * absent the constructor is called directly; otherwise a reflective defaults constructor fills
 * them in. toJson writes all thirteen keys in the same order as options.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import app.ui.BuilderUtils

public class UserEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserEntity>() {
  /**
   * The key order fixes the indices selectName returns, so the when branches 0 to 12 in fromJson
   * depend on it; inserting or reordering a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image",
      "full_name", "pusher_channel", "intercom", "employee_id", "user_id", "position",
      "work_start_date", "payslips_access_expiration_date", "locale", "geofencing_consent",
      "geofencing_app_enabled", "geofencing_active")

  /**
   * Shared by the four optional string keys: image, pusher_channel,
   * payslips_access_expiration_date and locale.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  /**
   * Shared by the five required strings; a null it returns is recorded as an error, never stored.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "full_name")

  private val nullableIntercomEntityAdapter: JsonAdapter<IntercomEntity?> =
      moshi.adapter(IntercomEntity::class.java, emptySet(), "intercom")

  /**
   * Shared by geofencing_consent and geofencing_app_enabled, which may legitimately end up null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "geofencingConsent")

  /**
   * Primitive-typed because geofencingActive cannot hold null, so a null read can only be
   * reported.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "geofencingActive")

  override fun toString(): String = "GeneratedJsonAdapter(UserEntity)"

  /**
   * Each property sits in a nullable local until the end, so absent, null and present values can
   * be told apart.
   */
  public override fun fromJson(reader: JsonReader): UserEntity {
    var full_name: String? = null
    var employee_id: String? = null
    var user_id: String? = null
    var position: String? = null
    var work_start_date: String? = null
    var image: String? = null
    var pusher_channel: String? = null
    var intercom: IntercomEntity? = null
    var payslips_access_expiration_date: String? = null
    var locale: String? = null
    var geofencingConsent: Boolean? = null
    var geofencingAppEnabled: Boolean? = null
    // This placeholder false is passed when the key is absent, but its mask bit stays set, so the
    // defaults constructor uses the class default instead.
    var geofencingActive: Boolean = false
    // Each _flag_N marks a required property that arrived as null and was already reported, so the
    // check after the loop does not report it again.
    var _flag_0: Boolean = false
    var _flag_2: Boolean = false
    var _flag_3: Boolean = false
    var _flag_4: Boolean = false
    var _flag_5: Boolean = false
    // A bit stays set for each defaulted property that is absent from the JSON
    var mask0: Int = -1

    // Errors accumulate instead of throwing at the first one, so one exception can name every bad
    // property.
    var _errorSet: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // image

          image = nullableStringAdapter.fromJson(reader)
          // Bit 0 matches image's constructor position. A present JSON null clears it too, so an
          // explicit null overrides the class default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // full_name
          val _tmpValue = stringAdapter.fromJson(reader)
          // A null here means the key was present with a null value.
          if (_tmpValue == null) {
            _errorSet = BuilderUtils.missingProperty(
              "full_name", "full_name", reader, _errorSet)
            _flag_0 = true
          } else {
            full_name = _tmpValue
          }
        }
        2 -> {
          // pusher_channel

          pusher_channel = nullableStringAdapter.fromJson(reader)
          // Bit 2 because pusher_channel is the third constructor parameter; bits 1 and 4 to 7
          // belong to the required strings and are never cleared.
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // intercom

          intercom = nullableIntercomEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // employee_id
          val _tmpValue = stringAdapter.fromJson(reader)
          if (_tmpValue == null) {
            _errorSet = BuilderUtils.missingProperty(
              "employee_id", "employee_id", reader, _errorSet)
            _flag_2 = true
          } else {
            employee_id = _tmpValue
          }
        }
        5 -> {
          // user_id
          val _tmpValue = stringAdapter.fromJson(reader)
          if (_tmpValue == null) {
            _errorSet = BuilderUtils.missingProperty("user_id", "user_id", reader, _errorSet)
            _flag_3 = true
          } else {
            user_id = _tmpValue
          }
        }
        6 -> {
          // position
          val _tmpValue = stringAdapter.fromJson(reader)
          if (_tmpValue == null) {
            _errorSet = BuilderUtils.missingProperty("position", "position", reader, _errorSet)
            _flag_4 = true
          } else {
            position = _tmpValue
          }
        }
        7 -> {
          // work_start_date
          val _tmpValue = stringAdapter.fromJson(reader)
          if (_tmpValue == null) {
            _errorSet = BuilderUtils.missingProperty(
              "work_start_date", "work_start_date", reader, _errorSet)
            _flag_5 = true
          } else {
            work_start_date = _tmpValue
          }
        }
        8 -> {
          // payslips_access_expiration_date

          payslips_access_expiration_date = nullableStringAdapter.fromJson(reader)
          // Bits 8 to 12 follow the last five constructor parameters,
          // payslips_access_expiration_date through geofencing_active.
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          // locale

          locale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          // geofencing_consent

          geofencingConsent = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          // geofencing_app_enabled

          geofencingAppEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          // geofencing_active
          val _tmpValue = booleanAdapter.fromJson(reader)
          // No flag is set here, because an absent geofencing_active is not an error; it keeps its
          // mask bit and takes the default.
          if (_tmpValue == null) {
            _errorSet = BuilderUtils.missingProperty(
              "geofencingActive", "geofencing_active", reader, _errorSet)
          } else {
            geofencingActive = _tmpValue
          }
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Null without its flag means the key never appeared. That case goes through unexpectedNull,
    // apart from the present-but-null case reported inside the loop.
    if (full_name == null && !_flag_0) {
      _errorSet = BuilderUtils.unexpectedNull("full_name", "full_name", reader, _errorSet)
    }
    if (employee_id == null && !_flag_2) {
      _errorSet = BuilderUtils.unexpectedNull("employee_id", "employee_id", reader, _errorSet)
    }
    if (user_id == null && !_flag_3) {
      _errorSet = BuilderUtils.unexpectedNull("user_id", "user_id", reader, _errorSet)
    }
    if (position == null && !_flag_4) {
      _errorSet = BuilderUtils.unexpectedNull("position", "position", reader, _errorSet)
    }
    if (work_start_date == null && !_flag_5) {
      _errorSet = BuilderUtils.unexpectedNull(
        "work_start_date",
        "work_start_date",
        reader,
        _errorSet
      )
    }
    // For example, an object lacking user_id and holding "position": null yields two entries, one
    // from each path, joined into a two-line message.
    if (_errorSet.isNotEmpty()) {
      throw JsonDataException(_errorSet.joinToString("\n"))
    }
    // Past the throw, every required local is non-null because each null route added an error, so
    // the !! calls below cannot fail.
    val localFull_name = full_name
    val localEmployee_id = employee_id
    val localUser_id = user_id
    val localPosition = position
    val localWork_start_date = work_start_date
    // -7950 is -1 with the eight defaulted bits cleared:
    // 0x1+0x4+0x8+0x100+0x200+0x400+0x800+0x1000 = 7949, and -1 - 7949 = -7950. If only locale
    // were absent, bit 0x200 stays set, mask0 is -7438, and this branch is skipped.
    if (mask0 == -7950) {
      // Every defaulted property was present in the JSON
      return UserEntity(
          full_name = localFull_name!!,
          employee_id = localEmployee_id!!,
          user_id = localUser_id!!,
          position = localPosition!!,
          work_start_date = localWork_start_date!!,
          image = image,
          pusher_channel = pusher_channel,
          intercom = intercom,
          payslips_access_expiration_date = payslips_access_expiration_date,
          locale = locale,
          geofencingConsent = geofencingConsent,
          geofencingAppEnabled = geofencingAppEnabled,
          geofencingActive = geofencingActive
      )
    }
    // Absent properties take the class defaults through the synthetic defaults constructor
    val defaultsConstructor = UserEntity::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, IntercomEntity::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
    // The arguments follow the constructor's parameter order, not the JSON key order. They are
    // followed by the mask saying which parameters take defaults and then null for the
    // DefaultConstructorMarker slot. The constructor is looked up again on every call that reaches
    // this point.
    return defaultsConstructor.newInstance(
        image,
        localFull_name,
        pusher_channel,
        intercom,
        localEmployee_id,
        localUser_id,
        localPosition,
        localWork_start_date,
        payslips_access_expiration_date,
        locale,
        geofencingConsent,
        geofencingAppEnabled,
        geofencingActive,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("full_name")
    stringAdapter.toJson(writer, value.full_name)
    writer.name("pusher_channel")
    nullableStringAdapter.toJson(writer, value.pusher_channel)
    writer.name("intercom")
    nullableIntercomEntityAdapter.toJson(writer, value.intercom)
    writer.name("employee_id")
    stringAdapter.toJson(writer, value.employee_id)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.user_id)
    writer.name("position")
    stringAdapter.toJson(writer, value.position)
    writer.name("work_start_date")
    stringAdapter.toJson(writer, value.work_start_date)
    writer.name("payslips_access_expiration_date")
    nullableStringAdapter.toJson(writer, value.payslips_access_expiration_date)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value.locale)
    writer.name("geofencing_consent")
    nullableBooleanAdapter.toJson(writer, value.geofencingConsent)
    writer.name("geofencing_app_enabled")
    nullableBooleanAdapter.toJson(writer, value.geofencingAppEnabled)
    writer.name("geofencing_active")
    booleanAdapter.toJson(writer, value.geofencingActive)
    writer.endObject()
  }
}
