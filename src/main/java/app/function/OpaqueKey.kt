/*
 * Wraps a string as a key; equality and hash come from that string.
 */
package app.function

data class OpaqueKey(val key: String)
