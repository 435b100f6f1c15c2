/*
 * Holds an optional icon and the text of a single-line cell.
 */
package singleline

import components.Icon

data class SHRSingleLineCellContent(
    val image: Icon?,
    val text: String
)
