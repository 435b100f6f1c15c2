/*
 * Reads and writes GoogleEntity JSON with Moshi for the enabled and flexible flags. Neither key is
 * required. fromJson starts both flags at false and overwrites one only when its key comes with a
 * non-null value. A JSON null for either flag is recorded as an error, and all errors are thrown
 * together as one JsonDataException after the object ends.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.unexpectedNull

class GoogleEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleEntity>() {

    /**
     * Index 0 is enabled and 1 is flexible, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "flexible")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")


    override fun fromJson(reader: JsonReader): GoogleEntity {
        // These defaults match GoogleEntity's own, so an absent key yields false.
        var enabled = false
        var flexible = false
        var errorMessage: Set<String> = emptySet()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val enabledEvent = booleanAdapter.fromJson(reader)
                    when {
                        // For example, {"enabled": null} leaves enabled false but adds an error,
                        // so parsing fails.
                        enabledEvent == null -> {
                            errorMessage =
                                unexpectedNull("enabled", "enabled", reader, errorMessage)
                        }
                        else -> {
                            enabled = enabledEvent
                        }
                    }
                }
                1 -> {
                    val flexibleEvent = booleanAdapter.fromJson(reader)
                    when {
                        flexibleEvent == null -> {
                            errorMessage =
                                unexpectedNull("flexible", "flexible", reader, errorMessage)
                        }
                        else -> {
                            flexible = flexibleEvent
                        }
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped by skipping both the name and the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A message for each flag that was null, one per line.
        if (errorMessage.isNotEmpty()) {
            throw JsonDataException(errorMessage.joinToString("\n"))
        }


        // Both flags are always passed, so the data class defaults are not relied on here.
        return GoogleEntity(
            enabled = enabled, flexible = flexible
        )
    }

    override fun toJson(writer: JsonWriter, value: GoogleEntity?) {
        // Null is refused here; nullable writes must go through a nullSafe wrapper.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("flexible")
        booleanAdapter.toJson(writer, value.flexible)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoogleEntity)"
}
