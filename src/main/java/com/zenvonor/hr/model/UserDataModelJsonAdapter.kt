/*
 * Decodes and encodes the JSON object holding a user's company, user and permissions parts,
 * handing each part to a Moshi adapter for its own type. fromJson reads keys in any order, skips
 * unknown ones and gathers problems in a set of messages: a "company" or "user" that decodes to
 * null is recorded at once, and one absent from the input is recorded after the object closes. Any
 * message ends the parse with one JsonDataException. Whether "permissions" was seen decides which
 * UserDataModel constructor is used; toJson always writes all three keys.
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
class UserDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDataModel>() {

    /**
     * The order of names fixes the index selectName returns: 0 is company, 1 is user, 2 is
     * permissions, and -1 is any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("company", "user", "permissions")
    private val companyModulesModelAdapter: JsonAdapter<CompanyModulesModel> =
        moshi.adapter(
            CompanyModulesModel::class.java, emptySet(), "company",
        )
    private val userModelAdapter: JsonAdapter<UserModel> =
        moshi.adapter(UserModel::class.java, emptySet(), "user")
    private val permissionsModelAdapter: JsonAdapter<PermissionsModel> =
        moshi.adapter(
            PermissionsModel::class.java, emptySet(), "permissions",
        )

    /**
     * m gathers the messages returned by BuilderUtils; each call's result replaces it, so entries
     * add up across keys.
     */
    override fun fromJson(reader: JsonReader): UserDataModel {
        var m: Set<String> = emptySet()
        reader.beginObject()
        var permissions: PermissionsModel? = null
        var permissionsSet = false
        var companyModulesModel: CompanyModulesModel? = null
        // The WasNull flags mark a key that was present but decoded to null, so the checks after
        // the loop don't record the same property a second time.
        var companyWasNull = false
        var userModel: UserModel? = null
        var userWasNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    companyModulesModel = companyModulesModelAdapter.fromJson(reader)
                    if (companyModulesModel == null) {
                        m = BuilderUtils.addMissingProperty(
                            "company", "company", reader,
                            m,
                        )
                        companyWasNull = true
                    }
                }

                1 -> {
                    userModel = userModelAdapter.fromJson(reader)
                    if (userModel == null) {
                        m = BuilderUtils.addMissingProperty(
                            "user", "user", reader,
                            m,
                        )
                        userWasNull = true
                    }
                }

                2 -> {
                    permissions = permissionsModelAdapter.fromJson(reader)
                    // permissionsSet becomes true even when the value decoded to null; that case
                    // has already added a message, so the throw below fires before any constructor
                    // runs.
                    if (permissions == null) m = BuilderUtils.addMissingProperty(
                        "permissions", "permissions", reader,
                        m,
                    )
                    permissionsSet = true
                }
            }
        }
        reader.endObject()
        // For example, with {"company":{...}} and no "user" key, userModel is null and userWasNull
        // is false, so the check runs and the throw follows.
        if (companyModulesModel == null && !companyWasNull) m = BuilderUtils.checkMissingProperty("company", "company", reader, m)
        if (userModel == null && !userWasNull) m = BuilderUtils.checkMissingProperty("user", "user", reader, m)
        if (m.isNotEmpty()) throw JsonDataException(m.joinToString("\n"))
        // Without a "permissions" key the model's default value is used
        if (permissionsSet) {
            // Once m is empty, company and user are non-null, so these !! casts cannot fail.
            return UserDataModel(companyModulesModel!!, userModel!!, permissions!!)
        }
        return UserDataModel(companyModulesModel!!, userModel!!)
    }

    /**
     * A null value is refused instead of being written as JSON null; keys come out as company,
     * user, permissions.
     */
    override fun toJson(writer: JsonWriter, value: UserDataModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("company")
        companyModulesModelAdapter.toJson(writer, value.company)
        writer.name("user")
        userModelAdapter.toJson(writer, value.user)
        writer.name("permissions")
        permissionsModelAdapter.toJson(writer, value.permissions)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserDataModel)"
    }
}
