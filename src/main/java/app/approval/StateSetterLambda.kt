/*
 * Implements one shared callback object whose integer `kind`, fixed at construction, picks the
 * branch that runs on every call, and every branch works on the same optional state holder. Most
 * branches store the argument or a constant and return Unit. Kind 0 returns true, kind 2 returns
 * the held function's result, and kinds 10 to 12 return what the called helper returns. Every
 * branch except 21 dereferences the holder with `!!`, so a null holder throws there.
 */
package app.approval

import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import app.timeoff.DateSelection
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.zenvonor.hr.documents.sign.signature.DrawAction
import io.intercom.android.sdk.m5.home.ui.components.WrapReportingTextKt
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt

// Shared one-argument callback around a single state holder; `kind` selects what is done with the argument.
class StateSetterLambda(
    private val state: MutableState<Any?>?,
    private val kind: Int

) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // A swipe in either direction marks the holder true, Settled leaves it unchanged, and
            // the branch returns true for every value.
            0 -> {
                when (value as SwipeToDismissBoxValue) {
                    SwipeToDismissBoxValue.StartToEnd -> state!!.value = true
                    SwipeToDismissBoxValue.EndToStart -> state!!.value = true
                    SwipeToDismissBoxValue.Settled -> Unit
                }
                true
            }
            1 -> {
                state!!.value = false
                Unit
            }
            // The holder itself contains a float-to-float function; the argument is passed through
            // it, and the result is returned rather than stored.
            2 -> {
                (state!!.value as (Float) -> Float).invoke(value as Float)
            }
            // Only clicks on days of the displayed month change the selection; days shown from
            // neighbouring months are ignored.
            3 -> {
                val day = value as CalendarDay
                if (day.position == DayPosition.MonthDate) {
                    val clickedDate = day.date
                    val selection = state!!.value as DateSelection
                    val start = selection.startDate
                    val end = selection.endDate
                    // Second click after the start date closes the range; anything else starts a new one.
                    state.value = if (start != null) {
                        // Example: with the start on the 5th and no end, clicking the 8th gives 5
                        // to 8, clicking the 5th keeps 5 open, and clicking the 3rd restarts at 3.
                        // Once an end is set, any click restarts at the clicked day.
                        if (clickedDate >= start && end == null) {
                            if (clickedDate != start) {
                                DateSelection(start, clickedDate)
                            } else {
                                DateSelection(clickedDate, null)
                            }
                        } else {
                            DateSelection(clickedDate, null)
                        }
                    } else {
                        DateSelection(clickedDate, null)
                    }
                }
                Unit
            }
            4 -> {
                state!!.value = value
                Unit
            }
            5 -> {
                state!!.value = false
                Unit
            }
            6 -> {
                state!!.value = false
                Unit
            }
            7 -> {
                state!!.value = false
                Unit
            }
            8 -> {
                // Skipped when the held text is empty or only whitespace; otherwise that same
                // value, read as a String, is passed on together with the argument.
                if (!(state!!.value as CharSequence).isBlank()) {
                    val text = state.value as String
                    (value as h3.u).b(androidx.compose.ui.semantics.d_2.L, text)
                }
                Unit
            }
            9 -> {
                state!!.value = value
                Unit
            }
            10 -> WrapReportingTextKt.d(state!!, value as j2.d_2)
            11 -> HomeHeaderKt.g(state!!, value as Boolean)
            12 -> HomeHeaderKt.e(state!!, value as Boolean)
            13 -> {
                state!!.value = value
                Unit
            }
            14 -> {
                state!!.value = value
                Unit
            }
            15 -> {
                state!!.value = value
                Unit
            }
            16 -> {
                state!!.value = value
                Unit
            }
            17 -> {
                (value as u2.p_2).a()
                // After the call on the argument, the holder is set to DrawAction.UP whatever it
                // held before.
                state!!.value = DrawAction.UP
                Unit
            }
            18 -> {
                state!!.value = value
                Unit
            }
            19 -> {
                state!!.value = value
                Unit
            }
            20 -> {
                val change = value as b1.i_2
                state!!.value = if (change.c) change.b else change.a
                Unit
            }
            21 -> {
                // This is the only branch that tolerates a null holder: the safe call then does
                // nothing.
                state?.value = value
                Unit
            }
            22 -> {
                (state!!.value as (Any?) -> Any?).invoke(value)
                Unit
            }
            23 -> {
                state!!.value = value
                Unit
            }
            24 -> {
                state!!.value = value
                Unit
            }
            25 -> {
                state!!.value = value
                Unit
            }
            26 -> {
                state!!.value = value
                Unit
            }
            27 -> {
                state!!.value = value
                Unit
            }
            else -> {
                state!!.value = value
                Unit
            }
        }

    }

}
