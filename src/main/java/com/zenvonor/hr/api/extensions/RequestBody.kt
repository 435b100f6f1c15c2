/*
 * Builds text/plain OkHttp request bodies from strings, numbers, booleans, dates and lists for
 * multipart fields, and reads a body back as text. Each property creates a new body every time it
 * is read. The get-prefixed functions only delegate to the properties, so both spellings give
 * identical bodies.
 */
package com.zenvonor.hr.api.extensions

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.util.Locale

val String.stringRequestTextPart: RequestBody
    get() = this.toRequestBody("text/plain".toMediaType())

val Int.intRequestTextPart: RequestBody
    get() = this.toString().toRequestBody("text/plain".toMediaType())

val Boolean.booleanRequestTextpart: RequestBody
    get() = this.toString().toRequestBody("text/plain".toMediaType())

/**
 * LocalDate's toString gives ISO-8601 year-month-day text.
 */
val LocalDate.localDateRequestTextPart: RequestBody
    get() = "$this".toRequestBody("text/plain".toMediaType())

/**
 * The pattern allows at most four decimals and drops trailing zeros, and US symbols keep the
 * separator a dot on any device locale; 3.14159 becomes 3.1416 and 2.0 becomes 2.
 */
val Double.doubleRequestTextPart: RequestBody
    get() = DecimalFormat("#.####", DecimalFormatSymbols(Locale.US)).format(this).toRequestBody("text/plain".toMediaType())

/**
 * Joins with commas and no spaces, so [1, 2, 3] becomes 1,2,3; an empty list gives an empty body.
 */
val List<Int>.intListRequestPart: RequestBody
    get() = this.joinToString(",") { "$it" }.toRequestBody("text/plain".toMediaType())

val List<String>.stringListRequestPart: RequestBody
    get() = this.joinToString(",").toRequestBody("text/plain".toMediaType())

/*
 * Function forms of the parts above, for callers that write x.getStringRequestTextPart(). The
 * JVM names differ from the property getters, which already own getXxx.
 */
@JvmName("stringRequestTextPartOf")
fun String.getStringRequestTextPart(): RequestBody = stringRequestTextPart

@JvmName("intRequestTextPartOf")
fun Int.getIntRequestTextPart(): RequestBody = intRequestTextPart

@JvmName("booleanRequestTextpartOf")
fun Boolean.getBooleanRequestTextpart(): RequestBody = booleanRequestTextpart

@JvmName("localDateRequestTextPartOf")
fun LocalDate.getLocalDateRequestTextPart(): RequestBody = localDateRequestTextPart

@JvmName("doubleRequestTextPartOf")
fun Double.getDoubleRequestTextPart(): RequestBody = doubleRequestTextPart

/**
 * Writes the body into an okio Buffer and decodes the bytes as UTF-8. An IOException while writing
 * returns the literal text Error instead of propagating.
 */
fun RequestBody.bodyToString(): String {
    try {
        val copy = this
        val buffer = Buffer()
        copy.writeTo(buffer)
        return buffer.readUtf8()
    } catch (e: IOException) {
        return "Error"
    }
}
