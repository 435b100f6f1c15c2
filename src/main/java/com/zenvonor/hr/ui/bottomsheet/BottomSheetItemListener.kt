package com.zenvonor.hr.ui.bottomsheet

/**
 * What a bottom-sheet list adapter tells when one of its rows is chosen (the adapters' `listener`:
 * the row click listeners call onDismissed with the chosen item).
 */
fun interface BottomSheetItemListener {
    fun onDismissed(item: Any?)
}
