/*
 * Moshi adapter between LocalDate and ISO yyyy-MM-dd strings. It maps both JSON null and the empty
 * string to a null date.
 */
package com.zenvonor.hr.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter {

    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE

    @FromJson
    fun fromJson(reader: JsonReader): LocalDate? {
        return try {
            // A null token is consumed with nextNull so the reader stays in step, and the function
            // returns at once.
            if (reader.peek() == JsonReader.Token.NULL) {
                return reader.nextNull<LocalDate>()
            }
            val string = reader.nextString()
            if (string.isNotEmpty()) {
                LocalDate.parse(string, formatter)
            } else {
                null
            }
        } catch (e: IOException) {
            null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: LocalDate?) {
        if (value != null) {
            writer.value(formatter.format(value))
        } else {
            writer.nullValue()
        }
    }

}
