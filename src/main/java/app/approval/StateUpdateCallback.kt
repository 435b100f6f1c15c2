package app.approval

import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import app.timeoff.DateSelection
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.zenvonor.hr.documents.sign.signature.DrawAction

/**
 * The app's branches of the R8-merged StateSetterLambda (same kind numbers): a one-argument
 * callback around a single state holder; `kind` selects what is done with the argument.
 * Kinds 8, 10-12 and 20 of the merged class are Compose semantics and Intercom SDK internals and
 * stay there. Callers: the meetings list's sheet hiding (6), the time-off list's load (7), the
 * signature pad's stroke end (17).
 */
class StateUpdateCallback(
    private val state: MutableState<Any?>?,
    private val kind: Int

) : (Any?) -> Any? {

    /**
     * Every branch but 21 needs a non-null state, or !! throws. A value or stored value of another
     * type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Returns true for kind 0, the called function's result for 2, and Unit otherwise.
        return when (kind) {
            0 -> {
                // Either swipe direction sets the state to true and Settled leaves it. The result
                // is always true.
                when (value as SwipeToDismissBoxValue) {
                    SwipeToDismissBoxValue.StartToEnd -> state!!.value = true
                    SwipeToDismissBoxValue.EndToStart -> state!!.value = true
                    SwipeToDismissBoxValue.Settled -> Unit
                }
                true
            }
            1, 5, 6, 7 -> {
                // Kinds 6 and 7 run when a launched job completes: the sheet or loading flag is
                // cleared whatever the job's outcome.
                state!!.value = false
                Unit
            }
            2 -> {
                (state!!.value as (Float) -> Float).invoke(value as Float)
            }
            3 -> {
                val day = value as CalendarDay
                // Clicks on days outside the shown month are ignored.
                if (day.position == DayPosition.MonthDate) {
                    val clickedDate = day.date
                    val selection = state!!.value as DateSelection
                    val start = selection.startDate
                    val end = selection.endDate
                    // Second click after the start date closes the range; anything else starts a new one.
                    state.value = if (start != null) {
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
            17 -> {
                // The stroke's last pointer change is consumed, then the pad is left at UP.
                (value as PointerInputChange).consume()
                state!!.value = DrawAction.UP
                Unit
            }
            21 -> {
                // The only branch that takes a null state; it then does nothing.
                state?.value = value
                Unit
            }
            22 -> {
                (state!!.value as (Any?) -> Any?).invoke(value)
                Unit
            }
            else -> {
                // Kinds 4, 9, 13-16, 18, 19, 23-27 and any other value store the argument.
                state!!.value = value
                Unit
            }
        }
    }
}
