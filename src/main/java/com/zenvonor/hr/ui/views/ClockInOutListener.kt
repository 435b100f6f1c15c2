package com.zenvonor.hr.ui.views

import com.zenvonor.hr.model.ClockType

/**
 * Told when the clock-in/out control is swiped to a new side: [type] is the action the swipe
 * stands for, [lastAction] the one shown before it.
 */
fun interface ClockInOutListener {
    fun onClockTypeSelected(type: ClockType, lastAction: ClockType)
}
