/*
 * Static helpers for Android UI code: dp-to-pixel conversion, weekday ordering and names for the
 * default locale, 12- or 24-hour time formatting, DataStore reads with a fallback, a network
 * check, opening a date picker at a parsed date, and list construction. The helpers share no state
 * and read the locale, resources or system services fresh on each call. The file-level suppression
 * lets the code reach internal Kotlin standard-library classes such as ListBuilder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.TypedValue
import androidx.datastore.preferences.core.Preferences
import com.zenvonor.hr.connectivity.ConnectivityStatus
import app.ui.settings.DateUtils.parseDateTime
import com.zenvonor.hr.model.UtilModel
import java.io.Serializable
import kotlin.collections.builders.ListBuilder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap


abstract class UiUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    companion object {

        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Int {
            // The result is truncated toward zero by toInt, so 10dp at density 2.625 gives 26.25
            // and then 26.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.resources.displayMetrics
            ).toInt()
        }

        @JvmStatic
        fun dpToPx(dp: Int): Float {
            // This uses the system resources rather than a Context, and returns the unrounded
            // Float.
            return dp * Resources.getSystem().displayMetrics.density
        }

        @JvmStatic
        fun <T> newListBuilder(): MutableList<T> {
            // The initial capacity is 10; the list grows past that as needed.
            return ListBuilder(10)
        }

        @JvmStatic
        fun <E> buildList(builder: MutableList<E>): List<E> {
            // The cast throws ClassCastException unless the list came from newListBuilder.
            return (builder as ListBuilder<E>).build()
        }

        @JvmStatic
        fun orderedWeekDays(): Array<DayOfWeek> {
            val firstDay = WeekFields.of(Locale.getDefault()).firstDayOfWeek
            val daysOfWeek = DayOfWeek.values()
            // With a Sunday-first locale, the ordinal of SUNDAY is 6, so the result is SUNDAY
            // followed by MONDAY through SATURDAY.
            return if (firstDay != DayOfWeek.MONDAY) {
                daysOfWeek.copyOfRange(
                    firstDay.ordinal,
                    daysOfWeek.size
                ) + daysOfWeek.copyOfRange(
                    0,
                    firstDay.ordinal
                )
            } else {
                daysOfWeek
            }
        }

        @JvmStatic
        fun <T> getPreferenceValue(
            preferences: Preferences, key: Preferences.Key<T>,
            first: Serializable
        ): Any {
            // The stored value is returned when present, otherwise the fallback, so callers must
            // cast the Any result themselves.
            return preferences[key] ?: first
        }

        @JvmStatic
        fun getShortDayName(week: DayOfWeek): String {
            val shortName = week.getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault())
            // The standalone short name is kept unless it parses as an integer; only then does the
            // method fall back to the SHORT text style.
            try {
                shortName.toInt()
            } catch (e: NumberFormatException) {
                return shortName
            }

            return week.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        }

        /**
         * @param hr24 Pass 24 for the 24-hour format.
         * @param pattern The date-time string to format.
         */
        @JvmStatic
        fun formatTimeString(hr24: Int, pattern: String): String? {
            // An empty input gives an empty string, while unparsable input gives null, so callers
            // can tell the two apart.
            if (pattern.isEmpty()) return ""

            val is24Hour = hr24 == UtilModel.FORMAT_24
            // "HH" is the hour 00–23, so midnight prints as 00:00. "hh" is 01–12 with an
            // AM/PM marker.
            val outputFormatter = DateTimeFormatter.ofPattern(
                if (is24Hour) "HH:mm" else "hh:mm a",
                Locale.getDefault()
            )
            // Only the time of day is kept; the date part of the parsed value is dropped.
            val time = parseDateTime(pattern)?.toLocalTime() ?: return null

            return time.format(outputFormatter)
        }

        @JvmStatic
        fun formatTime(time: LocalDateTime, hr24: Int): String {
            val is24Hour = hr24 == UtilModel.FORMAT_24
            // A new formatter is built on each call; any hr24 value other than FORMAT_24 selects
            // the 12-hour pattern.
            return time.format(
                DateTimeFormatter.ofPattern(
                    if (is24Hour) "HH:mm" else "hh:mm a",
                    Locale.getDefault()
                )
            )
        }

        @JvmStatic
        fun listOf(): List<Nothing> {
            return emptyList()
        }

        /**
         * Returns true if there is an active Wi-Fi or mobile data connection.
         *
         * @param context Context used to look up the connectivity service.
         * @return Network connection availability.
         */
        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            var status: ConnectivityStatus = ConnectivityStatus.NO_CONNECTION
            // A connected network of any other type, such as Ethernet, leaves the status at
            // NO_CONNECTION, so this method returns false for it.
            if (activeNetworkInfo != null && activeNetworkInfo.state == NetworkInfo.State.CONNECTED) {
                if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    status = ConnectivityStatus.WIFI
                } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    status = ConnectivityStatus.MOBILE
                }
            } else {
                status = ConnectivityStatus.NO_CONNECTION
            }
            return status != ConnectivityStatus.NO_CONNECTION && activeNetworkInfo != null
                    && activeNetworkInfo.isConnectedOrConnecting
        }

        @JvmStatic
        fun throwIndexOverflow(): Nothing {
            // The Nothing return type lets callers use this call inside expressions that must
            // yield a value.
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> {
            return Collections.singletonList(element)
        }

        // The non-empty list is a view over the vararg array, not a copy.
        @JvmStatic
        fun <T> listOf(vararg elements: T): List<T> =
                if (elements.isNotEmpty()) elements.asList() else emptyList()

        // Unlike listOf, this copies the elements into a new mutable ArrayList, so changes to the
        // list do not reach the array.
        @JvmStatic
        fun <T> newArrayListOf(vararg elements: T): ArrayList<T> = if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())

        @JvmStatic
        fun <T> arrayListOf(vararg elements: T): ArrayList<T> = if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())

        /** Parses [value] with [pattern] in the default locale, or returns null if it does not match. */
        private fun parseDate(value: String, pattern: String): LocalDate? =
            try {
                LocalDate.parse(value, DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
            } catch (e: java.time.format.DateTimeParseException) {
                null
            }

        @JvmStatic
        fun showDatePicker(datePicker: DatePickerDialog, value: String) {
            datePicker.apply {
                if (value.isNotEmpty()) {
                    // Month abbreviations are parsed in the default locale. Empty or non-matching
                    // input leaves the dialog at whatever date it already held.
                    parseDate(value, "dd MMM, yyyy")?.let { date ->
                        // The dialog expects a zero-based month.
                        updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
                    }
                }
                // The dialog is shown even when no date could be applied.
                show()
            }
        }

        /**
         * Converts LocalDate to epoch milliseconds.
         *
         * @return Epoch milliseconds or 0 if date is null
         */
        @JvmStatic
        fun LocalDate?.toEpochMillis(): Long =
            this?.atStartOfDay()?.toInstant(ZoneOffset.UTC)?.toEpochMilli() ?: 0L


    }
}
