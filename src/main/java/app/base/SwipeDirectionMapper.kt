package app.base

import com.zenvonor.hr.model.ClockType
import com.zenvonor.hr.ui.views.swipeaction.SwipeActionView.SwipeDirection

/**
 * The clock action a swipe of the clock-in/out control stands for (written from its callers):
 * the control rests at START after a clock-out and at END after a clock-in, so a swipe to START
 * is a clock-out and a swipe to END a clock-in.
 */
object SwipeDirectionMapper {

    fun fromDirection(direction: SwipeDirection): ClockType = when (direction) {
        SwipeDirection.START -> ClockType.OUT
        SwipeDirection.END -> ClockType.IN
    }

    fun toClockType(direction: SwipeDirection): ClockType = fromDirection(direction)
}
