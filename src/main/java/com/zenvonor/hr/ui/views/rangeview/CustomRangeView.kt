/*
 * Wraps the slider from custom_range_view in a ConstraintLayout and forwards enabling and value
 * changes to it; binding is a public var, so callers can also reach the slider directly.
 */
package com.zenvonor.hr.ui.views.rangeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zenvonor.hr.R
import app.ui.binding.SliderBinding

class CustomRangeView(ctx: Context, attrs: AttributeSet?)
    : ConstraintLayout(ctx, attrs) {

    var binding: SliderBinding

    init {
        val layoutInflater : LayoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_range_view, this, true)

    }

    fun setEnable(isEnable: Boolean){
        binding.slider.isEnabled = isEnable
    }

    fun setValue(float: Float){
        // The value is passed through as given, with no clamping in this class.
        binding.slider.value = float
    }
}
