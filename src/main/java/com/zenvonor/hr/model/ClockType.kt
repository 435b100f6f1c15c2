/*
 * Two clock directions, each mapped to string resources for three contexts: plain status, within a
 * geofenced zone and outside it. Every when covers both constants, so adding a constant means
 * updating each mapping.
 */
package com.zenvonor.hr.model

import androidx.annotation.StringRes
import com.zenvonor.hr.R

enum class ClockType {
    IN,
    OUT;

    @StringRes
    fun getStringResId(): Int =
        when (this) {
            IN -> R.string.clocked_in
            OUT -> R.string.clocked_out
        }

    @StringRes
    fun getStringResIdWithinZone(): Int =
        when (this) {
            IN -> R.string.geofencing_clocked_in_at
            OUT -> R.string.geofencing_clocked_out_at
        }

    @StringRes
    fun getStringResIdOutsideZone(): Int =
        when (this) {
            IN -> R.string.geofencing_clock_in_outside_dashboard
            OUT -> R.string.geofencing_clock_out_outside_dashboard
        }
}
