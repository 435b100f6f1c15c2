/*
 * Parses and writes Signatory JSON, handing each key to an adapter obtained from Moshi. fromJson
 * gathers problems in a set instead of stopping at the first one. A JSON null for employee or
 * status is recorded through BuilderUtils.missingProperty, and a required key that never appeared
 * is recorded through BuilderUtils.unexpectedNull after the object closes. Any recorded errors are
 * joined by newlines into one JsonDataException. The optional attachment accepts null and is never
 * reported.
 */
package com.zenvonor.hr.api.responses.documentssign

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignatoryJsonAdapter(moshi: Moshi) : JsonAdapter<Signatory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("employee", "status", "attachment")
    private val createdByAdapter: JsonAdapter<CreatedBy> = moshi.adapter(CreatedBy::class.java, emptySet(), "employee")
    private val signatoryStatusAdapter: JsonAdapter<SignatoryStatus> = moshi.adapter(SignatoryStatus::class.java, emptySet(), "status")
    private val nullableSignableDocumentAttachmentAdapter: JsonAdapter<SignableDocumentAttachment?> = moshi.adapter(SignableDocumentAttachment::class.java, emptySet(), "attachment")

    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(").append("Signatory").append(')') }
    }

    override fun fromJson(reader: JsonReader): Signatory? {
        var employee: CreatedBy? = null
        var status: SignatoryStatus? = null
        var attachment: SignableDocumentAttachment? = null
        var errors = emptySet<String>()
        reader.beginObject()
        
// Set when a required key held null, so the check after the loop does not report that property a
// second time.
var employeeUsedFlag = false
var statusUsedFlag = false
while (reader.hasNext()) { when (reader.selectName(options)) { 0 -> { val tmp = createdByAdapter.fromJson(reader); if (tmp == null) {
    errors = BuilderUtils.missingProperty("employee", "employee", reader, errors)
    employeeUsedFlag = true
} else { employee = tmp } } 1 -> { val tmp = signatoryStatusAdapter.fromJson(reader); if (tmp == null) {
    errors = BuilderUtils.missingProperty("status", "status", reader, errors)
    statusUsedFlag = true
} else { status = tmp } } 2 -> { attachment = nullableSignableDocumentAttachmentAdapter.fromJson(reader) } -1 -> { reader.skipName(); reader.skipValue() } } }
        reader.endObject()

        // Only reached for employee when its key was absent, because a null value already set the
        // flag.
        if (!employeeUsedFlag) {
            if (employee == null) {
                errors = BuilderUtils.unexpectedNull("employee", "employee", reader, errors)
            }
        }

        if (!statusUsedFlag) {
            if (status == null) {
                errors = BuilderUtils.unexpectedNull("status", "status", reader, errors)
            }
        }

        // Reporting every error together shows all bad fields of one object in a single exception.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! casts depend on the checks above having recorded an error for each required value
        // left null.
        return Signatory(employee = employee!!, status = status!!, attachment = attachment)
}

    /**
     * Writes all three keys in a fixed order; a null attachment is written as JSON null, and a
     * null Signatory throws.
     */
    override fun toJson(writer: JsonWriter, value: Signatory?) { if (value == null) { throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }; writer.beginObject(); writer.name("employee"); createdByAdapter.toJson(writer, value.employee); writer.name("status"); signatoryStatusAdapter.toJson(writer, value.status); writer.name("attachment"); nullableSignableDocumentAttachmentAdapter.toJson(writer, value.attachment); writer.endObject() }
}
