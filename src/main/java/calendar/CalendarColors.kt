package calendar

import androidx.compose.ui.graphics.Color

/**
 * The date picker colours SHRCalendar applies (written from its lowered picker piece, which hands
 * them to the material date picker colours in this order).
 */
data class CalendarColors(
    val titleColor: Color,
    val headlineColor: Color,
    val weekdayColor: Color,
    val subheadColor: Color,
    val yearColor: Color,
)
