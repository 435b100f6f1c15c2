package app.input

import android.text.Editable

/**
 * A text field validation (TextInputField.validation): run with the field's current text when it
 * is set.
 */
fun interface Validator {
    fun validate(text: Editable?)
}
