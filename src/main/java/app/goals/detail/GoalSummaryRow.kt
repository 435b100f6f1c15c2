package app.goals.detail

import android.widget.TextView
import app.ui.binding.LabelBinding

/**
 * The goal details' summary rows (type, status, visibility) are one label each (label_view): the
 * row's name, then its value on the next line, with the value's icon at the start.
 */
val LabelBinding.labelView: TextView get() = text

fun LabelBinding.showValue(value: CharSequence) {
    val label = text.text.toString().substringBefore('\n')
    text.text = if (label.isEmpty()) value else "$label\n$value"
}

fun LabelBinding.showIcon(iconRes: Int) {
    text.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
}
