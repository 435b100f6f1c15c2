package util

/** The text as a Float ("1.5"), or [default] when it is null or not a number. */
fun String?.parseFloatOr(default: Float): Float = this?.trim()?.toFloatOrNull() ?: default
