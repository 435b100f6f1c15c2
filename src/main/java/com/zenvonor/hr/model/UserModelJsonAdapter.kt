/*
 * Decodes and encodes a user profile object with thirteen known keys, picking a String,
 * IntercomModel or Boolean adapter for each field. fromJson reads keys in any order into local
 * variables, skips unknown keys and builds a set of problem messages. Five string fields are
 * required: a null value is recorded when read, and an absent key is recorded after the object
 * closes. Any message ends the parse with one JsonDataException; otherwise all thirteen values go
 * to the constructor in its declared order. toJson writes every field, nulls included, in a fixed
 * key order.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

/**
 * Moshi adapter class
 */
class UserModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserModel>() {
    /**
     * The name order fixes the index selectName returns, 0 for "image" through 12 for
     * "geofencing_active"; -1 means an unknown key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "image", "full_name", "pusher_channel", "employee_id",
            "user_id", "position", "work_start_date", "intercom", "payslips_access_expiration_date",
            "locale", "geofencing_consent", "geofencing_app_enabled", "geofencing_active",
        )
    /**
     * Shared by image, pusher_channel, payslips_access_expiration_date and locale, where a null
     * result is kept as is.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "image")
    /**
     * Used for the five required fields, full_name, employee_id, user_id, position and
     * work_start_date, where a null result is recorded as a problem.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "full_name")
    private val nullableIntercomModelAdapter: JsonAdapter<IntercomModel?> =
        moshi.adapter(IntercomModel::class.java, emptySet(), "intercom")
    /**
     * The boxed Boolean type lets geofencing_consent and geofencing_app_enabled hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "geofencingConsent")
    /**
     * The primitive boolean type backs geofencing_active, which has no null state in the model.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "geofencingActive")

    override fun fromJson(reader: JsonReader): UserModel {
        var m: Set<String> = emptySet()
        reader.beginObject()
        var image: String? = null
        var fullName: String? = null
        var pusherChannel: String? = null
        var employeeId: String? = null
        var userId: String? = null
        var position: String? = null
        var workStartDate: String? = null
        var intercom: IntercomModel? = null
        var payslipsAccessExpDate: String? = null
        // Starting at "" matches the model's default, so an absent "locale" key yields "" while an
        // explicit JSON null yields null.
        var locale: String? = ""
        var geofencingConsent: Boolean? = null
        var geofencingAppEnabled: Boolean? = null
        // Stays false when the key is absent; geofencing_active gets no check after the loop, so
        // it is never reported as missing.
        var geofencingActive = false
        // These flags mark a required key present with a null value, so the checks after the loop
        // don't record it again.
        var fullNameWasNull = false
        var employeeIdWasNull = false
        var userIdWasNull = false
        var positionWasNull = false
        var workStartDateWasNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> image = nullableStringAdapter.fromJson(reader)
                1 -> {
                    fullName = stringAdapter.fromJson(reader)
                    if (fullName == null) {
                        m = BuilderUtils.addMissingProperty(
                            "full_name", "full_name", reader,
                            m,
                        )
                        fullNameWasNull = true
                    }
                }

                2 -> pusherChannel = nullableStringAdapter.fromJson(reader)
                3 -> {
                    employeeId = stringAdapter.fromJson(reader)
                    if (employeeId == null) {
                        m = BuilderUtils.addMissingProperty(
                            "employee_id", "employee_id", reader,
                            m,
                        )
                        employeeIdWasNull = true
                    }
                }

                4 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        m = BuilderUtils.addMissingProperty(
                            "user_id", "user_id", reader,
                            m,
                        )
                        userIdWasNull = true
                    }
                }

                5 -> {
                    position = stringAdapter.fromJson(reader)
                    if (position == null) {
                        m = BuilderUtils.addMissingProperty(
                            "position", "position", reader,
                            m,
                        )
                        positionWasNull = true
                    }
                }

                6 -> {
                    workStartDate = stringAdapter.fromJson(reader)
                    if (workStartDate == null) {
                        m = BuilderUtils.addMissingProperty(
                            "work_start_date", "work_start_date", reader,
                            m,
                        )
                        workStartDateWasNull = true
                    }
                }

                7 -> intercom = nullableIntercomModelAdapter.fromJson(reader)
                8 -> payslipsAccessExpDate = nullableStringAdapter.fromJson(reader)
                9 -> locale = nullableStringAdapter.fromJson(reader)
                10 -> geofencingConsent = nullableBooleanAdapter.fromJson(reader)
                11 -> geofencingAppEnabled = nullableBooleanAdapter.fromJson(reader)
                12 -> {
                    // A null result records a message under "geofencingActive" and leaves the
                    // local value false; the message still stops the parse.
                    booleanAdapter.fromJson(reader)?.let { geofencingActive = it }
                        ?: run { m = BuilderUtils.addMissingProperty("geofencingActive", "geofencing_active", reader, m) }
                }
            }
        }
        reader.endObject()
        // Runs only for a required key that never appeared; for example, input without "user_id"
        // leaves userId null and userIdWasNull false, so its message is added.
        if (fullName == null && !fullNameWasNull) m = BuilderUtils.checkMissingProperty("full_name", "full_name", reader, m)
        if (employeeId == null && !employeeIdWasNull) m = BuilderUtils.checkMissingProperty(
            "employee_id", "employee_id", reader, m,
        )
        if (userId == null && !userIdWasNull) m = BuilderUtils.checkMissingProperty("user_id", "user_id", reader, m)
        if (position == null && !positionWasNull) m = BuilderUtils.checkMissingProperty("position", "position", reader, m)
        if (workStartDate == null && !workStartDateWasNull) m = BuilderUtils.checkMissingProperty(
            "work_start_date", "work_start_date", reader,
            m,
        )
        // The messages are joined by newlines, so a single exception reports every problem found
        // in this object.
        if (m.isNotEmpty()) throw JsonDataException(m.joinToString("\n"))
        // The arguments are positional, so their order must match the UserModel constructor; the
        // five !! casts hold because each null case already added a message.
        return UserModel(
            image, fullName!!, pusherChannel, employeeId!!, userId!!, position!!,
            workStartDate!!, intercom, payslipsAccessExpDate, locale, geofencingConsent, geofencingAppEnabled, geofencingActive,
        )
    }

    /**
     * A null value is refused rather than written as JSON null; every key is written, with
     * nullable fields written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UserModel?) {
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
        writer.name("employee_id")
        stringAdapter.toJson(writer, value.employee_id)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.user_id)
        writer.name("position")
        stringAdapter.toJson(writer, value.position)
        writer.name("work_start_date")
        stringAdapter.toJson(writer, value.work_start_date)
        writer.name("intercom")
        nullableIntercomModelAdapter.toJson(writer, value.intercom)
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

    /**
     * A fixed label that names the type this adapter handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UserModel)"
    }
}
