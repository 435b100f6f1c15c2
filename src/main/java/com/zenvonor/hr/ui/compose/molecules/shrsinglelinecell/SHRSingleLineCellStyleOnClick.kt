/*
 * Turns an SHRSingleLineCellEvent into a no-argument function that calls the event's onClick each
 * time it is invoked.
 */
package com.zenvonor.hr.ui.compose.molecules.shrsinglelinecell

import qa.SHRSingleLineCellEvent

internal class SHRSingleLineCellStyleOnClick(
    private val event: SHRSingleLineCellEvent
) : () -> Unit {
    override fun invoke() {
        event.onClick.invoke()
    }
}
