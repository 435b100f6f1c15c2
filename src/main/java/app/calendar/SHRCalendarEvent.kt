package app.calendar

import com.zenvonor.hr.ui.compose.molecules.shrCalendar.SHRCalendarEventDate

data class SHRCalendarEvent(
    val dateValidator: (Long) -> Boolean,
    val onDateSelected: (Long?) -> Unit,
    val onDismiss: () -> Unit
) {
    /**
     * Parameter order is dismiss first, unlike the primary constructor. The validator is fixed to
     * SHRCalendarEventDate (days from tomorrow on).
     */
    constructor(
        onDismiss: () -> Unit,
        onDateSelected: (Long?) -> Unit
    ) : this(
        SHRCalendarEventDate, onDateSelected, onDismiss
    )
}
