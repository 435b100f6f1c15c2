package app.timeoff

import java.time.LocalDate

/**
 * Either date may be null; equality compares both dates.
 */
data class DateSelection(
    val startDate: LocalDate?,
    val endDate: LocalDate?
) {
    init {
        // Lazy value created on construction and never read
        lazy(LazyThreadSafetyMode.NONE) { startDate != null && endDate != null && startDate != endDate }
    }
}
