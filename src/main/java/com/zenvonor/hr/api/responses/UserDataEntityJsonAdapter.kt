/*
 * Converts UserDataEntity to and from a JSON object with three required fields, handing each value
 * to an adapter that Moshi supplies at construction. fromJson reads the object's names once,
 * recording each value or noting an explicit null, then checks for absent fields after endObject.
 * Null and absence errors are gathered in one set and thrown together as a single
 * JsonDataException. toJson writes the three names in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

import kotlin.KotlinNullPointerException

class UserDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserDataEntity>() {
    /**
     * selectName returns 0, 1 or 2 for these names in this order, and the when branches in
     * fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("company",
        "user",
        "permissions")

    private val companyModuleEntityAdapter: JsonAdapter<CompanyModuleEntity> =
        moshi.adapter(CompanyModuleEntity::class.java, emptySet(), "company")

    private val userEntityAdapter: JsonAdapter<UserEntity> =
        moshi.adapter(UserEntity::class.java, emptySet(), "user")

    private val permissionsEntityAdapter: JsonAdapter<PermissionsEntity> =
        moshi.adapter(PermissionsEntity::class.java, emptySet(), "permissions")

    override fun fromJson(reader: JsonReader): UserDataEntity {
        // Every null or missing property is collected before failing.
        var errors: Set<String> = emptySet()
        var company: CompanyModuleEntity? = null
        var user: UserEntity? = null
        var permissions: PermissionsEntity? = null
        // These flags tell an explicit JSON null, which is already reported as unexpected, apart
        // from an absent key, so the checks after the loop never report one field twice.
        var companyWasNull = false
        var userWasNull = false
        var permissionsWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = companyModuleEntityAdapter.fromJson(reader)
                    if (result == null) {
                        errors = BuilderUtils.addUnexpectedNull("company", "company", reader, errors)
                        companyWasNull = true
                    } else {
                        // A repeated key overwrites the earlier value.
                        company = result
                    }
                }
                1 -> {
                    val result = userEntityAdapter.fromJson(reader)
                    if (result == null) {
                        errors = BuilderUtils.addUnexpectedNull("user", "user", reader, errors)
                        userWasNull = true
                    } else {
                        user = result
                    }
                }
                2 -> {
                    val result = permissionsEntityAdapter.fromJson(reader)
                    if (result == null) {
                        errors = BuilderUtils.addUnexpectedNull("permissions", "permissions", reader, errors)
                        permissionsWasNull = true
                    } else {
                        permissions = result
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"user":{…},"permissions":null} ends with a missing-property error for
        // company and an unexpected-null error for permissions, and both appear in the thrown
        // message.
        if (!companyWasNull && company == null) {
            errors = BuilderUtils.addMissingProperty("company", "company", reader, errors)
        }
        if (!userWasNull && user == null) {
            errors = BuilderUtils.addMissingProperty("user", "user", reader, errors)
        }
        if (permissions == null && !permissionsWasNull) {
            errors = BuilderUtils.addMissingProperty("permissions", "permissions", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // None of these !! can fail, because each field left null has already added an error and
        // caused the throw above.
        return UserDataEntity(
            company = company!!,
            user = user!!,
            permissions = permissions!!
        )
    }

    override fun toJson(writer: JsonWriter, value: UserDataEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("company")
        companyModuleEntityAdapter.toJson(writer, value.company)
        writer.name("user")
        userEntityAdapter.toJson(writer, value.user)
        writer.name("permissions")
        permissionsEntityAdapter.toJson(writer, value.permissions)
        writer.endObject()
    }

    /**
     * 38 is only the initial buffer capacity, and the 36-character result fits within it.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("UserDataEntity").append(')')
        }
}
