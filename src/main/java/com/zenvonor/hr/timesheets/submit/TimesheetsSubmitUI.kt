/*
 * Reports a draft hour and minute, held in caller-owned MutableIntStates, to onTimeChange whenever
 * either value changes; it draws no layout of its own.
 */
package com.zenvonor.hr.timesheets.submit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue

@Composable
internal fun CustomTimeInput(
    onTimeChange: (Int, Int) -> Unit,
    draftHour: MutableIntState,
    draftMinute: MutableIntState
)
{
    // Reading through the delegate subscribes this composable, so a change to either state
    // recomposes it.
    val hour by draftHour
    val minute by draftMinute

    // Report the draft time whenever the hour or minute changes
    LaunchedEffect(hour, minute) {
        // Runs on first composition and again each time hour or minute changes, because those
        // values key the effect.
        onTimeChange(hour, minute)
    }
}
