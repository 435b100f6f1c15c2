/*
 * A divider view that inflates text_divider_view into itself and shows a label. The label comes
 * from the XML attribute or from the text property.
 */
package com.zenvonor.hr.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zenvonor.hr.R
import app.ui.binding.SeparatorBinding

class TextDividerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    private val binding: SeparatorBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.text_divider_view,
        this,
        true
    )

    init {
        attrs?.also { attr ->
            val typedArray = context.theme.obtainStyledAttributes(attr, R.styleable.TextDividerView, 0, 0)

            try {
                // Index 0 of R.styleable.TextDividerView is the label text. A missing attribute
                // gives an empty label.
                binding.label.text = typedArray.getString(0) ?: ""
            } finally {
                // recycle sits in finally, so the TypedArray is released even when reading the
                // attribute fails; the view is then redrawn and laid out again.
                typedArray.recycle()
                this.invalidate()
                this.requestLayout()
            }
        }
    }

    var text: String?
        get() = "${binding.label.text}"
        set(value) {
            // Unlike ReadOnlyField, setting null or empty text does not hide the label view.
            binding.label.text = value
        }

}
