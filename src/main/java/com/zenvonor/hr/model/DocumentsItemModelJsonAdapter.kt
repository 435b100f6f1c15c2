/*
 * Converts DocumentsItemModel to and from JSON with Moshi, handing each field to a child adapter
 * that is resolved once from the Moshi instance passed in. Reading walks the object's keys,
 * matches them by position in options, and records which defaultable fields arrived by clearing
 * bits in mask0. Instead of a bit, created_at, id, request_status and section get null checks, and
 * all problems are gathered and thrown together as one JsonDataException. The model is then built
 * either directly or through Kotlin's synthetic defaults constructor, and section is assigned
 * afterwards. Writing emits all nineteen keys in a fixed order.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.ui.text.IText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * All child adapters are looked up when this adapter is constructed, so a field type Moshi cannot
 * handle fails here rather than on the first parse.
 */
class DocumentsItemModelJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentsItemModel>() {
    
    /**
     * selectName returns a key's index in this list, so the order must match the numbered branches
     * in fromJson; inserting or moving a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attachment",
        "updated_at",
        "description",
        "created_at",
        "av_status",
        "id",
        "created_by",
        "custom_attributes",
        "status",
        "document_type",
        "document_type_extended",
        "share_with_managers",
        "share_with_leaders",
        "deadline",
        "category_id",
        "request_status",
        "shared_with",
        "permissions",
        "section"
    )
    
    private val nullableAttachmentModelAdapter: JsonAdapter<AttachmentModel?> =
        moshi.adapter(AttachmentModel::class.java, emptySet(), "attachment")
    
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "updated_at")
    
    /**
     * Shared by description, av_status, status and document_type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    
    /**
     * Same underlying type as nullableLocalDateTimeAdapter, but used for created_at, where
     * fromJson checks a null result itself and reports it as an error.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "created_at")
    
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    
    private val nullableCreatedByModelAdapter: JsonAdapter<CreatedByModel?> =
        moshi.adapter(CreatedByModel::class.java, emptySet(), "created_by")
    
    private val nullableListOfNullableEAdapter: JsonAdapter<List<CustomAttributesItemModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CustomAttributesItemModel::class.java
            ), emptySet(), "custom_attributes"
        )
    
    private val nullableDocumentTypeExtendedModelAdapter: JsonAdapter<DocumentTypeExtendedModel?> =
        moshi.adapter(DocumentTypeExtendedModel::class.java, emptySet(), "document_type_extended")
    
    /**
     * Reads both share_with_managers and share_with_leaders; the boxed Boolean lets a JSON null
     * come through as Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "share_with_managers")
    
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "deadline")
    
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "category_id")
    
    /**
     * Typed as a non-null list, so a JSON null for request_status is turned into an error in
     * fromJson rather than stored.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<DocumentRequestStatusModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DocumentRequestStatusModel::class.java
            ), emptySet(), "request_status"
        )
    
    private val nullableDocumentSharedWithModelAdapter: JsonAdapter<DocumentSharedWithModel?> =
        moshi.adapter(DocumentSharedWithModel::class.java, emptySet(), "shared_with")
    
    private val nullableDocumentPermissionsModelAdapter: JsonAdapter<DocumentPermissionsModel?> =
        moshi.adapter(DocumentPermissionsModel::class.java, emptySet(), "permissions")
    
    /**
     * Used for section, which is not a constructor parameter of the model.
     */
    private val iTextAdapter: JsonAdapter<IText> =
        moshi.adapter(IText::class.java, emptySet(), "section")
    
    override fun fromJson(reader: JsonReader): DocumentsItemModel {
        // Collects every null or missing-field problem so that one exception reports all of them
        // instead of stopping at the first.
        var _errors: Set<String> = setOf()

        reader.beginObject()
        var attachment: AttachmentModel? = null
        var updated_at: LocalDateTime? = null
        var description: String? = null
        var created_at: LocalDateTime? = null
        // Set when created_at was present but null, so the missing-property check after the loop
        // does not report the same field a second time.
        var created_at_MISSING: Boolean = false
        var av_status: String? = null
        var id: String? = null
        // Same role as created_at_MISSING, for id.
        var id_MISSING: Boolean = false
        var created_by: CreatedByModel? = null
        var custom_attributes: List<CustomAttributesItemModel>? = null
        var status: String? = null
        var document_type: String? = null
        var document_type_extended: DocumentTypeExtendedModel? = null
        var share_with_managers: Boolean? = null
        var share_with_leaders: Boolean? = null
        var deadline: LocalDate? = null
        var category_id: Int? = null
        var request_status: List<DocumentRequestStatusModel>? = null
        var shared_with: DocumentSharedWithModel? = null
        var permissions: DocumentPermissionsModel? = null
        var section: IText? = null
        // Starts with every bit set; reading a defaultable field clears the bit at that
        // parameter's position, and any bit still set later tells the defaults constructor to use
        // that parameter's default. Bits 3 (created_at) and 5 (id) are never cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            // Gives the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                
                0 -> {
                    attachment = nullableAttachmentModelAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1).inv()
                }
                
                1 -> {
                    updated_at = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2).inv()
                }
                
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4).inv()
                }
                
                3 -> {
                    val result = localDateTimeAdapter.fromJson(reader)
					// A null is recorded but parsing goes on, so errors in later keys are
					// collected too.
					if (result == null) {
						_errors = BuilderUtils.unexpectedNull("created_at", "created_at", reader, _errors)
                        created_at_MISSING = true
					} else {
					    created_at = result
					}
                }
                
                4 -> {
                    av_status = nullableStringAdapter.fromJson(reader)
                    // 0x10 is bit 4, the position of av_status; bit 3 is skipped because it
                    // belongs to created_at, which gets no bit.
                    mask0 = mask0 and (0x10).inv()
                }
                
                5 -> {
                    val result = stringAdapter.fromJson(reader)
					if (result == null) {
						_errors = BuilderUtils.unexpectedNull("id", "id", reader, _errors)
                        id_MISSING = true
					} else {
					    id = result
					}
                }
                
                6 -> {
                    created_by = nullableCreatedByModelAdapter.fromJson(reader)
                    // 0x40 is bit 6; bit 5 is left for id, which gets no bit.
                    mask0 = mask0 and (0x40).inv()
                }
                
                7 -> {
                    custom_attributes = nullableListOfNullableEAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80).inv()
                }
                
                8 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100).inv()
                }
                
                9 -> {
                    document_type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200).inv()
                }
                
                10 -> {
                    document_type_extended = nullableDocumentTypeExtendedModelAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400).inv()
                }
                
                11 -> {
                    share_with_managers = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800).inv()
                }
                
                12 -> {
                    share_with_leaders = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000).inv()
                }
                
                13 -> {
                    deadline = nullableLocalDateAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000).inv()
                }
                
                14 -> {
                    category_id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000).inv()
                }
                
                15 -> {
                    val result = listOfNullableEAdapter.fromJson(reader)
					if (result == null) {
						_errors = BuilderUtils.unexpectedNull("request_status", "request_status", reader, _errors)
					} else {
					    request_status = result
					}
                    // The bit is cleared even after a null; that case already added an error, so
                    // the object is never built with a null request_status.
                    mask0 = mask0 and (0x8000).inv()
                }
                
                16 -> {
                    shared_with = nullableDocumentSharedWithModelAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000).inv()
                }
                
                17 -> {
                    permissions = nullableDocumentPermissionsModelAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000).inv()
                }
                
                18 -> {
                    // section has no mask bit; it is held aside and applied after the model is
                    // constructed.
                    val result = iTextAdapter.fromJson(reader)
					if (result == null) {
						_errors = BuilderUtils.unexpectedNull("section", "section", reader, _errors)
					} else {
					    section = result
					}
                }
                
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next loop pass would
                    // read this value as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fires only when the key never appeared; a key that was present but null was already
        // reported inside the loop.
        if (created_at == null && !created_at_MISSING) {
            _errors = BuilderUtils.missingProperty("created_at", "created_at", reader, _errors)
        }
        if (id == null && !id_MISSING) {
            _errors = BuilderUtils.missingProperty("id", "id", reader, _errors)
        }
        
        if (_errors.isNotEmpty()) {
            // One message per line, covering every problem found in this object.
            throw JsonDataException(_errors.joinToString("\n"))
        }
        // The sixteen bits cleared for defaultable fields sum to 0x3FFD7 (0x3FFFF without 0x8 and
        // 0x20), and -1 with those bits cleared is -0x3FFD8. This test therefore holds only when
        // every defaultable key was present. On that path created_at and id cannot be null, since
        // either problem would have thrown above. Otherwise the synthetic constructor gets mask0
        // and a null DefaultConstructorMarker, and uses the declared default for each parameter
        // whose bit is still set.
        val result = if (mask0 == -0x3FFD8) {
            // All parameters with defaults are set, invoke the constructor directly
            DocumentsItemModel(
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
        } else {
            // Reflectively invoke the synthetic defaults constructor
            DocumentsItemModel::class.java.getDeclaredConstructor(
                AttachmentModel::class.java,
                LocalDateTime::class.java,
                String::class.java,
                LocalDateTime::class.java,
                String::class.java,
                String::class.java,
                CreatedByModel::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                DocumentTypeExtendedModel::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                LocalDate::class.java,
                Int::class.javaObjectType,
                List::class.java,
                DocumentSharedWithModel::class.java,
                DocumentPermissionsModel::class.java,
                Int::class.javaPrimitiveType,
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
                mask0,
                null
            )
        }
        // Only a non-null section overwrites the property; when the key is absent, the model keeps
        // whatever value it initialises section with.
        if (section !== null) {
            result.section = section
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: DocumentsItemModel?) {
        // This adapter writes only non-null models; callers that need JSON null must wrap it with
        // nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and null-valued fields also go through
        // their nullable adapters.
        writer.beginObject()
        writer.name("attachment")
        nullableAttachmentModelAdapter.toJson(writer, value.attachment)
        writer.name("updated_at")
        nullableLocalDateTimeAdapter.toJson(writer, value.updated_at)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("created_at")
        localDateTimeAdapter.toJson(writer, value.created_at)
        writer.name("av_status")
        nullableStringAdapter.toJson(writer, value.av_status)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("created_by")
        nullableCreatedByModelAdapter.toJson(writer, value.created_by)
        writer.name("custom_attributes")
        nullableListOfNullableEAdapter.toJson(writer, value.custom_attributes)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("document_type")
        nullableStringAdapter.toJson(writer, value.document_type)
        writer.name("document_type_extended")
        nullableDocumentTypeExtendedModelAdapter.toJson(writer, value.document_type_extended)
        writer.name("share_with_managers")
        nullableBooleanAdapter.toJson(writer, value.share_with_managers)
        writer.name("share_with_leaders")
        nullableBooleanAdapter.toJson(writer, value.share_with_leaders)
        writer.name("deadline")
        nullableLocalDateAdapter.toJson(writer, value.deadline)
        writer.name("category_id")
        nullableIntAdapter.toJson(writer, value.category_id)
        writer.name("request_status")
        listOfNullableEAdapter.toJson(writer, value.request_status)
        writer.name("shared_with")
        nullableDocumentSharedWithModelAdapter.toJson(writer, value.shared_with)
        writer.name("permissions")
        nullableDocumentPermissionsModelAdapter.toJson(writer, value.permissions)
        writer.name("section")
        iTextAdapter.toJson(writer, value.section)
        writer.endObject()
    }

    /**
     * Identifies this adapter by the model it handles when it is printed, for example in Moshi
     * error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DocumentsItemModel)"
    }
}
