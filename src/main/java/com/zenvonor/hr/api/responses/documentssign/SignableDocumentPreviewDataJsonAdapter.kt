/*
 * Reads and writes SignableDocumentPreviewData as a JSON object with one required key,
 * pages_structure, delegating the list itself to a Moshi adapter for List<PreviewPage>. fromJson
 * distinguishes a null value from an absent key and throws a JsonDataException in either case;
 * other keys are skipped.
 */
package com.zenvonor.hr.api.responses.documentssign

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

class SignableDocumentPreviewDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignableDocumentPreviewData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pages_structure"
    )

    /**
     * Built from a parameterized type so each element of the array is parsed as a PreviewPage.
     */
    private val pagesStructureAdapter: JsonAdapter<List<PreviewPage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PreviewPage::class.java), emptySet(), "pagesStructure")

    override fun fromJson(reader: JsonReader): SignableDocumentPreviewData {
        var result: SignableDocumentPreviewData
        reader.beginObject()

        var pagesStructure: List<PreviewPage>? = null
        var errors = emptySet<String>()
        // True only when the key was present with null, so the check after the loop reports an
        // absent key but never the same null twice.
        var missingPagesStructure: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pagesStructure = pagesStructureAdapter.fromJson(reader)
                    if (pagesStructure == null) {
                        missingPagesStructure = true
                        errors = BuilderUtils.unexpectedNull("pagesStructure", "pages_structure", reader, errors)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted: "pages_structure": [] yields an empty list and no error.
        if (pagesStructure == null && !missingPagesStructure) {
            errors = BuilderUtils.missingProperty("pagesStructure", "pages_structure", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        } else {
            result = SignableDocumentPreviewData(
                pagesStructure = pagesStructure as List<PreviewPage>
            )
            return result
        }
    }

    /**
     * Throws for a null value instead of writing JSON null; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: SignableDocumentPreviewData?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pages_structure")
        pagesStructureAdapter.toJson(writer, value.pagesStructure)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SignableDocumentPreviewData)"
    }
}
