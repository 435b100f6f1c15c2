/*
 * Defines two reusable formatters, one for year-month-day text and one for day/month/year text.
 */
package app.ui.settings

import java.time.format.DateTimeFormatter

// Shared date formatters
val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
val displayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
