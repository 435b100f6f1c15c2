/*
 * Typed accessors that return null when a FlexiValue holds a different variant. There are also
 * helpers that check whether a value is present and that turn string values into dates.
 */
package com.zenvonor.hr.api.adapter

import java.time.format.DateTimeFormatter
import app.ui.settings.DateUtils
import java.time.LocalDate

fun FlexiValue.asStringOrNull(): String? = (this as? FlexiValue.StringData)?.value

/**
 * The fraction is truncated, so 2.9 gives 2.
 */
fun FlexiValue.asIntOrNull(): Int? = (this as? FlexiValue.DoubleData)?.value?.toInt()

fun FlexiValue.asBooleanOrNull(): Boolean? = (this as? FlexiValue.BooleanData)?.value

fun FlexiValue.asStringListOrNull(): List<String>? = (this as? FlexiValue.StringList)?.value

/**
 * A non-null number or boolean always counts as present. Strings and lists count only when they
 * are non-empty.
 */
fun FlexiValue?.hasValue(): Boolean = when (this) {
    null -> false
    is FlexiValue.BooleanData -> this.asBooleanOrNull() != null
    is FlexiValue.DoubleData -> this.asIntOrNull() != null
    is FlexiValue.StringData -> this.asStringOrNull().isNullOrEmpty().not()
    is FlexiValue.StringList -> this.asStringListOrNull().isNullOrEmpty().not()
}

/**
 * Only ISO yyyy-MM-dd text parses. Any other text gives null instead of throwing.
 */
fun FlexiValue.asLocalDateOrNull(): LocalDate? = (this as? FlexiValue.StringData)?.value?.runCatching { LocalDate.from(DateTimeFormatter.ISO_LOCAL_DATE.parse(this)) }?.getOrNull()

/**
 * Null or non-string values give an empty string. Strings go through DateUtils and are then
 * formatted with dateFormat.
 */
fun FlexiValue?.asDateOrEmpty(dateFormat: String): String {
    return this?.asStringOrNull()
        ?.let { DateUtils.formatWithPattern(DateUtils.parseIsoDateOrToday(it), dateFormat) }
        ?: ""
}
