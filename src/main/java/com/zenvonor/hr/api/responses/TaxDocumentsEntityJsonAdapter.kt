/*
 * Reads and writes TaxDocumentsEntity, a page of tax documents with a has_more flag, as a JSON
 * object. fromJson decodes the documents through a list adapter, then checks both required keys
 * after the object ends and throws one exception listing every problem; toJson writes the two keys
 * back in order.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TaxDocumentsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TaxDocumentsEntity>() {

    /**
     * Index 0 selects tax_documents and 1 selects has_more in the when below; any other key is
     * skipped along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tax_documents", "has_more")

    /**
     * Built from a List type parameterized with TaxDocumentEntity, so each array element is
     * decoded by the adapter Moshi resolves for that class; an exception from one element
     * propagates out of this call instead of being collected here.
     */
    private val nullableListOfTaxDocumentEntityAdapter: JsonAdapter<List<TaxDocumentEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TaxDocumentEntity::class.java), emptySet(), "tax_documents")
    /**
     * java.lang.Boolean.TYPE is the primitive boolean class, the same type the other adapter gets
     * from Boolean::class.java.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "has_more")

    override fun fromJson(reader: JsonReader): TaxDocumentsEntity? {
        var `taxDocuments`: List<TaxDocumentEntity>? = null
        var `hasMore`: Boolean? = null
        // Set once a non-null property was read as JSON null, so it is not reported as missing as well
        var `set$taxDocuments`= false
        var `set$hasMore`= false
        reader.beginObject()
        var `missingProperty`: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    taxDocuments = nullableListOfTaxDocumentEntityAdapter.fromJson(reader)
                    // For example, "tax_documents": null records one unexpected-null entry, while
                    // an empty array is accepted as an empty list.
                    if (taxDocuments == null) {
                        `missingProperty` = BuilderUtils.addUnexpectedNull("tax_documents", "tax_documents", reader, `missingProperty`)
                        `set$taxDocuments`= true
                    }
                }
                1 -> {
                    hasMore = nullableBooleanAdapter.fromJson(reader)
                    if (hasMore == null) {
                        `missingProperty` = BuilderUtils.addUnexpectedNull("has_more", "has_more", reader, `missingProperty`)
                        `set$hasMore`= true
                    }
                }
            }
        }
        reader.endObject()
        // Only keys that never appeared reach this entry; a key read as null was already recorded
        // in the loop.
        if (!`set$taxDocuments` && `taxDocuments` == null) missingProperty = BuilderUtils.addMissingProperty("tax_documents", "tax_documents", reader, `missingProperty`)
        if (!`set$hasMore` && `hasMore` == null) missingProperty = BuilderUtils.addMissingProperty("has_more", "has_more", reader, `missingProperty`)
        if (`missingProperty`.size > 0) {
            throw JsonDataException(`missingProperty`.toList().joinToString("\n"))
        } else {
            // Reached only with an empty problem set, so both values are non-null here.
            return TaxDocumentsEntity(taxDocuments!!, hasMore!!)
        }
    }

    /**
     * Writes the whole list through the list adapter, which passes each element to the element
     * adapter's toJson.
     */
    override fun toJson(writer: JsonWriter, value: TaxDocumentsEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("tax_documents")
            nullableListOfTaxDocumentEntityAdapter.toJson(writer, value.tax_documents)
            writer.name("has_more")
            nullableBooleanAdapter.toJson(writer, value.has_more)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TaxDocumentsEntity" + ')'
    }
}
