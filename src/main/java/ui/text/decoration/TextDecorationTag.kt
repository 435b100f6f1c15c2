/*
 * Holds the resolved section text and flags for drawing one list item's decoration.
 */
package ui.text.decoration

data class TextDecorationTag(
    val text: String?,
    val showHeader: Boolean,
    val hasLine: Boolean,
    val sticky: Boolean
)
