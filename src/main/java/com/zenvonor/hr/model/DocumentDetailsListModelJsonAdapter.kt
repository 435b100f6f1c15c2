/*
 * Converts DocumentDetailsListModel to and from JSON with Moshi, using a list adapter for
 * documents and a nullable string adapter for next_token. Reading matches names against a fixed
 * options table, tracks which properties appeared in a bit mask, and gathers null errors until the
 * object closes. An absent documents list becomes empty.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class DocumentDetailsListModelJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentDetailsListModel>() {
    /**
     * Positions 0 and 1 in this table are the values selectName returns, and the when branches
     * below match on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documents", "next_token")

    private val listOfNullableEAdapter: JsonAdapter<List<DocumentsItemModel>> = moshi
        .adapter(
            Types.newParameterizedType(
                List::class.java,
                DocumentsItemModel::class.java
            ),
            emptySet(),
            "documents"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "next_token"
        )

    override fun fromJson(reader: JsonReader): DocumentDetailsListModel {
        var errors: Set<String> = emptySet()
        var documents: List<DocumentsItemModel>? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        var next_token: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = listOfNullableEAdapter.fromJson(reader)
                    // An explicit JSON null for documents is rejected, but the error is only
                    // collected here, so the rest of the object is still read.
                    if (result == null) {
                        errors = BuilderUtils.unexpectedNull(
                            "documents",
                            "documents",
                            reader,
                            errors,
                        )
                    } else {
                        documents = result
                    }
                    // Clears bit 0, so -1 becomes -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    next_token = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 even for an explicit null token, so an absent token and a null
                    // token both leave next_token null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }

        reader.endObject()
        // Errors are thrown only after endObject, once the whole object has been consumed.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Both bits cleared gives -4 (-1 with bits 0 and 1 removed); documents is non-null here
        // because a null value would have thrown above.
        return if (mask0 == -4) {
            DocumentDetailsListModel(
                documents = documents!!,
                next_token = next_token,
            )
        } else {
            // Bit 0 still set means documents never appeared, so the default empty list is used.
            val documentsParameterValue = if ((mask0 and 0x00000000000001) != 0) {
                emptyList()
            } else {
                documents ?: emptyList()
            }

            val constructorResult: DocumentDetailsListModel = DocumentDetailsListModel(
                documents = documentsParameterValue,
                next_token = next_token,
            )

            constructorResult
        }
    }

    override fun toJson(writer: JsonWriter, value: DocumentDetailsListModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("documents")
        listOfNullableEAdapter.toJson(writer, value.documents)
        writer.name("next_token")
        nullableStringAdapter.toJson(writer, value.next_token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentDetailsListModel)"
}
