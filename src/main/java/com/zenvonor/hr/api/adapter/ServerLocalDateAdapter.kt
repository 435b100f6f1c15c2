/*
 * Moshi adapter that reads a date string into a ServerLocalDate through
 * DateUtils.parseIsoDateOrToday. It writes the date back using the yyyy-MM-dd pattern.
 */
package com.zenvonor.hr.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import app.ui.settings.DateUtils

class ServerLocalDateAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): ServerLocalDate {
        val dateString = reader.nextString()
        val localDate = DateUtils.parseIsoDateOrToday(dateString)

        return ServerLocalDate(localDate)
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: ServerLocalDate?) {
        if (value != null) {
            // A null result from the formatter is written as an empty string. A null
            // ServerLocalDate itself is written as JSON null.
            val formattedString =
                DateUtils.formatWithPattern(value.value, "yyyy-MM-dd").orEmpty()
            writer.value(formattedString)
        } else {
            writer.nullValue()
        }
    }

}
