package util

/**
 * String helpers used by the shared UI.
 */

/** The trimmed text, or null when nothing but blanks is left. */
fun String?.trimOrNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

/** The number in the text ("1", "1.5", "1,5"), or null when it is not a number. */
fun String?.parseNumber(): Double? = this?.trim()?.let { it.toDoubleOrNull() ?: it.replace(',', '.').toDoubleOrNull() }
