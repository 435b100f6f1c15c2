/*
 * Moshi adapter between ServerLocalDateTime and strings in yyyy-MM-dd'T'HH:mm:ss.SSSX form. A
 * blank string is read as the current local date and time.
 */
package com.zenvonor.hr.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import app.ui.settings.DateUtils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class ServerLocalDateTimeAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): ServerLocalDateTime {
        val dateString = reader.nextString().orEmpty()
        val localDate = if (dateString.isNullOrBlank()) {
            LocalDateTime.now()
        } else {
            // The pattern requires exactly three fraction digits and an offset such as Z or +01.
            // The offset is parsed and then dropped, because only the local date and time are
            // kept. A string without milliseconds throws DateTimeParseException.
            LocalDateTime.parse(dateString, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX"))
        }

        return ServerLocalDateTime(localDate)
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: ServerLocalDateTime?) {
        if (value != null) {
            val formattedString =
                DateUtils.formatDateTime(value.value, "yyyy-MM-dd'T'HH:mm:ss.SSSX").orEmpty()
            writer.value(formattedString)
        } else {
            writer.nullValue()
        }
    }

}
