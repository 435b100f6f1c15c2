/*
 * Converts one JSON object into a DocumentsItemEntity and back with Moshi. The constructor
 * resolves one delegate adapter per property type once. fromJson walks the object's keys and hands
 * each known name, by its index in options, to a delegate. Along the way it records in a bit mask
 * which optional properties were seen and collects messages for bad required values. After the
 * object closes it throws any errors together, then builds the entity directly when every optional
 * key was present, or through Kotlin's default-arguments constructor otherwise.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils
import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds only delegate adapters built once from the given Moshi, and keeps every per-call value in
 * locals, so one instance serves many reads and writes.
 */
class DocumentsItemEntityJsonAdapter(moshi: Moshi): JsonAdapter<DocumentsItemEntity>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches and
     * mask bits in fromJson depend on this order: "deadline" sits at index 13 and clears bit
     * 0x2000, which is 1 shl 13. Inserting or reordering a name shifts every later branch and bit.
     */
    private val options = JsonReader.Options.of("attachment", "updated_at", "description", "created_at", "av_status", "id", "created_by", "custom_attributes", "status", "document_type", "document_type_extended", "share_with_managers", "share_with_leaders", "deadline", "category_id", "request_status", "shared_with", "permissions")
    private val nullableDocumentDetailsListAttachmentEntityAdapter = moshi.adapter<DocumentDetailsListAttachmentEntity?>(DocumentDetailsListAttachmentEntity::class.java, setOf(), "attachment")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "updated_at")
    /**
     * Used only for created_at and id, whose results are checked for null by hand in fromJson, so
     * a null becomes a collected error rather than a stored value.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "created_at")
    private val nullableCreatedByEntityAdapter = moshi.adapter<CreatedByEntity?>(CreatedByEntity::class.java, setOf(), "created_by")
    private val nullableListOfNullableEAdapter = moshi.adapter<List<CustomAttributesItemEntity>>(Types.newParameterizedType(List::class.java, CustomAttributesItemEntity::class.java), setOf(), "custom_attributes")
    private val nullableDocumentTypeExtendedEntityAdapter = moshi.adapter<DocumentTypeExtendedEntity?>(DocumentTypeExtendedEntity::class.java, setOf(), "document_type_extended")
    /**
     * javaObjectType asks for the boxed type so a JSON null can come back as null, which the
     * primitive adapter would reject; the Int adapter below relies on the same choice.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, setOf(), "share_with_managers")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "category_id")
    /**
     * Used for request_status, where a null result is reported as an error, while the list adapter
     * above serves custom_attributes, whose null is stored as is.
     */
    private val listOfNullableEAdapter = moshi.adapter<List<DocumentRequestStatusEntity>>(Types.newParameterizedType(List::class.java, DocumentRequestStatusEntity::class.java), setOf(), "request_status")
    private val nullableDocumentSharedWithEntityAdapter = moshi.adapter<DocumentSharedWithEntity?>(DocumentSharedWithEntity::class.java, setOf(), "shared_with")
    private val nullableDocumentPermissionsEntityAdapter = moshi.adapter<DocumentPermissionsEntity?>(DocumentPermissionsEntity::class.java, setOf(), "permissions")

    /**
     * Reads the whole object before validating, so every missing or null required value is
     * reported in one JsonDataException rather than only the first. A repeated key overwrites its
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): DocumentsItemEntity {
        var attachment: DocumentDetailsListAttachmentEntity? = null
        var updated_at: String? = null
        var description: String? = null
        var created_at: String? = null
        var av_status: String? = null
        var id: String? = null
        var created_by: CreatedByEntity? = null
        var custom_attributes: List<CustomAttributesItemEntity>? = null
        var status: String? = null
        var document_type: String? = null
        var document_type_extended: DocumentTypeExtendedEntity? = null
        var share_with_managers: Boolean? = null
        var share_with_leaders: Boolean? = null
        var deadline: String? = null
        var category_id: Int? = null
        var request_status: List<DocumentRequestStatusEntity>? = null
        var shared_with: DocumentSharedWithEntity? = null
        var permissions: DocumentPermissionsEntity? = null
        // Collects messages for required values that are missing or null; it is replaced by the
        // return value of each BuilderUtils call.
        var errors = emptySet<String>()
        // A cleared bit marks a property that was read, so its default value is not used
        var mask = -1
        // Set when created_at was present but null, so the check after the loop adds no second
        // message for the same key; idWasNull does the same for id.
        var createdAtWasNull = false
        var idWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    attachment = nullableDocumentDetailsListAttachmentEntityAdapter.fromJson(reader)
                    // Clearing bit 0 records that attachment was read even when its value was
                    // null, so an explicit null is kept instead of the constructor default.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    updated_at = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                // created_at clears no mask bit because it is checked after the loop instead, so
                // bit 0x8 stays set; the same holds for id and bit 0x20.
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("created_at", "created_at", reader, errors)
                        createdAtWasNull = true
                    } else {
                        created_at = value
                    }
                }
                4 -> {
                    av_status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                        idWasNull = true
                    } else {
                        id = value
                    }
                }
                6 -> {
                    created_by = nullableCreatedByEntityAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    custom_attributes = nullableListOfNullableEAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    document_type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    document_type_extended = nullableDocumentTypeExtendedEntityAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    share_with_managers = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    share_with_leaders = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    deadline = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    category_id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                // The bit is cleared even when the value is null, but that case adds an error, and
                // fromJson then throws before the mask is examined.
                15 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("request_status", "request_status", reader, errors)
                    } else {
                        request_status = value
                    }
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    shared_with = nullableDocumentSharedWithEntityAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    permissions = nullableDocumentPermissionsEntityAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                -1 -> {
                    // Both calls are needed: skipName drops the unmatched key and skipValue
                    // consumes its value, even a nested object or array, leaving the reader on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are reported here, once the whole object is read; a key present but
        // null was already reported inside the loop.
        if (!createdAtWasNull && created_at == null) errors = BuilderUtils.missingProperty("created_at", "created_at", reader, errors)
        if (!idWasNull && id == null) errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        // All messages are joined with newlines, so a payload lacking both created_at and id
        // reports both at once.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
        // -262104 is -1 with bits 0 through 17 cleared except 0x8 and 0x20, meaning every optional
        // key was read; the !! casts hold because errors was empty. If deadline alone was absent,
        // bit 0x2000 stays set, mask is -253912, and control falls to the reflective path below.
        if (mask == -262104) {
            return DocumentsItemEntity(
                attachment = attachment,
                updated_at = updated_at,
                description = description,
                created_at = created_at!!,
                av_status = av_status,
                id = id!!,
                created_by = created_by,
                custom_attributes = custom_attributes,
                status = status,
                document_type = document_type,
                document_type_extended = document_type_extended,
                share_with_managers = share_with_managers,
                share_with_leaders = share_with_leaders,
                deadline = deadline,
                category_id = category_id,
                request_status = request_status!!,
                shared_with = shared_with,
                permissions = permissions
            )
        }
        // Some properties were absent: the synthetic default-arguments constructor fills in their defaults
        return DocumentsItemEntity::class.java.getDeclaredConstructor(
            DocumentDetailsListAttachmentEntity::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            CreatedByEntity::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            DocumentTypeExtendedEntity::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            List::class.java,
            DocumentSharedWithEntity::class.java,
            DocumentPermissionsEntity::class.java,
            Int::class.java,
            DefaultConstructorMarker::class.java
        ).newInstance(
            attachment,
            updated_at,
            description,
            created_at,
            av_status,
            id,
            created_by,
            custom_attributes,
            status,
            document_type,
            document_type_extended,
            share_with_managers,
            share_with_leaders,
            deadline,
            category_id,
            request_status,
            shared_with,
            permissions,
            mask,
            null
        )
    }

    /**
     * Writes all eighteen keys in the order of options, null ones included, though the writer's
     * serializeNulls setting decides whether a null pair appears. A null entity throws, so
     * nullable writes need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DocumentsItemEntity?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("attachment")
        nullableDocumentDetailsListAttachmentEntityAdapter.toJson(writer, value.attachment)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updated_at)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.created_at)
        writer.name("av_status")
        nullableStringAdapter.toJson(writer, value.av_status)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("created_by")
        nullableCreatedByEntityAdapter.toJson(writer, value.created_by)
        writer.name("custom_attributes")
        nullableListOfNullableEAdapter.toJson(writer, value.custom_attributes)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("document_type")
        nullableStringAdapter.toJson(writer, value.document_type)
        writer.name("document_type_extended")
        nullableDocumentTypeExtendedEntityAdapter.toJson(writer, value.document_type_extended)
        writer.name("share_with_managers")
        nullableBooleanAdapter.toJson(writer, value.share_with_managers)
        writer.name("share_with_leaders")
        nullableBooleanAdapter.toJson(writer, value.share_with_leaders)
        writer.name("deadline")
        nullableStringAdapter.toJson(writer, value.deadline)
        writer.name("category_id")
        nullableIntAdapter.toJson(writer, value.category_id)
        writer.name("request_status")
        listOfNullableEAdapter.toJson(writer, value.request_status)
        writer.name("shared_with")
        nullableDocumentSharedWithEntityAdapter.toJson(writer, value.shared_with)
        writer.name("permissions")
        nullableDocumentPermissionsEntityAdapter.toJson(writer, value.permissions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentsItemEntity)"
}
