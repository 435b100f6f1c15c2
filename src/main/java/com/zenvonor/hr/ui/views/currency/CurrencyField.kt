/*
 * An amount input built from a label, an optional icon, start and end currency-symbol fields and a
 * CurrencyButton. Assigning currency fills the symbols and the button from a CurrencyModel. If
 * unformattedText is non-empty, it is reformatted with formatAmount and written into the input
 * through the text setter. The input gets a FieldTextWatcher and a CurrencyFocusListener, each
 * given this field, and taps on the whole view go to a ClickHandler.
 */
package com.zenvonor.hr.ui.views.currency

import app.analytics.AnalyticsTracker
import android.text.InputFilter
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CurrencyModel
import app.ui.binding.CurrencyFieldBinding
import app.ui.settings.DateUtils.lazyClassInstance
import app.di2.Styleables
import app.support.formatAmount as formatCurrency
import app.support.setVisibleOrGone

class CurrencyField constructor(context: Context, attributeSet: AttributeSet?) :
        FrameLayout(context, attributeSet)
{
    /** Data binding reference */
    val binding: CurrencyFieldBinding

    var unformattedText: String? = ""

    /**
     * Public methods
     */
    var label
        get() = binding.currencyFieldLabel.text.toString()
        set(label) {
            binding.currencyFieldLabel.text = label
            binding.currencyFieldLabel.setVisibleOrGone(label.isNotEmpty())
        }

    var text: String?
        get() = binding.currencyFieldInput.text.toString()
        set(text) {
            // A null or empty value is ignored, so this setter cannot clear the input. Otherwise
            // the cursor moves to the end of the new text.
            if(!text.isNullOrEmpty()) {
                binding.currencyFieldInput.setText(text)
                binding.currencyFieldInput.setSelection(
                    binding.currencyFieldInput.getText().length
                )
            }
        }

    var currency: CurrencyModel? = null
        set(currency) {
            field = currency
            currency?.also {
                binding.apply {
                    currencyButton.text = currency.isoCode
                    currencySymbolStartField.setText(currency.symbol)
                    currencySymbolEndField.setText(currency.symbol)
                    // symbolFirst decides which of the two symbol fields is passed true; for
                    // example, symbolFirst=false puts the symbol after the amount.
                    currencySymbolStartField.setVisibleOrGone(currency.symbolFirst)
                    currencySymbolEndField.setVisibleOrGone(!currency.symbolFirst)
                    currencyButton.setFlag(currency.isoCode)
                    if (!unformattedText.isNullOrEmpty())
                    {
                        // This goes through the text setter above, so an empty formatted result
                        // leaves the input unchanged.
                        text = formatCurrency(unformattedText, it)
                    }
                }
            }
        }

    var onAmountChangeListener: AmountChangeListener?
        get() = null
        set(value) { value }

    var focusedUnderlineColor: Int
    var unfocusedUnderlineColor: Int

    /**
     * Initialisations
     */
    init
    {
        val analyticsTracker: Lazy<AnalyticsTracker> = lazyClassInstance(AnalyticsTracker::class.java)

        /**  Initialize default properties **/
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.currency_field, this, true)

        val inputField = binding.currencyFieldInput
        val iconImageView = binding.currencyFieldIcon

        /** Underline colors **/
        focusedUnderlineColor = context.getColor(R.color.active_accent)
        unfocusedUnderlineColor = context.getColor(R.color.background)

        if (attributeSet != null)
        {
            /** Load custom attributes **/
            context.theme.obtainStyledAttributes(attributeSet, Styleables.attrs3, 0, 0).apply {
                try
                {
                    // The icon comes from index 3 of Styleables.attrs3 and is shown only when the
                    // attribute supplied a drawable.
                    iconImageView.setImageDrawable(getDrawable(3))
                    iconImageView.setVisibleOrGone(iconImageView.drawable != null)
                }
                finally
                {
                    // The finally block releases the TypedArray even if reading the drawable
                    // throws.
                    recycle()
                    invalidate()
                    requestLayout()
                }
            }
        }

        /** Set up the input field **/
        binding.currencyButton.visibility = View.INVISIBLE

        with(inputField) {
            // Assigning an empty array removes any InputFilter set in the layout, such as a
            // maxLength limit.
            filters = listOf<InputFilter>().toTypedArray()
            addTextChangedListener(FieldTextWatcher(this@CurrencyField))
            this.onFocusChangeListener = CurrencyFocusListener(this@CurrencyField, context)
        }

        /** Ripple foreground and click handling */
        val outValue = TypedValue()
        // The theme's selectableItemBackground is resolved to a resource id and set as the
        // foreground, giving the whole field a touch ripple.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setForeground(context.getDrawable(outValue.resourceId))

        setOnClickListener(ClickHandler(this))
    }

    /**
     * Setters/Getters
     */
    var currencyButtonEnable: Boolean? = true
        set(value) {
            field = value
            // Only false changes visibility. Setting true or null does not show the button again,
            // and it starts INVISIBLE from init.
            if (value == false) {
                binding.currencyButton.visibility = View.INVISIBLE
            }
        }
    var icon: Int = -1
        set(icon) {
            // -1 means "no icon", which hides the image view. Any other value is used directly as
            // a drawable resource id.
            if(icon != -1) {
                binding.currencyFieldIcon.setImageResource(icon)
            }
            binding.currencyFieldIcon.setVisibleOrGone(icon != -1)
            field = icon
        }
}
