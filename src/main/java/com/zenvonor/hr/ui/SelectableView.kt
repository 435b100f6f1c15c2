/*
 * Builds a labeled selection row from the replacement_view layout and keeps its child views in a
 * SelectableViewBinding. Init inflates the layout, looks up each child by ID and fails at once if
 * one is absent, then applies the label and title XML attributes through the property setters. The
 * required star is stored in the label text itself, so whether it appears depends on the order in
 * which label and required are set.
 */
package com.zenvonor.hr.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvonor.hr.R
import androidx.viewbinding.ViewBindings

class SelectableView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: SelectableViewBinding
    val labelStyle: Int
    /**
     * Setting true appends " *" to the label text shown at that moment; setting false leaves the
     * text unchanged.
     */
    var required = false
        set(value) {
            if (value) {
                binding.label.text = "${binding.label.text} *"
            }
            field = value
        }
    var defaultTitle: Int
    val image: ImageView
    val callbackArrow: ImageView

    /**
     * Reading returns the displayed text, star included; a null or blank value is ignored and the
     * previous label stays.
     */
    var label: String?
        get() = binding.label.text.toString()
        set(text) {
            if (text != null && !text.isBlank()) {
                binding.label.text = if (required) "$text *" else text
            }
        }
    /**
     * A null or blank title leaves the current title in place.
     */
    var itemTitle: String?
        get() = binding.title.text.toString()
        set(itemTitle) {
            if (itemTitle != null && !itemTitle.isBlank()) {
                binding.title.text =
                    if (itemTitle.isNullOrEmpty()) context.getString(defaultTitle) else itemTitle
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.replacement_view, this)

        // Each lookup falls back to missingView, whose Nothing return type lets the elvis either
        // yield a non-null view or throw.
        val selectedArrow = ViewBindings.findChildViewById<ImageView>(this, R.id.callbackArrow) ?: missingView(R.id.callbackArrow)
        val selectedContainer = ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.itemSelectedContainer) ?: missingView(R.id.itemSelectedContainer)
        val selectedImage = ViewBindings.findChildViewById<ImageView>(this, R.id.itemSelectedImage) ?: missingView(R.id.itemSelectedImage)
        val selectedLabel = ViewBindings.findChildViewById<TextView>(this, R.id.itemSelectedLabel) ?: missingView(R.id.itemSelectedLabel)
        val selectedTitle = ViewBindings.findChildViewById<TextView>(this, R.id.itemSelectedTitle) ?: missingView(R.id.itemSelectedTitle)
        binding = SelectableViewBinding(this, selectedArrow, selectedImage, selectedLabel, selectedTitle)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SelectableView,
            0,
            0
        )
        // The finally block recycles the typed array even if one of the setters throws.
        try {
            label = typedArray.getString(0)
            itemTitle = typedArray.getString(1)
        } finally {
            typedArray.recycle()
        }

        labelStyle = R.style.SmallListItemText
        defaultTitle = R.string.select_replacement_person_label
        image = selectedImage
        callbackArrow = selectedArrow
    }

    private fun missingView(id: Int): Nothing {
        val name = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }

    fun setLabelStyle(style: Int) {
        binding.label.setTextAppearance(style)
    }

}

/** The views of replacement_view: the arrow, the picked item's image, the field label and the title. */
class SelectableViewBinding(
    val root: ConstraintLayout,
    val callbackArrow: ImageView,
    val image: ImageView,
    val label: TextView,
    val title: TextView,
)
