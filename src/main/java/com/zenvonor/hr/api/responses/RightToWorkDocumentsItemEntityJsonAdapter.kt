/*
 * Reads and writes RightToWorkDocumentsItemEntity as a flat JSON object with eleven keys, using
 * adapters obtained once from the Moshi instance given to the constructor. fromJson reads each key
 * through the branch chosen by its index in options, keeps the values in local variables and
 * gathers problems in an errors set. After endObject it checks the two required fields, filename
 * and url. It then either throws one JsonDataException listing every problem or builds the entity.
 * toJson names all eleven keys in the same order as options.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RightToWorkDocumentsItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RightToWorkDocumentsItemEntity>() {
    /**
     * The position of each name is the index selectName returns, and it must stay aligned with the
     * when branches in fromJson. For example, url is index 8 and document_type is index 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "document_number",
        "filename",
        "updated_at",
        "permanent",
        "document_type_other",
        "created_at",
        "id",
        "expiration_date",
        "url",
        "status",
        "document_type"
    )
    /**
     * One nullable string adapter serves all seven optional string fields in both reading and
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "document_number")
    /**
     * Used only for filename and url. A JSON null read through it comes back as null and is caught
     * by the checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "filename")
    /**
     * Uses the boxed java.lang.Boolean type, so a JSON null for permanent reads as null instead of
     * needing a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "permanent")
    private val nullableDocumentTypeEntityAdapter: JsonAdapter<DocumentTypeEntity?> =
        moshi.adapter(DocumentTypeEntity::class.java, emptySet(), "document_type")
    /**
     * The return type is nullable, but this method either returns an entity or throws; it never
     * returns null itself.
     */
    public override fun fromJson(reader: JsonReader): RightToWorkDocumentsItemEntity? {
        var document_number: String? = null
        var updated_at: String? = null
        var permanent: Boolean? = null
        var document_type_other: String? = null
        var created_at: String? = null
        var id: String? = null
        var expiration_date: String? = null
        var filename: String? = null
        var url: String? = null
        var status: String? = null
        var document_type: DocumentTypeEntity? = null
        // These flags separate a required field that is present but null from one that is missing,
        // so each field produces at most one error.
        var filenameWasNull = false
        var urlWasNull = false
        var errors: Set<*> = emptySet<Any?>()
        reader.beginObject()
        while (true) {
            while (true) {
                if (!reader.hasNext()) {
                    reader.endObject()
                    // Example: {"url": null} with no filename first records an unexpected null for
                    // url while reading, then a missing filename here. The url check below is
                    // skipped because urlWasNull is set, and the thrown message has two lines.
                    if (!filenameWasNull && filename == null) {
                        errors = BuilderUtils.missingProperty("filename", "filename", reader, errors)
                    }
                    if (!urlWasNull && url == null) {
                        errors = BuilderUtils.missingProperty("url", "url", reader, errors)
                    }
                    if (errors.isNotEmpty()) {
                        throw JsonDataException(errors.joinToString("\n"))
                    }
                    // Optional fields are passed even when null. Their constructor defaults are
                    // also null, so the result matches an object built without them.
                    return RightToWorkDocumentsItemEntity(
                        document_number = document_number,
                        filename = filename!!,
                        updated_at = updated_at,
                        permanent = permanent,
                        document_type_other = document_type_other,
                        created_at = created_at,
                        id = id,
                        expiration_date = expiration_date,
                        url = url!!,
                        status = status,
                        document_type = document_type
                    )
                }
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown keys and their values are skipped, so extra fields in the
                        // response are ignored.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> document_number = nullableStringAdapter.fromJson(reader)
                    1 -> {
                        filename = stringAdapter.fromJson(reader)
                        if (filename == null) {
                            errors = BuilderUtils.unexpectedNull("filename", "filename", reader, errors)
                            filenameWasNull = true
                        }
                    }
                    2 -> updated_at = nullableStringAdapter.fromJson(reader)
                    3 -> permanent = nullableBooleanAdapter.fromJson(reader)
                    4 -> document_type_other = nullableStringAdapter.fromJson(reader)
                    5 -> created_at = nullableStringAdapter.fromJson(reader)
                    6 -> id = nullableStringAdapter.fromJson(reader)
                    7 -> expiration_date = nullableStringAdapter.fromJson(reader)
                    8 -> {
                        url = stringAdapter.fromJson(reader)
                        if (url == null) {
                            errors = BuilderUtils.unexpectedNull("url", "url", reader, errors)
                            urlWasNull = true
                        }
                    }
                    9 -> status = nullableStringAdapter.fromJson(reader)
                    // The nested document_type object is handled by whatever adapter Moshi
                    // resolved for DocumentTypeEntity.
                    10 -> document_type = nullableDocumentTypeEntityAdapter.fromJson(reader)
                }
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value: RightToWorkDocumentsItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("document_number")
        nullableStringAdapter.toJson(writer, value.document_number)
        writer.name("filename")
        stringAdapter.toJson(writer, value.filename)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updated_at)
        writer.name("permanent")
        nullableBooleanAdapter.toJson(writer, value.permanent)
        writer.name("document_type_other")
        nullableStringAdapter.toJson(writer, value.document_type_other)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.created_at)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("expiration_date")
        nullableStringAdapter.toJson(writer, value.expiration_date)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        // Keys with null values are named too; whether they reach the output depends on the
        // writer's serializeNulls setting.
        writer.name("document_type")
        nullableDocumentTypeEntityAdapter.toJson(writer, value.document_type)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(RightToWorkDocumentsItemEntity)"
    }
}
