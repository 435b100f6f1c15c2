/*
 * Bundles a FormComponents image, a text resource id and a subtext string.
 */
package app.shr.cell

import app.compose.FormComponents

data class SHRDualLineCellContent(
    val image: FormComponents,
    val textResId: Int,
    val subText: String
)
