/*
 * Holds the optional click callback of a single-line cell.
 */
package singleline

data class SHRSingleLineCellEvent(
    val onClick: (() -> Unit)?
)
