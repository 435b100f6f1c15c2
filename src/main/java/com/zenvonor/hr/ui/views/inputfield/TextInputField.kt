/*
 * Wraps an EditText inside a TextInputLayout with an underline, an optional icon and postfix text,
 * and restyles them for focus, error and warning. Init reads the XML attributes by index and
 * applies them through the property setters in a fixed order. Several state setters and the edit
 * text's focus listener go through setState, which picks applyFocusedStyle or applyBlurredStyle.
 * The blurred path then chooses between the error, warning and plain looks. SavedState and its
 * creator carry the text through a save and restore.
 */
package com.zenvonor.hr.ui.views.inputfield

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.input.EmojiFilter
import app.input.Validator
import app.support.hideKeyboard
import app.support.setVisibleOrGone
import app.support.showKeyboard
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.zenvonor.hr.R
import editor.EditorActionHandler
import com.zenvonor.hr.ui.theme.ThemeSettings
import org.koin.java.KoinJavaComponent.inject

class TextInputField(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {



    val root: ConstraintLayout
    val hintEditText: TextInputLayout
    val editText: EditText
    private val iconView: ImageView
    val underline: View
    private val postfixView: TextView

    private val horizontalPadding: Int
    private val verticalPaddingSmall: Int
    private val verticalPaddingDefault: Int
    private val verticalPaddingTiny: Int

    /**
     * Backs the errorEnabled setter; the errorEnabled getter returns !isValid instead of this
     * flag.
     */
    private var errorEnabledFlag = false
    /** The watchers told of every text change (through the edit text's InputFieldTextWatcher). */
    val textWatchers = mutableListOf<TextWatcher>()
    /**
     * Resolved lazily through Koin on first use; refreshTheme runs whenever a blurred, error or
     * warning style is applied.
     */
    val colorProvider: ThemeSettings by inject(ThemeSettings::class.java)

    /**
     * These are resource ids, not colours, read from attributes 10 and 11 in init and resolved
     * only when the focused style is applied.
     */
    @ColorRes
    var focusedHintColor: Int = 0
    @ColorRes
    var focusedUnderlineColor: Int = 0

    /**
     * Focused or non-empty fields get the default padding on top and the small one below; empty
     * unfocused fields swap them.
     */
    fun updatePadding() {
        if (editText.hasFocus() || text.isNotEmpty()) {
            editText.setPadding(horizontalPadding, verticalPaddingDefault, horizontalPadding, verticalPaddingSmall)
        } else {
            editText.setPadding(horizontalPadding, verticalPaddingSmall, horizontalPadding, verticalPaddingDefault)
        }
    }

    /**
     * Enables the edit text and postfix along with the frame; the icon keeps its state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
        postfixView.isEnabled = enabled
    }

    /**
     * Used on focus: the underline takes the focused colour and the small separator height, and
     * the keyboard opens only when toggleKeyboard is set.
     */
    fun applyFocusedStyle() {
        updatePadding()
        editText.requestFocus()

        val colorStateList = ContextCompat.getColorStateList(context, focusedHintColor)
        hintEditText.setDefaultHintTextColor(colorStateList)
        val color = context.getColor(focusedUnderlineColor)
        underline.setBackgroundColor(color)
        val lp = underline.layoutParams
        lp.height = resources.getDimensionPixelSize(R.dimen.vertical_separator_small)
        underline.layoutParams = lp

        if (toggleKeyboard) context.showKeyboard(editText)
    }

    fun applyBlurredStyle() {
        updatePadding()

        // Checks run in order: an error shows only when the field is invalid and showError is set,
        // then an enabled non-empty warning, then the plain look.
        if (!isValid && showError) {
            setErrorState(errorMessage)
        } else if (warningEnabled && warning?.isNotEmpty() == true) {
            setWarningState(warning!!)
        } else {
            // Update the hint color
            val colorStateList =
                if (editText.text.isEmpty()) ContextCompat.getColorStateList(context, R.color.statelist_input_field_hint_collapsed) else ContextCompat.getColorStateList(context, R.color.statelist_input_field_hint)
            // An empty field uses the collapsed hint colour list, a filled one the normal list.
            hintEditText.setDefaultHintTextColor(colorStateList)
            colorProvider.refreshTheme()
            val color = context.getColor(R.color.background)
            underline.setBackgroundColor(color)
            val layoutParams = underline.layoutParams
            layoutParams.height = resources.getDimensionPixelSize(R.dimen.vertical_separator_medium)
            underline.layoutParams = layoutParams
        }
        if (toggleKeyboard) {
            context.hideKeyboard(editText)
        }
    }

    /**
     * The setters pass false, so in those calls only the edit text's focus decides between the
     * focused and blurred styles.
     */
    private fun setState(hasFocus: Boolean) {
        applyState(hasFocus || editText.hasFocus())
    }

    private fun applyState(hasFocus: Boolean) {
        if (hasFocus) {
            applyFocusedStyle()
        } else {
            applyBlurredStyle()
        }
    }

    /**
     * Colours the hint and underline red and sets the underline to the medium separator height.
     */
    private fun setErrorState(errorMessage: String) {
        val colorStateList = ContextCompat.getColorStateList(context, R.color.statelist_input_field_error)
        hintEditText.setDefaultHintTextColor(colorStateList)
        colorProvider.refreshTheme()
        val color = context.getColor(R.color.destructive_red)
        // Update TextInputField underline
        underline.setBackgroundColor(color)
        val lp = underline.layoutParams
        lp.height = resources.getDimensionPixelSize(R.dimen.vertical_separator_medium)
        underline.layoutParams = lp
    }

    private fun setWarningState(warning: String) {
        val colorStateList = ContextCompat.getColorStateList(context, R.color.warning_orange_text)
        hintEditText.setDefaultHintTextColor(colorStateList)
        colorProvider.refreshTheme()
        val color = context.getColor(R.color.warning_orange_text)
        // Update TextInputField underline
        underline.setBackgroundColor(color)
        val lp = underline.layoutParams
        lp.height = resources.getDimensionPixelSize(R.dimen.vertical_separator_medium)
        underline.layoutParams = lp
    }

    /**
     * This returns an error message even if error state isn't shown to help with validation
     */
    private val errorMessage: String
        get() {
            // Checks run in order: an enabled non-empty error wins; a required empty field with no
            // error gives the required-field string; a required empty field with an error gives
            // that error; anything else gives an empty string. For example, required set, error
            // null, errorEnabled off and no text gives the field_is_required string.
            if (errorEnabledFlag && error?.isNotEmpty() == true) return error as String

            if (required && error == null && inputText?.toString().isNullOrEmpty())
                return context.getString(R.string.field_is_required)

            if (required && error != null && inputText?.toString().isNullOrEmpty()) {
                val errorMessage = error
                if (errorMessage != null) {
                    return errorMessage
                }
            }
            return ""
        }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The cast expects the state this class saved; assigning text goes through its setter, so
        // an unfocused field is restyled.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        text = ss.text
        invalidate()
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable {
        super.onSaveInstanceState()
        // Wraps the parent's state so onRestoreInstanceState can unwrap it through superState.
        val ss = SavedState(super.onSaveInstanceState())
        ss.text = text
        return ss
    }

    /**
     * Add/remove [allowEmojis] filter
     */
    var allowEmojis: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                // Replacing the whole array drops any length filter, so a positive maxLength is
                // applied again afterwards.
                editText.filters = if (value) arrayOf() else arrayOf(EmojiFilter.filter)
                val maxlength = maxLength
                if (maxlength > 0) this.maxLength = maxLength
            }
        }

    /**
     * Show or hide icon
     */
    @DrawableRes
    var icon: Int = -1
        set(value) {
            // The value -1 means no icon and hides the view; any other id is loaded and shown.
            with(iconView) {
                if (value != -1) setImageResource(value)
                this.setVisibleOrGone(value != -1)
            }
            field = value
        }

    var required = false
        set(value) {
            field = value
            // Both required and hint rebuild the layout's hint, so the trailing asterisk comes out
            // right whatever order they are set in.
            this.hintEditText.hint = if (required) hint + " *" else hint
        }

    var hint: String = ""
        set(value) {
            field = value
            this.hintEditText.hint = if (required) "$value *" else value
        }

    var text: String
        get() = this.editText.text.toString()
        set(value) {
            with(this.editText) {
                // Unchanged text is not set again, so watchers are not called for it.
                if (value != text.toString()) {
                    setText(value)
                    if (!hasFocus()) applyBlurredStyle()
                }
            }
        }

    val inputText: Editable?
        get() = editText.text

    val isValid: Boolean
        get() = (!errorEnabledFlag || error.isNullOrEmpty()) && (!required || inputText?.toString()?.isNotEmpty() == true)

    var error: String? = null
        set(value) {
            field = value
            // Each state setter from here on ends with setState, so the look follows the new value
            // at once.
            setState(false)
        }

    var showError: Boolean = false
        set(value) {
            field = value
            setState(false)
        }

    var errorEnabled: Boolean
        get() = !isValid
        set(value) {
            errorEnabledFlag = value
            setState(false)
        }

    var warning: String? = null
        set(value) {
            field = value
            setState(false)
        }

    var warningEnabled = true
        set(value) {
            field = value
            setState(false)
        }

    var toggleKeyboard = false

    /**
     * Validation kicks off when setting the validation field
     */
    var validation: Validator?
        get() = null
        set(value) {
            // The getter always returns null, so nothing is stored. A non-null validator runs once
            // against the current text, with suppressValidation true only while validate runs;
            // finally resets it even if validate throws.
            if (value != validation) {
                if (value == null) {
                    setState(false)
                    return
                }
                val text = this.inputText
                suppressValidation = true
                try {
                    value.validate(text)
                } finally {
                    suppressValidation = false
                }
            }
        }

    var suppressValidation = false

    var maxLength: Int = 0
        set(length) {
            // Keeps every filter except length filters and puts the new one first: [EmojiFilter,
            // LengthFilter(10)] set to 20 becomes [LengthFilter(20), EmojiFilter].
            val currentFilters = editText.filters
            val newFilters = mutableListOf<InputFilter>()
            // Remove the current length filters
            for (currentFilter in currentFilters) {
                if (currentFilter !is InputFilter.LengthFilter) {
                    newFilters.add(currentFilter)
                }
            }
            // Add new length filter
            newFilters.add(0, InputFilter.LengthFilter(length))
            editText.filters = newFilters.toTypedArray()
            field = length
        }

    var maxLines: Int
        get() = editText.maxLines
        set(lines) {
            editText.maxLines = lines
        }

    var inputType: Int
        get() = editText.inputType
        set(inputType) {
            editText.inputType = inputType
        }

    var postfix: String
        get() = postfixView.text.toString()
        set(postfix) {
            postfixView.text = postfix
            // An empty postfix hides its view.
            postfixView.setVisibleOrGone(postfix.isNotEmpty())
        }

    /**
     * Outside listeners are ignored; init installs InputFieldClickListener through super instead.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {}

    init {

        isClickable = true

        horizontalPadding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        verticalPaddingSmall = resources.getDimensionPixelSize(R.dimen.vertical_spacing_small)
        verticalPaddingTiny = resources.getDimensionPixelSize(R.dimen.vertical_spacing_tiny)
        verticalPaddingDefault = resources.getDimensionPixelSize(R.dimen.vertical_spacing_default)
        val verticalPaddingMedium = resources.getDimensionPixelSize(R.dimen.vertical_spacing_medium20)

        // The typed array must be recycled, which happens once every attribute has been read.
        val typedValue = context.obtainStyledAttributes(attrs, R.styleable.TextInputField)
        View.inflate(context, R.layout.input_field, this)
        root = findViewById(R.id.input_field_root)
        hintEditText = findViewById(R.id.input_field_layout)
        editText = findViewById(R.id.input_field_edit_text)
        underline = findViewById(R.id.input_field_underline)
        postfixView = findViewById(R.id.input_field_postfix)
        iconView = findViewById(R.id.input_field_icon)

        // Needed, along with a view id, for the framework to call this view's save and restore
        // methods.
        isSaveEnabled = true

        // The indices are positions in R.styleable.TextInputField, so they must follow its order.
        val allowEmojis = typedValue.getBoolean(7, false)

        val hint = typedValue.getString(2)
        val text = typedValue.getString(1)
        val inputEnabled = typedValue.getBoolean(0, true)
        val required = typedValue.getBoolean(14, false)
        val errorEnabled = typedValue.getBoolean(9, false)
        val showError = typedValue.getBoolean(15, false)
        val error = typedValue.getString(8)

        val toggleKeyboard = typedValue.getBoolean(16, false)
        val warningEnabled = typedValue.getBoolean(18, true)
        val warning = typedValue.getString(17)

        val lines = typedValue.getInteger(3, editText.maxLines)
        val inputType = typedValue.getInt(5, editText.inputType)
        // The default is -1, so a length filter is added only when the attribute gives a positive
        // value.
        val maxLength = typedValue.getInteger(4, -1)
        val postFix = typedValue.getString(13)
        val imeOptions = typedValue.getInt(6, editText.imeOptions)

        val icon = typedValue.getDrawable(12)
        focusedHintColor = typedValue.getResourceId(10, R.color.statelist_input_field_hint)
        focusedUnderlineColor = typedValue.getResourceId(11, R.color.active_accent)
        typedValue.recycle()

        // The order in which settings are applied is important

        editText.filters = arrayOf(EmojiFilter.filter)

        // The setter acts only on a change from false, so false keeps the EmojiFilter just
        // installed and true clears it.
        this.allowEmojis = allowEmojis
        this.required = required
        // Required is set first so that the hint setter can add the asterisk.
        this.hint = hint ?: ""
        // The text setter does nothing when the value equals the still-empty edit text, so an
        // absent attribute causes no restyle here.
        this.text = text ?: ""
        this.error = error
        this.errorEnabled = errorEnabled
        this.showError = showError
        this.toggleKeyboard = toggleKeyboard
        this.warning = warning
        this.warningEnabled = warningEnabled
        maxLines = lines
        this.inputType = inputType
        // Applied after allowEmojis so that replacing the filter array cannot drop the length
        // filter.
        if (maxLength > 0) this.maxLength = maxLength
        this.postfix = postFix ?: ""
        this.editText.isEnabled = inputEnabled

        // Input field imeOptions IME_ACTION_NEXT, IME_ACTION_DONE etc
        editText.imeOptions = imeOptions
        editText.setOnEditorActionListener(EditorActionHandler())

        // State handler
        setState(false)
        // setState(false) above gives the initial look; after that, focus changes pick the style.
        editText.setOnFocusChangeListener { _, hasFocus -> setState(hasFocus) }
        editText.addTextChangedListener(InputFieldTextWatcher(this))

        // The attribute drawable bypasses the icon property, which stays -1.
        iconView.setImageDrawable(icon)

        iconView.setVisibleOrGone(iconView.drawable != null)
        // super is used because this class's own setOnClickListener ignores its argument.
        super.setOnClickListener(InputFieldClickListener(this))
    }

    /**
     * Carries only the text; the other properties are not part of this saved state.
     */
    class SavedState : BaseSavedState {

        var text = ""

        constructor(superState: Parcelable?) : super(superState)
        constructor(parcel: Parcel) : super(parcel)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written after the parent's fields, matching the order in which the creator reads
            // them back.
            out.writeString(text)
        }

        companion object {
            @JvmField val CREATOR = TextInputFieldSavedStateCreator()
        }
    }
}
