/*
 * Reads and writes DocumentSharedWithModel as JSON with the keys count, employees and everyone.
 * fromJson walks the object once, reads each known key with its own delegate adapter and clears
 * one mask bit for each key it finds. A JSON null for employees is recorded as an error instead of
 * being thrown at once. After the object closes, any collected errors stop parsing; otherwise the
 * mask picks the plain constructor or the defaults constructor.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException
import com.squareup.moshi.Types

class DocumentSharedWithModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentSharedWithModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "employees", "everyone")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    /**
     * The element type comes from Types.newParameterizedType, so Moshi resolves the CreatedByModel
     * adapter for each entry.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<CreatedByModel?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CreatedByModel::class.java), emptySet(), "employees")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "everyone")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentSharedWithModel)"

    override fun fromJson(reader: JsonReader): DocumentSharedWithModel {
        // Errors are gathered instead of thrown, so the reader still reaches endObject and all
        // problems are reported together.
        var errors: Set<Throwable> = emptySet()
        var count: Int? = null
        var employees: List<CreatedByModel?>? = null
        var everyone: Boolean? = null
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x00000001.inv()
                }
                1 -> {
                    val employeesValue = listOfNullableEAdapter.fromJson(reader)
                    // Only an explicit null is an error here; a missing key leaves employees null
                    // with its bit still set, and the default list is used.
                    if (employeesValue == null) {
                        errors = errors + Util.unexpectedNull("employees", "employees", reader)
                    } else {
                        employees = employeesValue
                    }
                    // The bit is cleared even after an error, but the error check below throws
                    // before the mask is used.
                    _mask0 = _mask0 and 0x00000002.inv()
                }
                2 -> {
                    everyone = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -8 means bits 0, 1 and 2 are all cleared. Example: {"count":3} leaves -2, so the
        // defaults constructor gives employees emptyList() and everyone null.
        if (_mask0 == -8) {
            return DocumentSharedWithModel(
                count = count,
                employees = employees as List<CreatedByModel>,
                everyone = everyone
            )
        } else {
            // Use the synthetic defaults constructor so that absent fields keep their default values
            val defaultConstructor =
                    DocumentSharedWithModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Arguments whose mask bit is still set are replaced with defaults; the trailing null
            // fills the marker parameter.
            return defaultConstructor.newInstance(count, employees, everyone, _mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DocumentSharedWithModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("employees")
        listOfNullableEAdapter.toJson(writer, value.employees)
        writer.name("everyone")
        nullableBooleanAdapter.toJson(writer, value.everyone)
        writer.endObject()
    }
}
