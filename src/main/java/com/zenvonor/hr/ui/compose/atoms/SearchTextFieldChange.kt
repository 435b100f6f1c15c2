/*
 * Passes each new text string unchanged to the wrapped onValueChange callback.
 */
package com.zenvonor.hr.ui.compose.atoms

internal class SearchTextFieldChange(private val onValueChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        onValueChange(text)
    }
}
