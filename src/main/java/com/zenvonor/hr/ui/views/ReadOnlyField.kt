/*
 * A read-only row view that inflates read_only_field into itself and exposes its icon, label,
 * value text and text color as properties. XML attributes are read once in init from the
 * ReadOnlyField styleable. After that, the icon, label and text setters show or hide each child
 * depending on whether it has content.
 */
package com.zenvonor.hr.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import com.zenvonor.hr.R
import app.ui.binding.ImagePairBaseBinding
import org.koin.java.KoinJavaComponent.inject
import app.support.setVisibleOrGone
import com.zenvonor.hr.ui.theme.ThemeSettings

class ReadOnlyField(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    val binding: ImagePairBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.read_only_field,
        this,
        true
    )

    private val analytics: ThemeSettings by inject(ThemeSettings::class.java)

    init {
        val icon = binding.readOnlyFieldIcon
        val text = binding.readOnlyFieldText

        analytics.refreshTheme()
        context.getColor(R.color.primary)

        attrs?.also { attr ->
            val typedArray = context.theme.obtainStyledAttributes(attr, R.styleable.ReadOnlyField, 0, 0)

            // The styleable indices read here are 3 for the icon, 4 for the label, 0 for the value
            // text, 1 for the end arrow and 5 for the single-line flag. A missing string becomes
            // empty.
            try {
                // Icon
                val typedValuesIcon = typedArray.getDrawable(3)
                icon.setImageDrawable(typedValuesIcon)
                icon.setVisibleOrGone(typedValuesIcon != null)

                // Labels
                binding.readOnlyFieldLabel.text = typedArray.getString(4) ?: ""
                // This goes through the text property setter, so a missing attribute also hides
                // the value view. The label above is set on the binding directly and stays visible
                // even when it is empty.
                this.text = typedArray.getString(0) ?: ""

                // Arrow at the end
                val arrowEnd = binding.readOnlyFieldArrowEnd
                val arrowEndVisible = typedArray.getBoolean(1, false)
                arrowEnd.setVisibleOrGone(arrowEndVisible)

                // Maximum 1 line
                if (typedArray.getBoolean(5, false)) {
                    // Declares maximum 1 line and where text will be ellipsized.
                    text.apply {
                        setLines(1)
                        setSingleLine(true)
                        ellipsize = TextUtils.TruncateAt.END
                    }
                }

            } finally {
                // recycle sits in finally, so the TypedArray is released even if reading an
                // attribute throws.
                typedArray.recycle()
                this@ReadOnlyField.invalidate()
                this@ReadOnlyField.requestLayout()
            }
        }
    }

    var icon: Drawable?
        get() = binding.readOnlyFieldIcon.drawable
        set(value) {
            // A null value only hides the icon view. The previous drawable stays set, so the
            // getter still returns it.
            value?.also {
                binding.readOnlyFieldIcon.setImageDrawable(value)
            }
            binding.readOnlyFieldIcon.setVisibleOrGone(value != null)
        }

    var label: String
        get() = binding.readOnlyFieldLabel.text.toString()
        set(value) {
            binding.readOnlyFieldLabel.text = value
            binding.readOnlyFieldLabel.setVisibleOrGone(value.isNotEmpty())
        }

    var text: String?
        get() = "${binding.readOnlyFieldText.text}"
        set(value) {
            binding.readOnlyFieldText.text = value
            binding.readOnlyFieldText.setVisibleOrGone(!value.isNullOrEmpty())
        }

    /**
     * -1 means no color has been chosen. Setting -1 stores it but leaves the current text color
     * unchanged. Any other value is treated as a color resource ID and resolved through the
     * context.
     */
    @get:ColorRes
    var textColor = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.readOnlyFieldText.setTextColor(context.getColor(value))
            }
        }

}
