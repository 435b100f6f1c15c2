package utils

import android.app.DatePickerDialog
import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * Shows [dialog] on the date [value] holds ("yyyy-MM-dd"); any other text (empty, "null") leaves
 * the date the dialog was built with.
 */
fun showDatePicker(dialog: DatePickerDialog, value: String) {
    try {
        val date = LocalDate.parse(value.trim())
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
    } catch (e: DateTimeParseException) {
        // Not a date: keep the dialog's own date.
    }
    dialog.show()
}
