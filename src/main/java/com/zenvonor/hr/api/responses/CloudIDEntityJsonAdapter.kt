/*
 * Reads and writes CloudIDEntity as a JSON object with two optional Boolean keys, enabled and
 * flexible, skipping any other key. fromJson walks the object key by key and records in a bit mask
 * which keys appeared. It then builds the entity directly when both keys were seen, or through the
 * defaults constructor otherwise. toJson always writes both keys.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JSON adapter for [CloudIDEntity].
 */
class CloudIDEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CloudIDEntity>() {

    /**
     * Key order fixes the indices selectName returns: 0 for enabled, 1 for flexible, and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "flexible")

    /**
     * One nullable Boolean adapter serves both keys, so a JSON null is accepted and kept as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    override fun toString(): String = "GeneratedJsonAdapter(CloudIDEntity)"

    override fun fromJson(reader: JsonReader): CloudIDEntity {
        reader.beginObject()
        var enabled : Boolean? = null
        var flexible : Boolean? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else {
                when (index) {
                    0 -> {
                        enabled = nullableBooleanAdapter.fromJson(reader)
                        // An explicit null still clears the bit, so the property counts as present
                        // and gets null rather than its default.
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        flexible = nullableBooleanAdapter.fromJson(reader)
                        mask = mask and 2.inv()
                    }
                    else -> {}
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 from -1 leaves -4, so this holds only when both keys appeared.
        // With only enabled present the mask is -2 and the fallback below runs.
        if (mask == -4) {
            return CloudIDEntity(enabled, flexible)
        }
        // Missing properties take their declared defaults via the synthetic defaults constructor.
        return CloudIDEntity::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java,
        ).newInstance(enabled, flexible, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CloudIDEntity?) {
        if(value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("flexible")
        nullableBooleanAdapter.toJson(writer, value.flexible)
        writer.endObject()
    }
}
