/*
 * Converts DetailedSignableDocument to and from JSON with Moshi, mapping snake_case keys to its
 * properties. fromJson walks the object once and stores each known value in a local. A null or
 * absent required value is recorded as an error through BuilderUtils. It then either throws one
 * JsonDataException carrying every error or builds the document. toJson writes all thirteen keys
 * in a fixed order through the same delegate adapters that the constructor gets from the Moshi
 * instance. Only attachment may be null or absent; every other property is required.
 */
package com.zenvonor.hr.api.responses.documentssign

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The delegate adapters are fetched once, at construction. The Moshi passed in must therefore
 * already be able to build adapters for CreatedBy, SignableDocumentAttachment, PageStructure,
 * SignRequestStatus, SharedWith and PermissionsModel.
 */
class DetailedSignableDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedSignableDocument>() {

    /**
     * The position of each key here is the index that selectName returns, and the when branches 0
     * to 12 in fromJson depend on it, so inserting or reordering a key moves every later branch
     * onto the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "created_by", "title", "attachment", "pages_structure",
        "doc_instance_status", "doc_instance_status_code", "created_at",
        "updated_at", "deadline", "sign_request_status", "shared_with", "permissions"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val createdByAdapter: JsonAdapter<CreatedBy> = moshi.adapter(CreatedBy::class.java, emptySet(), "createdBy")
    /**
     * One String adapter serves title and the other five string fields, doc_instance_status,
     * doc_instance_status_code, created_at, updated_at and deadline, both when reading and when
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Typed as nullable because attachment is the only property the document may hold as null.
     */
    private val attachmentAdapter: JsonAdapter<SignableDocumentAttachment?> = moshi.adapter(SignableDocumentAttachment::class.java, emptySet(), "attachment")
    private val pagesStructureAdapter: JsonAdapter<List<PageStructure>>  = moshi.adapter(Types.newParameterizedType(List::class.java, PageStructure::class.java), emptySet(), "pagesStructure")
    private val signRequestStatusAdapter: JsonAdapter<SignRequestStatus> = moshi.adapter(SignRequestStatus::class.java, emptySet(), "signRequestStatus")
    private val sharedWithAdapter: JsonAdapter<SharedWith> = moshi.adapter(SharedWith::class.java, emptySet(), "sharedWith")
    private val permissionsAdapter: JsonAdapter<PermissionsModel> = moshi.adapter(PermissionsModel::class.java, emptySet(), "permissions")

    override fun toString(): String = "GeneratedJsonAdapter(DetailedSignableDocument)"

    /**
     * Reads one JSON object and reports every null or missing required key in one
     * JsonDataException, rather than stopping at the first problem.
     */
    override fun fromJson(reader: JsonReader): DetailedSignableDocument {
        var id: Int? = null
        var createdBy: CreatedBy? = null
        var title: String? = null
        var attachment: SignableDocumentAttachment? = null
        var pagesStructure: List<PageStructure>? = null
        var docInstanceStatus: String? = null
        var docInstanceStatusCode: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deadline: String? = null
        var signRequestStatus: SignRequestStatus? = null
        var sharedWith: SharedWith? = null
        var permissions: PermissionsModel? = null

        // These flags mark keys that were present but null, so the missing-property pass after
        // endObject does not report the same key again as absent. Example: {"id": 5, "title":
        // null} stores 5 in id and sets titleNull. It yields an unexpected-null error for title
        // and missing-property errors for the ten other required keys, but no second error for
        // title.
        var idNull = false
        var createdByNull = false
        var titleNull = false
        var pagesStructureNull = false
        var docInstanceStatusNull = false
        var docInstanceStatusCodeNull = false
        var createdAtNull = false
        var updatedAtNull = false
        var deadlineNull = false
        var signRequestStatusNull = false
        var sharedWithNull = false
        var permissionsNull = false

        // Starts empty and is replaced by the result of each BuilderUtils call; whether anything
        // was collected decides between throwing and returning.
        var errors: Set<String> = emptySet()

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unrecognised key, whose
            // name and value are skipped. A repeated key runs its branch again and overwrites the
            // local, but an error added by an earlier null occurrence stays.
            when (reader.selectName(options)) {
                0 -> {
                    val o = intAdapter.fromJson(reader)
                    if (o == null) {
                        idNull = true
                        errors = BuilderUtils.addUnexpectedNull("id", "id", reader, errors)
                    } else id = o
                }
                1 -> {
                    val o = createdByAdapter.fromJson(reader)
                    if (o == null) {
                        createdByNull = true
                        errors = BuilderUtils.addUnexpectedNull("createdBy", "created_by", reader, errors)
                    } else createdBy = o
                }
                2 -> {
                    val o = stringAdapter.fromJson(reader)
                    if (o == null) {
                        titleNull = true
                        errors = BuilderUtils.addUnexpectedNull("title", "title", reader, errors)
                    } else title = o
                }
                // There is no null flag or error here, so a JSON null and an absent key both leave
                // attachment null.
                3 -> attachment = attachmentAdapter.fromJson(reader) // nullable
                4 -> {
                    val o = pagesStructureAdapter.fromJson(reader)
                    if (o == null) {
                        pagesStructureNull = true
                        errors = BuilderUtils.addUnexpectedNull(
                            "pagesStructure",
                            "pages_structure",
                            reader,
                            errors
                        )
                    } else pagesStructure = o
                }
                5 -> {
                    val o = stringAdapter.fromJson(reader)
                    if (o == null) {
                        docInstanceStatusNull = true
                        errors = BuilderUtils.addUnexpectedNull("docInstanceStatus", "doc_instance_status", reader, errors)
                    } else docInstanceStatus = o
                }
                6 -> {
                    val o = stringAdapter.fromJson(reader)
                    if (o == null) {
                        docInstanceStatusCodeNull = true
                        errors = BuilderUtils.addUnexpectedNull("docInstanceStatusCode", "doc_instance_status_code", reader, errors)
                    } else docInstanceStatusCode = o
                }
                7 -> {
                    val o = stringAdapter.fromJson(reader)
                    if (o == null) {
                        createdAtNull = true
                        errors = BuilderUtils.addUnexpectedNull("createdAt", "created_at", reader, errors)
                    } else createdAt = o
                }
                8 -> {
                    val o = stringAdapter.fromJson(reader)
                    if (o == null) {
                        updatedAtNull = true
                        errors = BuilderUtils.addUnexpectedNull("updatedAt", "updated_at", reader, errors)
                    } else updatedAt = o
                }
                9 -> {
                    val o = stringAdapter.fromJson(reader)
                    if (o == null) {
                        deadlineNull = true
                        errors = BuilderUtils.addUnexpectedNull("deadline", "deadline", reader, errors)
                    } else deadline = o
                }
                10 -> {
                    val o = signRequestStatusAdapter.fromJson(reader)
                    if (o == null) {
                        signRequestStatusNull = true
                        errors = BuilderUtils.addUnexpectedNull("signRequestStatus", "sign_request_status", reader, errors)
                    } else signRequestStatus = o
                }
                11 -> {
                    val o = sharedWithAdapter.fromJson(reader)
                    if (o == null) {
                        sharedWithNull = true
                        errors = BuilderUtils.addUnexpectedNull("sharedWith", "shared_with", reader, errors)
                    } else sharedWith = o
                }
                12 -> {
                    val o = permissionsAdapter.fromJson(reader)
                    if (o == null) {
                        permissionsNull = true
                        errors = BuilderUtils.addUnexpectedNull("permissions", "permissions", reader, errors)
                    } else permissions = o
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Once the object closes, a required local that is still null and whose key was not seen
        // as null was absent, so a missing-property error is added for it. Attachment is not
        // checked.
        reader.endObject()

        // required non-nullables stricteness (nullable: attachment only)
        if (!idNull && id == null) errors = BuilderUtils.addMissingProperty("id", "id", reader, errors)
        if (!createdByNull && createdBy == null) errors = BuilderUtils.addMissingProperty("createdBy", "created_by", reader, errors)
        if (!titleNull && title == null) errors = BuilderUtils.addMissingProperty("title", "title", reader, errors)
        if (!pagesStructureNull && pagesStructure == null) errors = BuilderUtils.addMissingProperty("pagesStructure", "pages_structure", reader, errors)
        if (!docInstanceStatusNull && docInstanceStatus == null) errors = BuilderUtils.addMissingProperty("docInstanceStatus", "doc_instance_status", reader, errors)
        if (!docInstanceStatusCodeNull && docInstanceStatusCode == null) errors = BuilderUtils.addMissingProperty("docInstanceStatusCode", "doc_instance_status_code", reader, errors)
        if (!createdAtNull && createdAt == null) errors = BuilderUtils.addMissingProperty("createdAt", "created_at", reader, errors)
        if (!updatedAtNull && updatedAt == null) errors = BuilderUtils.addMissingProperty("updatedAt", "updated_at", reader, errors)
        if (!deadlineNull && deadline == null) errors = BuilderUtils.addMissingProperty("deadline", "deadline", reader, errors)
        if (!signRequestStatusNull && signRequestStatus == null) errors = BuilderUtils.addMissingProperty("signRequestStatus", "sign_request_status", reader, errors)
        if (!sharedWithNull && sharedWith == null) errors = BuilderUtils.addMissingProperty("sharedWith", "shared_with", reader, errors)
        if (!permissionsNull && permissions == null) errors = BuilderUtils.addMissingProperty("permissions", "permissions", reader, errors)

        // All collected messages are joined with newlines into a single exception, so a caller
        // sees every bad key together.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))

        // The !! operators rely on the throw above: each required local that is still null has had
        // an error added, so reaching this point means all of them hold values.
        return DetailedSignableDocument(
            id = id!!,
            createdBy = createdBy!!,
            title = title!!,
            attachment = attachment,
            pagesStructure = pagesStructure!!,
            docInstanceStatus = docInstanceStatus!!,
            docInstanceStatusCode = docInstanceStatusCode!!,
            createdAt = createdAt!!,
            updatedAt = updatedAt!!,
            deadline = deadline!!,
            signRequestStatus = signRequestStatus!!,
            sharedWith = sharedWith!!,
            permissions = permissions!!
        )
    }

    /**
     * Writes every key, attachment included, in the same order as options. A null document is
     * rejected with KotlinNullPointerException, whose message suggests wrapping the adapter in
     * nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: DetailedSignableDocument?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("created_by"); createdByAdapter.toJson(writer, value.createdBy)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        // Attachment is the only nullable value passed to a delegate here; how a null is written
        // is left to attachmentAdapter and the writer.
        writer.name("attachment"); attachmentAdapter.toJson(writer, value.attachment)
        writer.name("pages_structure"); pagesStructureAdapter.toJson(writer, value.pagesStructure)
        writer.name("doc_instance_status"); stringAdapter.toJson(writer, value.docInstanceStatus)
        writer.name("doc_instance_status_code"); stringAdapter.toJson(writer, value.docInstanceStatusCode)
        writer.name("created_at"); stringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at"); stringAdapter.toJson(writer, value.updatedAt)
        writer.name("deadline"); stringAdapter.toJson(writer, value.deadline)
        writer.name("sign_request_status"); signRequestStatusAdapter.toJson(writer, value.signRequestStatus)
        writer.name("shared_with"); sharedWithAdapter.toJson(writer, value.sharedWith)
        writer.name("permissions"); permissionsAdapter.toJson(writer, value.permissions)
        writer.endObject()
    }
}
