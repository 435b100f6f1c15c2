/*
 * Timesheet entry row that inflates its layout into itself through a data binding. At construction
 * it fills the icon, label and value from XML attributes. It exposes the value as a string, along
 * with a settable text color and icon.
 */
package com.zenvonor.hr.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvonor.hr.R
import compat.ResourceCompat
import databinding.TimesheetFieldBinding
import layouts.BindingInflater
import resources.Styleables
import widgets.ViewExtensions

class TimesheetField @JvmOverloads constructor(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr, 0, 0) {
    private val binding = BindingInflater.inflate(
        this,
        LayoutInflater.from(context),
        true,
        R.layout.timesheet_field
    ) as TimesheetFieldBinding

    /**
     * -1 means unset, so only other values are resolved as a color resource id; for -1 the text
     * keeps its current color.
     */
    var textColor = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.fieldText.setTextColor(ResourceCompat.getColor(context, value))
            }
        }

    var icon: Drawable?
        get() = binding.fieldIcon.drawable
        set(value) {
            binding.apply {
                // Null keeps the old drawable but hides the icon, so the getter still returns that
                // old drawable.
                value?.let { fieldIcon.setImageDrawable(it) }
                ViewExtensions.setVisible(fieldIcon, value != null)
            }
        }

    init {
        attr?.let {
            context.theme.obtainStyledAttributes(it, Styleables.TimesheetField, 0, 0)
                .apply {
                    try {
                        val drawable = getDrawable(1)
                        binding.fieldIcon.setImageDrawable(drawable)
                        ViewExtensions.setVisible(binding.fieldIcon, drawable != null)
                        // Attribute index 2 fills the label and index 0 the value; missing
                        // attributes become empty strings.
                        binding.setText(getString(2) ?: "")
                        binding.setValue(getString(0) ?: "")
                    } finally {
                        recycle()
                        invalidate()
                        requestLayout()
                    }
                }
        }
    }

    /**
     * Returns an empty string when no value is bound.
     */
    fun getValue() = binding.value?.toString() ?: ""

    fun setValue(value: String?) {
        binding.setValue(value)
    }
}
