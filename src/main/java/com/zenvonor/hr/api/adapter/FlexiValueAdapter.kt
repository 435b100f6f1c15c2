/*
 * Reads loosely typed JSON into a FlexiValue by peeking at the next token. It accepts bare
 * primitives, arrays of strings, or an object that wraps a "value" member. Writing always uses the
 * wrapped {"value": ...} form, and fromJson's object branch reads that form back.
 */
package com.zenvonor.hr.api.adapter

import com.zenvonor.hr.api.adapter.FlexiValue.BooleanData
import com.zenvonor.hr.api.adapter.FlexiValue.DoubleData
import com.zenvonor.hr.api.adapter.FlexiValue.StringData
import com.zenvonor.hr.api.adapter.FlexiValue.StringList
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class FlexiValueAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): FlexiValue? {
        return when (reader.peek()) {
            // Every JSON number becomes a double, so 5 is read as 5.0.
            JsonReader.Token.NUMBER -> DoubleData((reader.nextDouble()))
            JsonReader.Token.BOOLEAN -> BooleanData(reader.nextBoolean())
            JsonReader.Token.STRING -> StringData(reader.nextString())
            JsonReader.Token.BEGIN_ARRAY -> {
                val list = mutableListOf<String>()
                reader.beginArray()
                while (reader.hasNext()) {
                    // Moshi returns numbers here as their text. A boolean, object or null element
                    // makes nextString throw.
                    list.add(reader.nextString())
                }
                reader.endArray()
                StringList(list)
            }
            JsonReader.Token.BEGIN_OBJECT -> {
                var result: FlexiValue? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    // The wrapped value is read through recursion, and other keys are skipped. If
                    // "value" appears twice, the last one wins. If it is absent, the result is
                    // null.
                    if (reader.nextName() == "value") result = fromJson(reader) else reader.skipValue()
                }
                reader.endObject()
                result
            }
            else -> {
                // Unsupported tokens are skipped.
                reader.skipValue()
                // JSON null ends up here and gives null.
                null
            }
        }
    }

    @ToJson
    fun toJson(jsonWriter: JsonWriter, flexiValue: FlexiValue) {
        // DoubleData(2.5) is written as {"value":2.5}.
        jsonWriter.beginObject()
        jsonWriter.name("value")
        when (flexiValue) {
            is StringData -> jsonWriter.value(flexiValue.value)
            is DoubleData -> jsonWriter.value(flexiValue.value)
            is BooleanData -> jsonWriter.value(flexiValue.value)
            is StringList -> {
                jsonWriter.beginArray()
                flexiValue.value.forEach { jsonWriter.value(it) }
                jsonWriter.endArray()
            }
        }
        jsonWriter.endObject()
    }

}
