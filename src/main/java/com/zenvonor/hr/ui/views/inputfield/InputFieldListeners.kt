package com.zenvonor.hr.ui.views.inputfield

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * The text watcher TextInputField puts on its edit text (kind 1 of the R8-merged
 * app.listeners2.FieldTextWatcher): every change is passed on to the watchers registered on the
 * field, unless the field is running its validation.
 */
class InputFieldTextWatcher(private val field: TextInputField) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        if (!field.suppressValidation) field.textWatchers.forEach { it.beforeTextChanged(sequence, start, count, after) }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (!field.suppressValidation) field.textWatchers.forEach { it.onTextChanged(sequence, start, before, count) }
    }

    override fun afterTextChanged(editable: Editable?) {
        if (!field.suppressValidation) field.textWatchers.forEach { it.afterTextChanged(editable) }
    }
}

/**
 * The click listener TextInputField installs on itself (kind 1 of the R8-merged
 * app.listeners2.ClickHandler): a tap anywhere on the field focuses its edit text and gives it the
 * focused style.
 */
class InputFieldClickListener(private val field: TextInputField) : View.OnClickListener {
    override fun onClick(v: View) {
        field.applyFocusedStyle()
    }
}
