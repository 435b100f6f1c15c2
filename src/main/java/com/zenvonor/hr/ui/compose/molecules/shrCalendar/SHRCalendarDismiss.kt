/*
 * When invoked, calls only state.onDismiss and leaves the selection unchanged.
 */
package com.zenvonor.hr.ui.compose.molecules.shrCalendar

private class SHRCalendarDismiss(
    private val state: AnnouncementsDetailsComposables,
) : Function0<Unit> {
    override fun invoke() {
        state.onDismiss.invoke()
    }
}
