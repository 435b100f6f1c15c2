/*
 * Converts between JSON objects and SignableDocument with Moshi, mapping snake_case keys such as
 * created_by onto the model's properties and writing them back under the same keys. fromJson reads
 * the object once. It dispatches each key by its index in options to a delegate adapter and holds
 * the values in local nullable variables. Problems are gathered into one errors set rather than
 * thrown as they are found: explicit nulls while reading, then absent required keys after
 * endObject, and a single JsonDataException carries them all. Only section may be absent; the
 * other eleven keys are required. toJson writes all twelve keys, section included.
 */
package com.zenvonor.hr.api.responses.documentssign

import app.ui.BuilderUtils
import com.zenvonor.hr.ui.text.IText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignableDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<SignableDocument>() {

    /**
     * The position of each name here is the number that the when in fromJson matches on. Adding,
     * removing or reordering a name means renumbering those branches. The strings are also the
     * exact keys toJson writes.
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
        "shared_with",
        "section",
    )

    /**
     * The delegates are built once when this adapter is constructed and reused on every call.
     * CreatedBy, SharedWith and IText are handled by whatever adapters the given Moshi resolves
     * for them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "id"
    )

    /**
     * Shared by all eight string fields, from title through updated_at.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "docTitle"
    )

    private val createdByAdapter: JsonAdapter<CreatedBy> = moshi.adapter(
        CreatedBy::class.java, emptySet(), "createdBy"
    )

    private val sharedWithAdapter: JsonAdapter<SharedWith> = moshi.adapter(
        SharedWith::class.java, emptySet(), "sharedWith"
    )

    private val iTextAdapter: JsonAdapter<IText> = moshi.adapter(
        IText::class.java, emptySet(), "section"
    )

    /**
     * Reads one JSON object into a SignableDocument in a single pass: collect values, check for
     * absent required keys, then either throw or construct.
     */
    override fun fromJson(reader: JsonReader): SignableDocument {
        // Every field starts null, so the checks after the loop can tell which keys never supplied
        // a value.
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
        var sharedWith: SharedWith? = null
        var section: IText? = null

        // Each flag is set to 1 only when its key is present with an explicit null, so the absence
        // checks after the loop skip that key instead of reporting it twice. For example, {"id":
        // null} sets idMissing to 1 and adds one entry, and the later id check is skipped. section
        // has no flag because it is never checked for absence.
        var idMissing = 0
        var docTitleMissing = 0
        var deadlineMissing = 0
        var createdByMissing = 0
        var docInstanceStatusMissing = 0
        var docInstanceStatusCodeMissing = 0
        var userSignatureStatusMissing = 0
        var userSignatureStatusCodeMissing = 0
        var createdAtMissing = 0
        var updatedAtMissing = 0
        var sharedWithMissing = 0

        // Each BuilderUtils call returns the set to keep, so the result is always reassigned.
        // Nothing is thrown until the whole object has been read.
        var errors: Set<String> = emptySet()

        reader.beginObject()

        while (reader.hasNext()) {
            // A duplicate key runs its branch again, and a later non-null value overwrites the
            // earlier one. A later null still records an error even when a value was already
            // stored. For example, "id": 5 followed by "id": null keeps id at 5, sets idMissing
            // and still ends in the throw.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value. This lets unknown keys of any value type pass without
                    // failing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        idMissing = 1
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                    } else {
                        id = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        docTitleMissing = 1
                        errors = BuilderUtils.unexpectedNull("docTitle", "title", reader, errors)
                    } else {
                        docTitle = value
                    }
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        deadlineMissing = 1
                        errors = BuilderUtils.unexpectedNull("deadline", "deadline", reader, errors)
                    } else {
                        deadline = value
                    }
                }

                3 -> {
                    val value = createdByAdapter.fromJson(reader)
                    if (value == null) {
                        createdByMissing = 1
                        errors = BuilderUtils.unexpectedNull("createdBy", "created_by", reader, errors)
                    } else {
                        createdBy = value
                    }
                }

                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        docInstanceStatusMissing = 1
                        errors = BuilderUtils.unexpectedNull(
                            "docInstanceStatus",
                            "doc_instance_status",
                            reader,
                            errors
                        )
                    } else {
                        docInstanceStatus = value
                    }
                }

                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        docInstanceStatusCodeMissing = 1
                        errors = BuilderUtils.unexpectedNull(
                            "docInstanceStatusCode",
                            "doc_instance_status_code",
                            reader,
                            errors
                        )
                    } else {
                        docInstanceStatusCode = value
                    }
                }

                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        userSignatureStatusMissing = 1
                        errors = BuilderUtils.unexpectedNull(
                            "userSignatureStatus",
                            "user_signature_status",
                            reader,
                            errors
                        )
                    } else {
                        userSignatureStatus = value
                    }
                }

                7 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        userSignatureStatusCodeMissing = 1
                        errors = BuilderUtils.unexpectedNull(
                            "userSignatureStatusCode",
                            "user_signature_status_code",
                            reader,
                            errors
                        )
                    } else {
                        userSignatureStatusCode = value
                    }
                }

                8 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        createdAtMissing = 1
                        errors = BuilderUtils.unexpectedNull("createdAt", "created_at", reader, errors)
                    } else {
                        createdAt = value
                    }
                }

                9 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        updatedAtMissing = 1
                        errors = BuilderUtils.unexpectedNull("updatedAt", "updated_at", reader, errors)
                    } else {
                        updatedAt = value
                    }
                }

                10 -> {
                    val value = sharedWithAdapter.fromJson(reader)
                    if (value == null) {
                        sharedWithMissing = 1
                        errors = BuilderUtils.unexpectedNull("sharedWith", "shared_with", reader, errors)
                    } else {
                        sharedWith = value
                    }
                }

                11 -> {
                    // section is optional: its absence adds nothing, but an explicit null is still
                    // recorded as an error.
                    val value = iTextAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("section", "section", reader, errors)
                    } else {
                        section = value
                    }
                }
            }
        }

        reader.endObject()

        // Required properties that never appeared in the JSON (explicit nulls were already reported above)
        if (idMissing == 0 && id == null) errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        if (docTitleMissing == 0 && docTitle == null) errors = BuilderUtils.missingProperty("docTitle", "title", reader, errors)
        if (deadlineMissing == 0 && deadline == null) errors = BuilderUtils.missingProperty("deadline", "deadline", reader, errors)
        if (createdByMissing == 0 && createdBy == null) errors = BuilderUtils.missingProperty("createdBy", "created_by", reader, errors)
        if (docInstanceStatusMissing == 0 && docInstanceStatus == null) errors = BuilderUtils.missingProperty("docInstanceStatus", "doc_instance_status", reader, errors)
        if (docInstanceStatusCodeMissing == 0 && docInstanceStatusCode == null) errors = BuilderUtils.missingProperty("docInstanceStatusCode", "doc_instance_status_code", reader, errors)
        if (userSignatureStatusMissing == 0 && userSignatureStatus == null) errors = BuilderUtils.missingProperty("userSignatureStatus", "user_signature_status", reader, errors)
        if (userSignatureStatusCodeMissing == 0 && userSignatureStatusCode == null) errors = BuilderUtils.missingProperty("userSignatureStatusCode", "user_signature_status_code", reader, errors)
        if (createdAtMissing == 0 && createdAt == null) errors = BuilderUtils.missingProperty("createdAt", "created_at", reader, errors)
        if (updatedAtMissing == 0 && updatedAt == null) errors = BuilderUtils.missingProperty("updatedAt", "updated_at", reader, errors)
        if (sharedWithMissing == 0 && sharedWith == null) errors = BuilderUtils.missingProperty("sharedWith", "shared_with", reader, errors)

        // The collected messages are joined with newlines, so one exception reports every bad or
        // absent key at once.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The non-null assertions rely on each null required field having already added to errors
        // and triggered the throw above. section is applied after construction and only when it
        // was read, so an absent key leaves whatever value SignableDocument gives it.
        return SignableDocument(
            id!!,
            docTitle!!,
            deadline!!,
            createdBy!!,
            docInstanceStatus!!,
            docInstanceStatusCode!!,
            userSignatureStatus!!,
            userSignatureStatusCode!!,
            createdAt!!,
            updatedAt!!,
            sharedWith!!,
        ).apply {
            if (section != null) {
                this.section = section!!
            }
        }
    }

    /**
     * Writes every property, including section, in the same key order as options. A null document
     * is refused rather than written as JSON null, so callers that need that must wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: SignableDocument?) {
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
        writer.name("shared_with")
        sharedWithAdapter.toJson(writer, value.sharedWith)
        writer.name("section")
        iTextAdapter.toJson(writer, value.section)
        writer.endObject()
    }

    /**
     * Fixed label that names the model type, not any instance data.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SignableDocument)"
}
