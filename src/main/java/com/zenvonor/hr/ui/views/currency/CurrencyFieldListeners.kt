package com.zenvonor.hr.ui.views.currency

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View

/** Told of a changed amount (CurrencyField.onAmountChangeListener). */
interface AmountChangeListener

/** A tap on the field focuses its amount input. */
class ClickHandler(private val field: CurrencyField) : View.OnClickListener {
    override fun onClick(v: View?) {
        field.binding.currencyFieldInput.requestFocus()
    }
}

/** Keeps the field's unformattedText to the typed amount while its input has focus. */
class FieldTextWatcher(private val field: CurrencyField) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (field.binding.currencyFieldInput.isFocused) field.unformattedText = s?.toString()
    }
    override fun afterTextChanged(s: Editable?) {}
}

/** The separator under the input takes the focused or unfocused underline colour. */
class CurrencyFocusListener(private val field: CurrencyField, private val context: Context) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        field.binding.separator.setBackgroundColor(if (hasFocus) field.focusedUnderlineColor else field.unfocusedUnderlineColor)
    }
}
