package com.zenvonor.hr.expenses.creation

import com.zenvonor.hr.ui.text.IText
import androidx.compose.runtime.State

/** Shows the text held by [textState] as an error toast. */
internal fun ExpenseAddNewFragment.showErrorToast(textState: State<*>) {
    // Unchecked cast: throws ClassCastException unless the value is an IText.
    val text = textState.value as IText
    onErrorToast(text)
}
