package com.zenvonor.hr.shift

import com.zenvonor.hr.shift.alsoworkinglist.QuaviVexListFragment
import com.zenvonor.hr.ui.text.IText

/**
 * The shift screens' observer callbacks, taken out of two R8-merged hubs (their kind numbers
 * kept): app/callbacks2/ScreenActionHandler kind 2 (a shift's progress bar) and kind 7 (an error
 * on the colleagues-on-the-same-shift list), and app/ui/callbacks/LambdaDispatcher kind 19 (the
 * overlapping shifts of a shift are loaded). [first] is the fragment, [second] (kind 19) its view
 * model; the observed value is the argument.
 */
class ShiftScreenCallbacks(private val kind: Int, private val first: Any?, private val second: Any? = null) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> (first as ShiftFragment).setProgressBarVisibility(value as Int)
            7 -> (first as QuaviVexListFragment).onErrorSnackBar(value as IText)
            19 -> onShiftsLoaded(first as ShiftFragment, second as ShiftViewModel, value as List<*>?)
            else -> throw IllegalArgumentException("No shift callback of kind $kind")
        }
        return Unit
    }

    /** A null or empty list leaves any earlier click listener in place. */
    private fun onShiftsLoaded(fragment: ShiftFragment, viewModel: ShiftViewModel, shifts: List<*>?) {
        if (!shifts.isNullOrEmpty()) {
            fragment.binding!!.constraintShiftWorking.setOnClickListener {
                fragment.openShiftDetails(viewModel)
            }
        }
    }
}
