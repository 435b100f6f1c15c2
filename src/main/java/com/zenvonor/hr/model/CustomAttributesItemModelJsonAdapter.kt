/*
 * Maps CustomAttributesItemModel to and from a JSON object with the keys label, value and key. The
 * two string fields share one nullable String adapter, and value goes through a FlexiValue
 * adapter; both adapters come from the Moshi instance passed to the constructor. fromJson accepts
 * the keys in any order and leaves absent ones null. toJson asks for all three keys in a fixed
 * order.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.adapter.FlexiValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomAttributesItemModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomAttributesItemModel>() {
    /**
     * The order of these names sets the indices that selectName returns, so label is 0, value is 1
     * and key is 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    private val nullableFlexiValueAdapter: JsonAdapter<FlexiValue?> =
        moshi.adapter(FlexiValue::class.java, emptySet(), "value")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("CustomAttributesItemModel").append(')')
        }

    override fun fromJson(reader: JsonReader): CustomAttributesItemModel {
        var label: String? = null
        var value: FlexiValue? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> label = this.nullableStringAdapter.fromJson(reader)
                1 -> value = this.nullableFlexiValueAdapter.fromJson(reader)
                2 -> key = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName gives -1 for a name that is not in options. Both the name and its
                    // whole value, nested or not, are consumed so the loop resumes at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomAttributesItemModel(
            label = label,
            value = value,
            key = key
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomAttributesItemModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value.label)
        writer.name("value")
        this.nullableFlexiValueAdapter.toJson(writer, value.value)
        writer.name("key")
        this.nullableStringAdapter.toJson(writer, value.key)
        writer.endObject()
    }
}
