package app.calendar

import app.datepicker.DateValidatorRange

data class SHRCalendarEvent(
    val dateValidator: (Long) -> Boolean,
    val onDateSelected: (Long?) -> Unit,
    val onDismiss: () -> Unit
) {
    /**
     * Parameter order is dismiss first, unlike the primary constructor. The validator is fixed to
     * DateValidatorRange(25).
     */
    constructor(
        onDismiss: () -> Unit,
        onDateSelected: (Long?) -> Unit
    ) : this(
        DateValidatorRange(
            25
        ), onDateSelected, onDismiss
    )
}
