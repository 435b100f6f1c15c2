/*
 * Moshi adapter methods that map LocalDateTime to and from ISO_DATE_TIME strings; an unparseable
 * string throws DateTimeParseException.
 */
package com.zenvonor.hr.api.adapter

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DateTimeAdapter {
  @FromJson
  fun fromJson(value: String): LocalDateTime = LocalDateTime.parse(value,
      DateTimeFormatter.ISO_DATE_TIME)

  @ToJson
  fun toJson(value: LocalDateTime): String = DateTimeFormatter.ISO_DATE_TIME.format(value)
}
