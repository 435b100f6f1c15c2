package com.zenvonor.hr.util

import app.util3.UiUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.DayOfWeek
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.THURSDAY
import java.time.DayOfWeek.TUESDAY
import java.time.DayOfWeek.WEDNESDAY
import java.time.LocalDate
import java.util.Locale
import app.ui.settings.UiUtils as Decimals

/** The date, time and number rules the screens show their values with (plain JVM). */
class FormatRulesTest {
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun timesAreShownOnTheTwelveOrTwentyFourHourClock() {
        Locale.setDefault(Locale.US)
        assertEquals("13:05", UiUtils.formatTimeString(24, "2024-03-05 13:05:00"))
        assertEquals("01:05 PM", UiUtils.formatTimeString(12, "2024-03-05 13:05:00"))
        // The 24-hour clock counts hours 0-23, so half past midnight is 00:30.
        assertEquals("00:30", UiUtils.formatTimeString(24, "2024-03-05T00:30:00"))
        // No time given is told apart from a time that cannot be read.
        assertEquals("", UiUtils.formatTimeString(24, ""))
        assertNull(UiUtils.formatTimeString(24, "half past one"))
    }

    @Test
    fun theWeekStartsOnTheLocalesFirstDay() {
        Locale.setDefault(Locale.US)
        assertArrayEquals(arrayOf(SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY), UiUtils.orderedWeekDays())
        Locale.setDefault(Locale.UK)
        assertArrayEquals(DayOfWeek.values(), UiUtils.orderedWeekDays())
    }

    @Test
    fun aPickedDayCountsFromItsUtcMidnightAndNoDayFromZero() {
        with(UiUtils) {
            assertEquals(86_400_000L, LocalDate.of(1970, 1, 2).toEpochMillis())
            assertEquals(0L, (null as LocalDate?).toEpochMillis())
        }
    }

    @Test
    fun decimalsAreCutNotRoundedAndReadTheSameInEveryLocale() {
        Locale.setDefault(Locale.GERMANY)
        assertEquals("2.78", Decimals.formatDecimal(2.789, 2))
        assertEquals("-2.78", Decimals.formatDecimal(-2.789, 2))
        assertEquals("1.5", Decimals.formatDecimal(1.50, 2))
        assertEquals("1234.5678", Decimals.formatDecimal(1234.56789, 4))
        // No value counts as 0; a digit count outside 1-4 shows one digit.
        assertEquals("0", Decimals.formatDecimal(null, 2))
        assertEquals("7.2", Decimals.formatDecimal(7.25, 9))
    }
}
