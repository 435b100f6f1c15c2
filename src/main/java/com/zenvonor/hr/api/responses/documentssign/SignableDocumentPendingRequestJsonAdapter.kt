/*
 * Converts between a JSON object and SignableDocumentPendingRequest, reading snake_case keys into
 * the ten constructor fields plus a separately assigned section property, and writing all eleven
 * keys back out. fromJson walks the object once, dispatching on each key's index in options to one
 * of four delegate adapters obtained from the Moshi instance at construction. It collects every
 * null or absent required field into an error set and throws a single JsonDataException listing
 * them after the object is closed. The object is built only when that set is empty, and section is
 * assigned afterwards. toJson emits the same keys in the same order that options lists them.
 */
package com.zenvonor.hr.api.responses.documentssign

import app.ui.BuilderUtils
import com.zenvonor.hr.ui.text.IText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class SignableDocumentPendingRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignableDocumentPendingRequest>() {
    /**
     * Key order here fixes the indices that the when in fromJson dispatches on, so inserting or
     * reordering a key requires renumbering the branches; for example "created_by" sits at index
     * 3, which routes it to createdByAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "deadline",
        "created_by",
        "doc_instance_status",
        "doc_instance_status_code",
        "user_signature_status",
        "user_signature_status_code",
        "created_at",
        "updated_at",
        "section"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One String adapter serves all nine string fields; the docTitle label passed to Moshi does
     * not limit it to the title key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "docTitle")

    private val createdByAdapter: JsonAdapter<CreatedBy> = moshi.adapter(CreatedBy::class.java, emptySet(), "createdBy")

    private val iTextAdapter: JsonAdapter<IText> = moshi.adapter(IText::class.java, emptySet(), "section")

    override fun fromJson(reader: JsonReader): SignableDocumentPendingRequest {
        var result: SignableDocumentPendingRequest
        reader.beginObject()

        var id: Int? = null
        var docTitle: String? = null
        var deadline: String? = null
        var createdBy: CreatedBy? = null
        var docInstanceStatus: String? = null
        var docInstanceStatusCode: String? = null
        var userSignatureStatus: String? = null
        var userSignatureStatusCode: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var section: IText? = null
        // errors is replaced by whatever BuilderUtils returns at each check, so problems from
        // several fields accumulate and are reported together instead of failing at the first one.
        var errors = emptySet<String>()
        // Each missing flag means the key was present with a null value; it stops the post-loop
        // check from also reporting that key as absent, so a field contributes at most one error.
        // section has no such flag because an absent section is allowed.
        var missingId: Boolean = false
        var missingDocTitle: Boolean = false
        var missingDeadline: Boolean = false
        var missingCreatedBy: Boolean = false
        var missingDocInstanceStatus: Boolean = false
        var missingDocInstanceStatusCode: Boolean = false
        var missingUserSignatureStatus: Boolean = false
        var missingUserSignatureStatusCode: Boolean = false
        var missingCreatedAt: Boolean = false
        var missingUpdatedAt: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A null here means the JSON held an explicit null; if the key appears twice,
                    // a later non-null value overwrites id but the flag and recorded error remain,
                    // so parsing still fails.
                    if (id == null) {
                        missingId = true
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                    }
                }

                1 -> {
                    docTitle = stringAdapter.fromJson(reader)
                    if (docTitle == null) {
                        missingDocTitle = true
                        errors = BuilderUtils.unexpectedNull("docTitle", "title", reader, errors)
                    }
                }

                2 -> {
                    deadline = stringAdapter.fromJson(reader)
                    if (deadline == null) {
                        missingDeadline = true
                        errors = BuilderUtils.unexpectedNull("deadline", "deadline", reader, errors)
                    }
                }

                3 -> {
                    createdBy = createdByAdapter.fromJson(reader)
                    if (createdBy == null) {
                        missingCreatedBy = true
                        errors = BuilderUtils.unexpectedNull("createdBy", "created_by", reader, errors)
                    }
                }

                4 -> {
                    docInstanceStatus = stringAdapter.fromJson(reader)
                    if (docInstanceStatus == null) {
                        missingDocInstanceStatus = true
                        errors = BuilderUtils.unexpectedNull("docInstanceStatus", "doc_instance_status", reader, errors)
                    }
                }

                5 -> {
                    docInstanceStatusCode = stringAdapter.fromJson(reader)
                    if (docInstanceStatusCode == null) {
                        missingDocInstanceStatusCode = true
                        errors = BuilderUtils.unexpectedNull("docInstanceStatusCode", "doc_instance_status_code", reader, errors)
                    }
                }

                6 -> {
                    userSignatureStatus = stringAdapter.fromJson(reader)
                    if (userSignatureStatus == null) {
                        missingUserSignatureStatus = true
                        errors = BuilderUtils.unexpectedNull("userSignatureStatus", "user_signature_status", reader, errors)
                    }
                }

                7 -> {
                    userSignatureStatusCode = stringAdapter.fromJson(reader)
                    if (userSignatureStatusCode == null) {
                        missingUserSignatureStatusCode = true
                        errors = BuilderUtils.unexpectedNull("userSignatureStatusCode", "user_signature_status_code", reader, errors)
                    }
                }

                8 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        missingCreatedAt = true
                        errors = BuilderUtils.unexpectedNull("createdAt", "created_at", reader, errors)
                    }
                }

                9 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        missingUpdatedAt = true
                        errors = BuilderUtils.unexpectedNull("updatedAt", "updated_at", reader, errors)
                    }
                }

                10 -> {
                    section = iTextAdapter.fromJson(reader)
                    if (section == null) {
                        errors = BuilderUtils.unexpectedNull("section", "section", reader, errors)
                    }
                }

                -1 -> {
                    // selectName returns -1 for any key not in options; the name and its whole
                    // value, including nested objects or arrays, are skipped so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before validation, so the reader has consumed the full object even when
        // an exception is thrown below.
        reader.endObject()
        // Reports an absent key only: with {"id": null} the flag is true and only the null error
        // exists; with no id key at all the flag is false, id is null, and missingProperty adds
        // the error.
        if (!missingId && id == null) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }
        if (!missingDocTitle && docTitle == null) {
            errors = BuilderUtils.missingProperty("docTitle", "title", reader, errors)
        }
        if (!missingDeadline && deadline == null) {
            errors = BuilderUtils.missingProperty("deadline", "deadline", reader, errors)
        }
        if (!missingCreatedBy && createdBy == null) {
            errors = BuilderUtils.missingProperty("createdBy", "created_by", reader, errors)
        }
        if (!missingDocInstanceStatus && docInstanceStatus == null) {
            errors = BuilderUtils.missingProperty("docInstanceStatus", "doc_instance_status", reader, errors)
        }
        if (!missingDocInstanceStatusCode && docInstanceStatusCode == null) {
            errors = BuilderUtils.missingProperty("docInstanceStatusCode", "doc_instance_status_code", reader, errors)
        }
        if (!missingUserSignatureStatus && userSignatureStatus == null) {
            errors = BuilderUtils.missingProperty("userSignatureStatus", "user_signature_status", reader, errors)
        }
        if (!missingUserSignatureStatusCode && userSignatureStatusCode == null) {
            errors = BuilderUtils.missingProperty("userSignatureStatusCode", "user_signature_status_code", reader, errors)
        }
        if (!missingCreatedAt && createdAt == null) {
            errors = BuilderUtils.missingProperty("createdAt", "created_at", reader, errors)
        }
        if (!missingUpdatedAt && updatedAt == null) {
            errors = BuilderUtils.missingProperty("updatedAt", "updated_at", reader, errors)
        }
        // All errors are joined with newlines into one message, so a response lacking both title
        // and deadline yields a two-line exception.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        } else {
            // The non-null casts rely on the checks above having left errors empty for every
            // required field.
            result = SignableDocumentPendingRequest(
                id = id as Int,
                docTitle = docTitle as String,
                deadline = deadline as String,
                createdBy = createdBy as CreatedBy,
                docInstanceStatus = docInstanceStatus as String,
                docInstanceStatusCode = docInstanceStatusCode as String,
                userSignatureStatus = userSignatureStatus as String,
                userSignatureStatusCode = userSignatureStatusCode as String,
                createdAt = createdAt as String,
                updatedAt = updatedAt as String
            )
            // section is not passed to the constructor; it is set only when the JSON supplied a
            // non-null value, otherwise the property keeps whatever value
            // SignableDocumentPendingRequest gives it.
            section?.let {
                result.section = it
            }
            return result
        }
    }

    /**
     * Refuses a null value outright; callers that need to write null must use this adapter's
     * nullSafe() wrapper. Every key is written, in the same order as options, under the same JSON
     * names fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: SignableDocumentPendingRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("title")
        stringAdapter.toJson(writer, value.docTitle)

        writer.name("deadline")
        stringAdapter.toJson(writer, value.deadline)

        writer.name("created_by")
        createdByAdapter.toJson(writer, value.createdBy)

        writer.name("doc_instance_status")
        stringAdapter.toJson(writer, value.docInstanceStatus)

        writer.name("doc_instance_status_code")
        stringAdapter.toJson(writer, value.docInstanceStatusCode)

        writer.name("user_signature_status")
        stringAdapter.toJson(writer, value.userSignatureStatus)

        writer.name("user_signature_status_code")
        stringAdapter.toJson(writer, value.userSignatureStatusCode)

        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)

        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)

        writer.name("section")
        iTextAdapter.toJson(writer, value.section)

        writer.endObject()
    }

    /**
     * Identifies which model this adapter handles when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SignableDocumentPendingRequest)"
    }
}
