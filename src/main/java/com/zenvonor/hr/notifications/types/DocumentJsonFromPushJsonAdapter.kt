/*
 * Converts DocumentJsonFromPush to and from a JSON object through Moshi. fromJson matches each key
 * against jsonOptions by index and reads its value with one of three delegate adapters, all
 * obtained once from the Moshi instance. Problems with required fields, whether a JSON null or a
 * missing key, are gathered into one set and thrown together as a single JsonDataException, but
 * only after the whole object has been read. If there are none, the data class is built. toJson
 * writes all fifteen keys back in one fixed order.
 */
package com.zenvonor.hr.notifications.types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only in the property initializers below to look up the delegate
 * adapters, so each adapter instance resolves them once and reuses them for every call.
 */
internal class DocumentJsonFromPushJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocumentJsonFromPush>() {

    /**
     * The position of each name in this list is the branch number that selectName returns in
     * fromJson. Reordering the names therefore requires renumbering those branches to match.
     */
    private val jsonOptions = JsonReader.Options.of(
        "author_id", "company_id", "created_at",
        "description", "email_content", "expire_at",
        "file_file_name", "id", "sign_in_order",
        "signed_file_content_type", "signed_file_file_name", "signed_file_file_size",
        "signed_file_updated_at", "source", "updated_at"
    )

    /**
     * Serves all five required string fields: authorId, companyId, expireAt, fileFileName and id.
     * The name passed is that of the first field using it.
     */
    private val requiredStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "authorId"
    )

    /**
     * Serves the nine nullable string fields, which keep a JSON null as it is.
     */
    private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "createdAt"
    )

    /**
     * Boolean::class.java is Kotlin's primitive boolean class, so Moshi returns its boolean
     * adapter here.
     */
    private val signInOrderAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "signInOrder"
    )

    /**
     * Only a JSON object is accepted: beginObject throws for any other token, JSON null included.
     */
    override fun fromJson(reader: JsonReader): DocumentJsonFromPush? {
        // Errors collect here instead of being thrown at once, so one call reports every bad
        // field. For example, a payload with author_id null and no id key yields two messages
        // joined by a newline.
        var errors: Set<JsonDataException> = emptySet()
        reader.beginObject()
        // Each local starts null, and a local still null after the loop means that key never
        // arrived with a usable value.
        var signInOrder: Boolean? = null
        var authorId: String? = null
        var companyId: String? = null
        var createdAt: String? = null
        var description: String? = null
        var emailContent: String? = null
        var expireAt: String? = null
        var fileFileName: String? = null
        var id: String? = null
        var signedFileContentType: String? = null
        var signedFileFileName: String? = null
        var signedFileFileSize: String? = null
        var signedFileUpdatedAt: String? = null
        var source: String? = null
        var updatedAt: String? = null
        // A required field that was present but null is not reported again as missing
        var authorIdNull = false
        var companyIdNull = false
        var expireAtNull = false
        var fileFileNameNull = false
        var idNull = false
        var signInOrderNull = false

        // A repeated key overwrites the earlier value. An earlier null for a required field stays
        // in errors, though, even if a later duplicate is valid.
        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so skipName and
                    // then skipValue keep the reader lined up on the next key. Without skipValue,
                    // the unknown value would be read as a name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required field records an unexpectedNull error with the
                    // reader's path and sets the matching flag. Reading then continues with the
                    // next key rather than stopping.
                    val value = requiredStringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("authorId", "author_id", reader)
                        authorIdNull = true
                    } else {
                        authorId = value
                    }
                }

                1 -> {
                    val value = requiredStringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("companyId", "company_id", reader)
                        companyIdNull = true
                    } else {
                        companyId = value
                    }
                }

                2 -> {
                    // An optional field stores whatever the adapter returns, including null, with
                    // no error.
                    createdAt = optionalStringAdapter.fromJson(reader)
                }

                3 -> {
                    description = optionalStringAdapter.fromJson(reader)
                }

                4 -> {
                    emailContent = optionalStringAdapter.fromJson(reader)
                }

                5 -> {
                    val value = requiredStringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("expireAt", "expire_at", reader)
                        expireAtNull = true
                    } else {
                        expireAt = value
                    }
                }

                6 -> {
                    val value = requiredStringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("fileFileName", "file_file_name", reader)
                        fileFileNameNull = true
                    } else {
                        fileFileName = value
                    }
                }

                7 -> {
                    val value = requiredStringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader)
                        idNull = true
                    } else {
                        id = value
                    }
                }

                8 -> {
                    // Same null handling as the required strings, but for the only non-string
                    // required field.
                    val value = signInOrderAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("signInOrder", "sign_in_order", reader)
                        signInOrderNull = true
                    } else {
                        signInOrder = value
                    }
                }

                9 -> {
                    signedFileContentType = optionalStringAdapter.fromJson(reader)
                }

                10 -> {
                    signedFileFileName = optionalStringAdapter.fromJson(reader)
                }

                11 -> {
                    signedFileFileSize = optionalStringAdapter.fromJson(reader)
                }

                12 -> {
                    signedFileUpdatedAt = optionalStringAdapter.fromJson(reader)
                }

                13 -> {
                    source = optionalStringAdapter.fromJson(reader)
                }

                14 -> {
                    updatedAt = optionalStringAdapter.fromJson(reader)
                }
            }
        }
        // Missing-field checks run only after the closing brace, because a key may appear anywhere
        // in the object.
        reader.endObject()
        // A field is reported missing only when it never appeared at all. For example, an absent
        // author_id adds a missingProperty error, while "author_id": null already produced its
        // unexpectedNull error and adds nothing here.
        if (!authorIdNull && authorId == null) {
            errors = errors + Util.missingProperty("authorId", "author_id", reader)
        }
        if (!companyIdNull && companyId == null) {
            errors = errors + Util.missingProperty("companyId", "company_id", reader)
        }
        if (!expireAtNull && expireAt == null) {
            errors = errors + Util.missingProperty("expireAt", "expire_at", reader)
        }
        if (!fileFileNameNull && fileFileName == null) {
            errors = errors + Util.missingProperty("fileFileName", "file_file_name", reader)
        }
        if (!idNull && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader)
        }
        if (!signInOrderNull && signInOrder == null) {
            errors = errors + Util.missingProperty("signInOrder", "sign_in_order", reader)
        }
        // With no errors, every required local was assigned a non-null value, so the !! assertions
        // below hold.
        return if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        } else {
            DocumentJsonFromPush(
                authorId = authorId!!,
                companyId = companyId!!,
                createdAt = createdAt,
                description = description,
                emailContent = emailContent,
                expireAt = expireAt!!,
                fileFileName = fileFileName!!,
                id = id!!,
                signInOrder = signInOrder!!,
                signedFileContentType = signedFileContentType,
                signedFileFileName = signedFileFileName,
                signedFileFileSize = signedFileFileSize,
                signedFileUpdatedAt = signedFileUpdatedAt,
                source = source,
                updatedAt = updatedAt,
            )
        }
    }

    /**
     * Returns a fixed label that names the adapted type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DocumentJsonFromPush)"
    }

    /**
     * Writing a null value throws instead of emitting JSON null, so nullable values need the
     * adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DocumentJsonFromPush?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All fifteen keys are written in declaration order. Optional values that are null are
            // passed to optionalStringAdapter unchanged, so whether such a key survives in the
            // output depends on the writer's null settings.
            writer.beginObject()
            writer.name("author_id")
            requiredStringAdapter.toJson(writer, value.authorId)
            writer.name("company_id")
            requiredStringAdapter.toJson(writer, value.companyId)
            writer.name("created_at")
            optionalStringAdapter.toJson(writer, value.createdAt)
            writer.name("description")
            optionalStringAdapter.toJson(writer, value.description)
            writer.name("email_content")
            optionalStringAdapter.toJson(writer, value.emailContent)
            writer.name("expire_at")
            requiredStringAdapter.toJson(writer, value.expireAt)
            writer.name("file_file_name")
            requiredStringAdapter.toJson(writer, value.fileFileName)
            writer.name("id")
            requiredStringAdapter.toJson(writer, value.id)
            writer.name("sign_in_order")
            signInOrderAdapter.toJson(writer, value.signInOrder)
            writer.name("signed_file_content_type")
            optionalStringAdapter.toJson(writer, value.signedFileContentType)
            writer.name("signed_file_file_name")
            optionalStringAdapter.toJson(writer, value.signedFileFileName)
            writer.name("signed_file_file_size")
            optionalStringAdapter.toJson(writer, value.signedFileFileSize)
            writer.name("signed_file_updated_at")
            optionalStringAdapter.toJson(writer, value.signedFileUpdatedAt)
            writer.name("source")
            optionalStringAdapter.toJson(writer, value.source)
            writer.name("updated_at")
            optionalStringAdapter.toJson(writer, value.updatedAt)
            // Closes the object opened above. Each name is paired with exactly one value before
            // this point, which keeps the writer's nesting consistent.
            writer.endObject()
        }
    }

}
