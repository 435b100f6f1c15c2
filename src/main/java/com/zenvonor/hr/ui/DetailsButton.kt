/*
 * Shows one line of text from an inflated layout, adding a star when required and switching
 * between an accent color and a red color. Each setter redraws only the part it affects, and init
 * reads the XML attributes and passes them through those setters.
 */
package com.zenvonor.hr.ui

import com.zenvonor.hr.ui.theme.ThemeSettings
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvonor.hr.R
import app.ui.settings.DateUtils

class DetailsButton(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    private val textView: TextView
    var required = false
        set(value) {
            field = value
            updateDisplayedText()
        }
    var errorEnabled = false
        set(value) {
            field = value
            updateTextColor()
        }
    var showError = false
        set(value) {
            field = value
            updateTextColor()
        }
    var text = ""
        set(value) {
            field = value
            updateDisplayedText()
        }

    init {
        // Attributes are read by raw index into the DetailsButton styleable, so reordering that
        // styleable changes which value each index returns.
        val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.DetailsButton)
        // Inflating and finding the text view must come before any setter runs, since every setter
        // ends up writing to textView.
        View.inflate(context, R.layout.details_button, this)
        textView = findViewById(R.id.details_button_text)
        val text = attrs.getString(1)
        val enabled = attrs.getBoolean(0, true)
        val required = attrs.getBoolean(3, false)
        val errorEnabled = attrs.getBoolean(2, false)
        val showError = attrs.getBoolean(4, false)
        attrs.recycle()
        this.required = required
        this.text = text.orEmpty()
        this.errorEnabled = errorEnabled
        this.showError = showError
        isEnabled = enabled
        updateTextColor()
    }

    fun updateTextColor() {
        val tracker = DateUtils.inject(ThemeSettings::class.java)
        // Red needs both flags: with errorEnabled on and showError off, the text still gets the
        // accent color.
        val colorId = if (errorEnabled && showError) {
            tracker.value.refreshTheme()
            R.color.destructive_red_text
        } else R.color.active_accent
        textView.setTextColor(context.getColor(colorId))
    }

    fun updateDisplayedText() {
        // The text is rebuilt from the stored value each time, so the star never stacks: "Name"
        // with required set shows as "Name*".
        textView.text = if (required) text + "*" else text
    }
}
