package com.zenvonor.hr.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.adapters.SafeClicks
import androidx.viewbinding.ViewBindings

/**
 * A widget based on [MaterialButton] that incorporates a circular loading indicator into its
 * layout. This widget has two possible states it can be in:
 *
 * State |   Text   | Loading Indicator
 * ----- | -------- | -----------------
 * NORMAL | Visible | Hidden
 * LOADING | Hidden | Visible
 *
 * Similar to the `text` property of any [TextView] derivative, this widget allows the user to
 * configure the widget's default text before inflation takes place. Use the [text] property to
 * change the text after the widget has later been inflated.
 */
class MaterialLoadingButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {
    /**
     * This enum describes the two states this widget can possibly be.
     */
    enum class State {
        /**
         * The loading indicator is visible, and the button's text is hidden.
         */
        LOADING,

        /**
         * The loading indicator is hidden, and the button's text is visible.
         */
        NORMAL
    }

    var binding: LoadingButtonBinding
    /**
     * The label, kept while loading clears the button; the setter pushes the value to the button
     * only in the NORMAL state.
     */
    var text: CharSequence? = null
        set(value) {
            field = value
            if (currentState == State.NORMAL) {
                binding.button.text = value
            }
        }
    var currentState: State = State.NORMAL

    init {
        // Inflating with attachToRoot false returns the inflated root itself, which the child
        // lookups below need; it is then added by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.material_loading_button, this, false)
        addView(view)
        // Construction fails at once, naming the ID, if the layout lacks a required child.
        val button = ViewBindings.findChildViewById<View>(view, R.id.button) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.button)
            )
        val loader = ViewBindings.findChildViewById<View>(view, R.id.loader) as CircularProgressIndicator?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.loader)
            )
        // Must be set before the text assignment below, because the text setter dereferences
        // binding.
        binding = LoadingButtonBinding(button, loader)

        attributeSet?.let {
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.LoadingButton, 0, 0
            ).apply {
                try {
                    // currentState is initialised above this block, so it is NORMAL here and the
                    // text reaches the button.
                    text = getString(0)

                    // Without an attribute set this block is skipped and the loader keeps its
                    // visibility from the layout.
                    if (currentState == State.LOADING)
                        binding.loader.visibility = View.VISIBLE
                    else
                        binding.loader.visibility = View.GONE
                } finally {
                    // Recycled in finally so the TypedArray is released even if a read throws.
                    recycle()
                    invalidate()
                    requestLayout()
                }
            }
        }
    }

    /**
     * Moves this button into the loading state, which hides the text and shows the circular
     * loading indicator, or back into the normal state.
     */
    fun setButtonLoading(loading: Boolean) {
        if (loading) {
            currentState = State.LOADING
            // Cleared so that only the indicator shows while loading.
            binding.button.text = ""
        } else
            currentState = State.NORMAL

        if (currentState == State.LOADING)
            binding.loader.visibility = View.VISIBLE
        else
            binding.loader.visibility = View.GONE

        if (currentState == State.NORMAL)
            binding.button.text = text
    }

    /**
     * Sets the safe click listener of the inner button.
     */
    fun setOnSafeClickListener(onSafeClick: (View) -> Unit) {
        // Clicks go through the shared safe-click helper rather than a plain click listener.
        SafeClicks.setOnSafeClickListener(binding.button) { view: View ->
            onSafeClick(view)
        }
    }
}
