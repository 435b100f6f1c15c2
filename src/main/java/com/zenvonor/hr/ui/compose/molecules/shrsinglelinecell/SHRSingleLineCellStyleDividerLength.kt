/*
 * Lists the three divider lengths a single-line cell style can pick, in the declared order FULL,
 * SHORT, NONE.
 */
package com.zenvonor.hr.ui.compose.molecules.shrsinglelinecell

enum class `SHRSingleLineCellStyle$DividerLength` {
    FULL, SHORT, NONE
}
