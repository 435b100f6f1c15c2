package com.zenvonor.hr.ui.views.shifts

/**
 * Empty action used for the time format of a shift widget item.
 */
internal object TimeFormatAction : () -> Unit {
    /**
     * Has no effect and holds no state, so the single instance can be shared.
     */
    override fun invoke() {
        // Does nothing
    }
}
