/*
 * View, keyboard and LiveData helpers plus formatting for payslips and expenses, all stand-alone
 * top-level functions with no state shared between them. formatAmount builds a US-style "#,##0.00"
 * string and hands it to replaceSeparators to put in the currency's own separators. The remaining
 * helpers map statuses and expense fields to resources, or parse and round amounts.
 */
package app.support

/*
 * App helpers (views, keyboard, payslip and expense formatting) moved out of the R8-merged
 * CommonUtils.kt, whose other members are library internals and stay out of the build.
 */

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import en.PayslipsItemUiModel
import app.ui.listeners.DebouncedClickListener
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CurrencyModel
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.model.PayslipsItemModel
import com.zenvonor.hr.model.StatusCodeModel
import com.zenvonor.hr.ui.text.CombinedResourceWithString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Walks the chain of ContextWrapper base contexts, starting from the view's context, until it
 * meets an AppCompatActivity. It returns null when the chain ends without one, for example on an
 * application context.
 */
fun View.findActivity(): AppCompatActivity? {
    var context: Context? = this.context
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Takes off the observer that [previous] removes (the result of an earlier call), then observes
 * this LiveData with [observer] for [owner]'s lifecycle. Returns what removes [observer], or null
 * when nothing is observed because the owner or the LiveData is absent.
 */
fun LiveData<*>?.observeInstead(owner: LifecycleOwner?, observer: Observer<Any?>, previous: (() -> Unit)?): (() -> Unit)? {
    // The earlier observer is removed first, even when the new observation cannot start, so a null
    // owner or LiveData still clears it.
    previous?.invoke()
    if (owner == null || this == null) return null
    observe(owner, observer)
    return { removeObserver(observer) }
}

/**
 * Unlike findActivity, this does not unwrap ContextWrappers, so the cast holds only when the
 * view's own context is the activity.
 */
fun View.findSupportFragmentManager(): FragmentManager = (context as AppCompatActivity).supportFragmentManager

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Boolean?.orFalse(): Boolean = this ?: false

fun String.replaceSeparators(
    thousandSeparatorOld: String,
    thousandSeparatorNew: String,
    decimalSeparatorOld: String,
    decimalSeparatorNew: String,
): String {
    var result = this
    if (result.isNotEmpty()) {
        // go through placeholders so the two separators can be swapped safely
        result = result.replace(thousandSeparatorOld, "T")
        result = result.replace(decimalSeparatorOld, "D")
        // Example with thousands "." to "," and decimal "," to ".": "1.234,56" becomes "1T234D56",
        // then "1,234D56", then "1,234.56".
        result = result.replace("T", thousandSeparatorNew)
        result = result.replace("D", decimalSeparatorNew)
        return result

    } else {
        return ""
    }

}

fun View.setInvisibleIf(condition: Boolean) {
    this.visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

fun View.setClickHandler(function: (View) -> Unit) {
    this.setOnClickListener(DebouncedClickListener { function(it) })
}

fun View.setVisibleOrGone(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * SHOW_IMPLICIT marks the request as one the user did not ask for directly.
 */
fun Context.showKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun statusIcon(model: StatusCodeModel?): Int {
    // A null model or any other status gets the awaiting icon. (The decompiled code read the
    // compiler's when-mapping table; its cases 1 to 4 are the statuses below, in order.)
    return when (model) {
        // An approved expense is still awaiting payout; only PAID gets the tick.
        StatusCodeModel.APPROVED -> R.drawable.ic_status_awaiting_payout
        StatusCodeModel.PAID -> R.drawable.ic_status_tick
        StatusCodeModel.DECLINED, StatusCodeModel.CANCELED -> R.drawable.ic_status_cross
        else -> R.drawable.ic_status_awaiting
    }
}

/**
 * Picks the title for an expense field. For amount, payment_type, category, vat_amount, comment
 * and expense_date, an empty value picks one title and a non-empty value another. Attachment and
 * currency ignore the value, and any unknown field gets the generic error message.
 */
fun expenseFieldTitle(field: String, value: String): Int {
    return when (field) {
        "attachment" -> R.string.upload_attachment_modal_title
        "amount" ->
            if (value.length == 0) R.string.expense_create_amount_edit_title
            else R.string.expense_create_amount_title
        "payment_type" ->
            if (value.length == 0) R.string.expense_create_payment_edit_title
            else R.string.expense_create_payment_title
        "category" ->
            if (value.length == 0) R.string.expense_create_category_edit_title
            else R.string.expense_create_category_title
        "currency" -> R.string.expense_filter_section_currency
        "vat_amount" ->
            if (value.length == 0) R.string.add_vat_title
            else R.string.expense_create_vat_edit_title
        "comment" ->
            if (value.length == 0) R.string.add_description_title
            else R.string.expense_create_description_title
        "expense_date" ->
            if (value.length == 0) R.string.expense_create_date_edit_title
            else R.string.expense_summary_date_title
        else -> R.string.generic_error_message
    }
}

fun formatAmount(amount: String?, currency: CurrencyModel?): String? {
    if (amount != null && amount.length != 0 && currency != null) {
        val value = amount.toDouble()
        // Locale.US symbols fix the intermediate form as "," for thousands and "." for decimals,
        // e.g. 1234.5 gives "1,234.50". replaceSeparators then maps those to the currency's
        // thousandsSeparator and decimalMark.
        val formatted = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(value)
        return formatted.replaceSeparators(",", currency.thousandsSeparator, ".", currency.decimalMark)
    }
    return null
}

fun PayslipsItemModel.toUiModel(payslipLocalization: PayslipLocalization): PayslipsItemUiModel {
    // UK, GB and any localisation not listed get the take-home-pay text; DE, ZA, CA, US, FR and IE
    // put the net pay into the net subtitle string.
    val text: IText = when (payslipLocalization) {
        PayslipLocalization.DE ->
            ResourceTextFormatted(R.string.list_cell_subtitle_net, arrayOf(this.netPayFormatted))
        PayslipLocalization.UK, PayslipLocalization.GB ->
            CombinedResourceWithString(R.string.take_home_pay, this.netPayFormatted)
        PayslipLocalization.ZA ->
            ResourceTextFormatted(R.string.list_cell_subtitle_net, arrayOf(this.netPayFormatted))
        PayslipLocalization.CA ->
            ResourceTextFormatted(R.string.list_cell_subtitle_net, arrayOf(this.netPayFormatted))
        PayslipLocalization.US ->
            ResourceTextFormatted(R.string.list_cell_subtitle_net, arrayOf(this.netPayFormatted))
        PayslipLocalization.FR ->
            ResourceTextFormatted(R.string.list_cell_subtitle_net, arrayOf(this.netPayFormatted))
        PayslipLocalization.IE ->
            ResourceTextFormatted(R.string.list_cell_subtitle_net, arrayOf(this.netPayFormatted))
        else ->
            CombinedResourceWithString(R.string.take_home_pay, this.netPayFormatted)
    }
    return PayslipsItemUiModel(StringText(this.processedAtFormatted), text, this.id)
}

fun normalizeDecimalSeparator(input: String): String {
    var result = input
    if (result.contains(",")) {
        // every comma becomes a dot, then the last dot becomes a comma again
        val replaced = result.replace(",", ".")
        // Example: "1,234.56" becomes "1.234.56", then "1.234,56"; input without a comma is
        // returned unchanged.
        val index = replaced.lastIndexOf(".")
        if (index != -1) {
            val builder = StringBuilder(replaced)
            builder.setCharAt(index, ',')
            result = builder.toString()
        }
    }
    return result
}

fun formatRounded(value: Float): String {
    // These strings match Float.toString's text for the special values.
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        if (value < 0.0f) {
            return "-Infinity"
        }
        return "Infinity"
    }
    // With decimals at 1 the factor is 10, so the value is rounded to one decimal, halves away
    // from zero. For example, 2.46 gives 24.6, then 25, then "2.5", and -2.46 gives -24.6, then
    // -25, then "-2.5".
    val decimals = Math.max(1, 0)
    val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
    val scaled = value * factor
    val truncated = scaled.toInt()
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else if (truncated - scaled >= 0.5f) truncated - 1 else truncated) / factor
    if (decimals > 0) {
        return rounded.toString()
    }
    return rounded.toInt().toString()
}

/**
 * Keeps only digits, '.', ',' and '-', then reads them with German grouping for DE and US grouping
 * otherwise. For example, "€1.234,56" as DE gives 1234.56, and "£1,234.56" otherwise gives
 * 1234.56. When parse throws because the start cannot be read, runCatching turns the result into
 * null.
 */
fun parseAmount(formattedAmount: String, payslipCountry: PayslipLocalization): Double? =
    runCatching {
        val digits = formattedAmount.filter { "0123456789.,-".contains(it) }
        when (payslipCountry) {
            PayslipLocalization.DE ->
                NumberFormat.getInstance(Locale("de", "DE")).parse(digits)?.toDouble() ?: 0.0
            else ->
                NumberFormat.getInstance(Locale("en", "US")).parse(digits)?.toDouble() ?: 0.0
        }
    }.getOrNull()
