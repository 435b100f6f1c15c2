/*
 * Holds a single URL string as a data class value.
 */
package app.ui.compose

data class UrlText(val url: String)
