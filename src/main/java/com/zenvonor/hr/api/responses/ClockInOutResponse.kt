/*
 * Derives display data for a ClockedEntry from the geofencing fields of its clockIn and clockOut
 * records. Small predicates classify each side as regular (no zone id), inside a zone or outside
 * one, and a missing record counts as regular. The time properties format each checkedAt as local
 * HH:mm. The banner properties combine the predicates in ordered when chains where the first
 * matching branch wins.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.MultipleResourceTextFormattedWithSeparator
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import app.ui.settings.DateUtils
import app.support.orFalse
import app.util3.UiUtils

/**
 * Compares zone ids with ==, so two nulls match: a regular clock-in with no clock-out counts as
 * the same zone.
 */
fun ClockedEntry.clockedInOutInSameZone(): Boolean {
    return clockIn?.geofencingZoneId == clockOut?.geofencingZoneId
}

fun ClockedEntry.regularClockIn(): Boolean {
    return clockIn?.geofencingZoneId == null
}

fun ClockedEntry.clockedInInsideZone(): Boolean {
    return clockIn?.geofencingInsideZone.orFalse()
}

fun ClockedEntry.haventClockedOut(): Boolean {
    return clockOut == null
}

/**
 * Needs a zone id as well, so a regular clock-in is neither inside nor outside a zone.
 */
fun ClockedEntry.clockedInOutsideZone(): Boolean {
    return !(clockIn?.geofencingInsideZone.orFalse()) && clockIn?.geofencingZoneId != null
}

/**
 * Also true when there is no clock-out record at all.
 */
fun ClockedEntry.regularClockOut(): Boolean {
    return clockOut?.geofencingZoneId == null
}

fun ClockedEntry.clockedOutOutsideZone(): Boolean {
    return !(clockOut?.geofencingInsideZone.orFalse()) && clockOut?.geofencingZoneId != null
}

fun ClockedEntry.clockedOutInsideZone(): Boolean {
    return clockOut?.geofencingInsideZone.orFalse()
}

/**
 * Uses == true, so a missing record or a null flag on either side counts as not inside.
 */
fun ClockedEntry.clockedInOutInsideZone(): Boolean {
    return clockIn?.geofencingInsideZone == true && clockOut?.geofencingInsideZone == true
}

/**
 * Null whenever the parse yields null, so callers must handle a missing or unparsable clock-in
 * time.
 */
val ClockedEntry.clockInString: String?
    get() {
        return DateUtils.parseZonedToLocalDateTime(clockIn?.checkedAt)?.let { dattime ->
            DateUtils.formatDateTime(dattime, "HH:mm")
        }
    }

val ClockedEntry.clockOutString: String?
    get() {
        return DateUtils.parseZonedToLocalDateTime(clockOut?.checkedAt)?.let { dattime ->
            DateUtils.formatDateTime(dattime, "HH:mm")
        }
    }

/**
 * Shown when either side has a zone id; an entry with two regular sides never shows the banner,
 * though icon and text below are still computable.
 */
val ClockedEntry.isLocationBannerVisible: Boolean
    get() = clockIn?.geofencingZoneId != null || clockOut?.geofencingZoneId != null

/**
 * The marker appears only when every recorded side is inside a zone. Example: inside at clock-in
 * but outside at clock-out gives the warning icon.
 */
val ClockedEntry.locationBannerIcon: Int
    get() {
        return when {
            clockedInOutInsideZone() -> R.drawable.ic_location_marker
            clockedInInsideZone() && haventClockedOut() -> R.drawable.ic_location_marker
            else -> R.drawable.warning
        }
    }

/**
 * Branch order matters. In-and-out inside two different zones fails the same-zone check and lands
 * on the third branch. Because the inside-and-not-clocked-out branch comes first, the later
 * regularClockOut branch only sees entries whose clock-out record lacks a zone id.
 */
val ClockedEntry.locationBannerString: IText
    get() {
        // Short aliases for resource ids reused across several branches.
        val R_clock_in_at = R.string.timesheet_day_clock_in_at
        val R_clock_out_at = R.string.geo_fencing_clocked_out_at
        val R_clock_outside = R.string.timesheet_day_clock_out_outside
        val R_clockin_oustide = R.string.timesheet_day_clockin_oustide
        return when {
            // Only the clock-in zone name is shown, since both sides carry the same zone id here.
            clockedInOutInSameZone() && clockedInOutInsideZone() -> {
                ResourceTextFormatted(R.string.timesheet_day_clock_in_out_at, clockIn?.geofencingZoneName)
            }

            clockedInInsideZone() && haventClockedOut() -> {
                // user has clocked in inside a zone and hasn't clocked out yet
                ResourceTextFormatted(R.string.timesheet_day_clock_in_at, clockIn?.geofencingZoneName)
            }

            clockedInInsideZone() && clockedOutInsideZone() -> {
                // user clocked in inside one zone and clocked out inside another
                MultipleResourceTextFormattedWithSeparator(
                    UiUtils.listOf(
                        Pair(R_clock_in_at, arrayOf(clockIn?.geofencingZoneName)),
                        Pair(R_clock_out_at, arrayOf(clockOut?.geofencingZoneName)),
                    ),
                )
            }

            clockedInInsideZone() && clockedOutOutsideZone() -> {
                // user clocked in inside a zone but clocked out outside of it
                MultipleResourceTextFormattedWithSeparator(
                    UiUtils.listOf(
                        Pair(R_clock_in_at, arrayOf(clockIn?.geofencingZoneName)),
                        Pair(R_clock_outside, arrayOf<String?>()),
                    ),
                )
            }

            clockedInOutsideZone() && haventClockedOut() -> {
                // user clocked in outside a zone and hasn't clocked out yet
                ResourceText(R_clockin_oustide)
            }

            clockedInOutsideZone() && clockedOutOutsideZone() -> {
                // user clocked in and out outside a zone
                ResourceText(R.string.timesheet_day_clock_outside)
            }

            clockedInOutsideZone() && clockedOutInsideZone() -> {
                // user clocked in outside a zone, and then out inside a zone
                MultipleResourceTextFormattedWithSeparator(
                    UiUtils.listOf(
                        Pair(R_clockin_oustide, arrayOf<String?>()),
                        Pair(R_clock_out_at, arrayOf(clockOut?.geofencingZoneName)),
                    ),
                )
            }

            clockedInInsideZone() && regularClockOut() -> {
                // user clocked in inside a zone but did a regular clock out
                MultipleResourceTextFormattedWithSeparator(
                    UiUtils.listOf(
                        Pair(R_clock_in_at, arrayOf(clockIn?.geofencingZoneName)),
                        Pair(R_clock_outside, arrayOf<String?>()),
                    ),
                )
            }

            // regularClockIn is also true when clockIn is absent. Anything unmatched, such as a
            // regular clock-in with no clock-out or both sides regular, falls through to the plain
            // outside text.
            regularClockIn() && clockedOutInsideZone() -> {
                // user clocked in with a regular clock in and clocked out inside zone
                MultipleResourceTextFormattedWithSeparator(
                    UiUtils.listOf(
                        Pair(R_clockin_oustide, arrayOf<String?>()),
                        Pair(R_clock_out_at, arrayOf(clockOut?.geofencingZoneName)),
                    ),
                )
            }

            else -> ResourceText(R.string.timesheet_day_clock_outside)
        }
    }
