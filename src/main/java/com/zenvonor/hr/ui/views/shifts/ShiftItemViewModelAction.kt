package com.zenvonor.hr.ui.views.shifts

import com.zenvonor.hr.ui.views.ViewStateHelper
import org.koin.core.parameter.parametersOf

/**
 * Supplies the item view model of a shift view holder.
 */
internal class ShiftItemViewModelAction(private val helper: ViewStateHelper) : () -> Any? {
    /**
     * Computed again on every call with nothing cached; the result may be null.
     */
    override fun invoke(): Any? = parametersOf(helper)
}
