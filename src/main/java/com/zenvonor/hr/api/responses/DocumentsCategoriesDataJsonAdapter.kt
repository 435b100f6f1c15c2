/*
 * Reads and writes DocumentsCategoriesData as a JSON object whose only recognized key is
 * "categories", and hands the list itself to an adapter that Moshi builds for
 * List<CategoryEntity>. fromJson collects each problem in missingProperty and throws one
 * JsonDataException that lists them all, so bad input never produces a half-built object.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import com.squareup.moshi.Types

class DocumentsCategoriesDataJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentsCategoriesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    private val listOfNullableEAdapter: JsonAdapter<List<CategoryEntity>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            CategoryEntity::class.java), emptySet(),
            "categories")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentsCategoriesData)"

    override fun fromJson(reader: JsonReader): DocumentsCategoriesData? {
        reader.beginObject()

        var categories: List<CategoryEntity>? = null
        var missingProperty: Set<String> = emptySet()
        // Set when the key was present but explicitly null, so the check after the loop does not
        // report the same key again as absent.
        var isMissing_categories: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categories = listOfNullableEAdapter.fromJson(reader)
                    if (categories == null) {
                        missingProperty = BuilderUtils.addUnexpectedNull("categories",
                            "categories",
                            reader, missingProperty)
                        isMissing_categories = true
                    }
                }
            }
        }
        reader.endObject()

        // A null list with the flag clear means the key never appeared; for example, {} produces
        // one missing-property entry and then throws.
        if (categories == null && !isMissing_categories) {
            missingProperty = BuilderUtils.addMissingProperty("categories", "categories", reader, missingProperty)
        }
        if (missingProperty.size != 0) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }

        // The assertion cannot fail here, because a null list always adds an entry to
        // missingProperty and the method throws above.
        return DocumentsCategoriesData(categories!!)
    }

    override fun toJson(writer: JsonWriter, value: DocumentsCategoriesData?) {
        if (value == null) {
            // Writing rejects null, so a caller that needs to write null must wrap this adapter
            // with nullSafe().
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("categories")
        listOfNullableEAdapter.toJson(writer, value.categories)
        writer.endObject()
    }
}
