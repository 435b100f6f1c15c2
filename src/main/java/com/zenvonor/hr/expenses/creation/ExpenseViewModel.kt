/*
 * Backs an expense-claim form. It keeps each input (amount, VAT, date, category, payment type,
 * currency, comment and attachments) in LiveData, and it formats and checks each value as it
 * changes. It also loads expense info and sends the claim in viewModelScope. Input enters through
 * updateField, updateFieldValue, setExpenseDate and selectCurrency, which write the LiveData that
 * the validators read. isFormValid marks bad fields before sending, while updateFormState checks
 * the same things without marking any. selectCurrency sets selectedCurrencyLive before amounts are
 * reformatted, because the symbol shown with an amount comes from that currency.
 */
package com.zenvonor.hr.expenses.creation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.model.CategoryModel
import com.zenvonor.hr.model.CurrencyModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.PaymentTypeModel
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import com.zenvonor.hr.ui.views.BaseViewModel
import com.squareup.moshi.Moshi
import app.status.EditableField
import app.util2.UiHelpers
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.calendar2.PreferencesLogoutAction
import kotlinx.coroutines.launch
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import app.ui.settings.DateUtils
import util.parseNumber
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale

class ExpenseViewModel(
    repository: ISageHRRepository,
    permissionChecker: PermissionChecker,
    pref: AccountPreferences
) : BaseViewModel(repository, pref) {

    /**
     * Holds the amount as formatAmount returns it, two decimals with a dot (for example "12.50");
     * it is reset to "" when isAmountValid rejects it.
     */
    val amount = MutableLiveData<String>()
    /**
     * The amount with the selected currency's symbol, placed before or after the number according
     * to symbolFirst.
     */
    val formattedAmount = MutableLiveData<String>()
    /**
     * Today's date in the device zone, taken at midnight UTC and stored as epoch seconds.
     */
    val date = MutableLiveData(
        LocalDate.now().atStartOfDay(ZoneOffset.UTC).toEpochSecond(
        )
    )
    val dateLabel = MutableLiveData<String>()

    /** The categories to pick from, with the picked one (null until picked). */
    val paymentType = MutableLiveData<Pair<List<CategoryModel>, CategoryModel?>>()
    /** The payment types to pick from, with the picked one (null until picked). */
    val reimbursable = MutableLiveData<Pair<List<PaymentTypeModel>, PaymentTypeModel?>>()

    var vatEnabled = false
    /** The company's payment types (expense info). */
    val vatAmountInput = MutableLiveData<List<PaymentTypeModel>>()
    /** The company's categories (expense info). */
    val vatAmountLabel = MutableLiveData<List<CategoryModel>>()
    var selectedCurrency: CurrencyModel? = null
    val selectedCurrencyPair = MutableLiveData<Pair<List<CurrencyModel>, CurrencyModel>>()
    val comment = MutableLiveData<String>()
    val vatAmount = MutableLiveData<String>()
    val vatAmountDisplay = MutableLiveData<String>()
    /** The outcome of the last create request: the new claim, or the failure. */
    val vatRate = MutableLiveData<Result<ExpenseClaimModel>>()
    val paymentTypeValue = MutableLiveData<String>()
    val category = MutableLiveData<String>()
    val expenseDate = MutableLiveData<String>()
    /**
     * These ISO codes are always listed first by updateCurrencies, and selecting one of them does
     * not change selectedCurrency.
     */
    val supportedIsoCodes = listOf("EUR", "GBP", "USD")
    /**
     * The currency that selectCurrency applies when updateField receives the "currency" key.
     */
    val defaultCurrency = CurrencyModel(
        "EUR",
        "Euro",
        "€",
        true,
        ".",
        ",",
        100
    )
    /**
     * The full currency list that updateCurrencies orders; nothing is shown if it stays empty.
     */
    internal var currencies: List<CurrencyModel> = emptyList()
    val selectedCurrencyLive = MutableLiveData<CurrencyModel>()


    /**
     * When VAT is off, the VAT amount is not checked at all, so an empty or missing VAT amount
     * passes.
     */
    fun isVatValid(): Boolean {
        // If VAT is enabled, a VAT amount must be entered
        return if (vatEnabled) {
            vatAmount.value != null && vatAmount.value != ""
        } else {
            true
        }
    }

    /**
     * Read once, when the view model is built.
     */
    val employeeId = pref.getUser(PreferencesLogoutAction(this)).employee_id

    val maxAttachments = MutableLiveData(8)

    /**
     * Each entry pairs the constant 1 with an attachment, and the newest entry is first;
     * attachmentItems is given this same list object, not a copy.
     */
    internal val attachmentList = ArrayList<Pair<Int, Attachment>>()

    val attachmentItems = MutableLiveData <ArrayList<Pair<Int, Attachment>>>()
    val attachmentName = MutableLiveData("")
    val attachmentsRequired = MutableLiveData<Boolean>()


    val expenseFieldValues = MutableLiveData(emptyList<EditableField>())

    val initialExpense = MutableLiveData(emptyList<EditableField>())

    val expense = MutableLiveData(EditableField())

    /**
     * Computed once at construction, so later changes to expense do not update it.
     */
    val currencyText = MutableLiveData(expense.value?.value.toString())

    val descriptionText = MutableLiveData("")

    val isValidFlag = MutableLiveData(true)

    /**
     * Order matters here: selectedCurrencyLive is set first, because the reformatting at the end
     * reads its symbol.
     */
    fun selectCurrency(currency: CurrencyModel) {
        // Update the selected currency live data
        selectedCurrencyLive.value = currency

        // Check if the currency is not in the supported list
        if (currency.isoCode !in supportedIsoCodes) {
            // Only a currency outside the supported list is remembered here. Picking EUR, GBP or
            // USD afterwards keeps the last unsupported one in the frequent group.
            selectedCurrency = currency
            updateCurrencies()

            // Stores the currency as JSON under a key that is written only for unsupported
            // currencies.
            UiHelpers.putStringPref(
                preferences.context,
                "lassakdjflaasdkja",
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(CurrencyModel::class.java)
                    .toJson(currency)
            )
        }

        // Every selected currency, supported or not, is stored as JSON under this second key.
        UiHelpers.putStringPref(
            preferences.context,
            "lsakdjflalasdkja",
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(CurrencyModel::class.java)
                .toJson(currency)
        )

        // If updateCurrencies has never run, the list in this pair is empty.
        selectedCurrencyPair.value = Pair(
            sortedCurrencies,
            selectedCurrencyLive.value!!
        )

        // Reformats the amounts that are already entered, so the displayed symbol follows the new
        // currency.
        if (amount.value != null) {
            updateFieldValue("amount", amount.value.toString(), "amount")
        }
        if (vatEnabled && vatAmount.value != null) {
            updateFieldValue("vat_amount", vatAmount.value.toString(), "vat_amount")
        }
    }

    internal var sortedCurrencies: List<CurrencyModel> = emptyList()
    internal var frequentCurrencies: List<CurrencyModel> = emptyList()
    /**
     * Builds sortedCurrencies as two groups. The supported currencies come first (in the order of
     * currencies), then selectedCurrency, and these are marked frequentlyUsed. After them come all
     * others, marked not frequent. For example, currencies [USD, JPY, EUR, CHF] with CHF selected
     * gives [USD, EUR, CHF, JPY].
     */
    internal fun updateCurrencies() {

        val filteredCurrencies =
            currencies.filter { currency -> supportedIsoCodes.contains(currency.isoCode) }

        val sortedIsoCodes = listOfNotNull(selectedCurrency)

        (filteredCurrencies + sortedIsoCodes).map {
            it.frequentlyUsed = true
        }

        frequentCurrencies =
            (filteredCurrencies + sortedIsoCodes)

        // Leaving out the rest by ISO code, not by identity, prevents a selected currency from
        // appearing twice even when it is a different object from the one in currencies.
        val idCodes = (filteredCurrencies + sortedIsoCodes).map { it.isoCode }
        val sortedAllCurrencies = currencies
            .filterNot { currency -> currency.isoCode in idCodes }
        sortedAllCurrencies.map {
            it.frequentlyUsed = false
        }

        sortedCurrencies = filteredCurrencies + sortedIsoCodes + sortedAllCurrencies
    }

    /**
     * Inserting at index 0 puts the newest attachment first, and attachmentName then holds the
     * newest attachment's uri.
     */
    fun addAttachment(attachment: Attachment) {
        val itemPair = Pair(1, attachment)
        attachmentList.add(0, itemPair)
        attachmentItems.setValue(attachmentList)
        attachmentName.value = attachment.uri
    }

    /**
     * Returns true when at least one attachment exists. With no attachments it returns false only
     * if attachmentsRequired is true; null counts as not required.
     */
    private fun isAttachmentOptional(): Boolean {

        // With attachmentsRequired true, this returns true only when at least one attachment is
        // present.
        if ((attachmentItems.value?.count() ?: 0) >= 1) {
            return true
        }
        if (attachmentsRequired.value == true) {
            return false
        }
        return true
    }

    /**
     * Compares strings, not numbers. These are the zero forms, and formatAmount turns both zero
     * and unparseable input into "0.00".
     */
    fun isAmountValid(): Boolean {
        return when (amount.value) {
            "", "0", "0.0", "0.00" -> false
            else -> amount.value != null
        }
    }



    /**
     * Only sets error flags to false and never back to true; the handlers for the individual
     * fields clear them. The return value runs the checks again instead of reading the flags.
     */
    fun isFormValid(): Boolean {
        if (!isAmountValid()) {
            amountValid.value = false
        }
        if (expenseDate.value == null || dateLabel.value == "") {
            dateValid.value = false
        }
        if (category.value == null || category.value == "") {
            categoryValid.value = false
        }
        if (paymentTypeValue.value == null || paymentTypeValue.value == "") {
            paymentTypeValid.value = false
        }

        if (!isAttachmentOptional()) {
            attachmentsValid.value = false
        }

        if (!isVatValid()) {
            vatValid.value = false
        }

        return isAmountValid() &&
                expenseDate.value != null &&
                dateLabel.value != "" &&
                category.value != null &&
                category.value != "" &&
                paymentTypeValue.value != null &&
                paymentTypeValue.value != "" &&
                isAttachmentOptional() && isVatValid()
    }

    val isFormValidState = MutableLiveData(false)
    /** Whether the form asks for VAT (the company's setting, posted with the expense info). */
    val pageLimit = MutableLiveData(false)
    val amountValid = MutableLiveData(true)
    val dateValid = MutableLiveData(true)
    val categoryValid = MutableLiveData(true)
    val attachmentsValid = MutableLiveData(true)
    val vatValid = MutableLiveData(true)
    val paymentTypeValid = MutableLiveData(true)
    val employeeInfo = MutableLiveData(EmployeePersonalInformationOptionsModel())
    val employeeName = MutableLiveData("")


    /**
     * The employee-picker case is handled before the key switch. It stores obj as the value and
     * newValue as the key, and a null obj becomes the text "null".
     */
    fun updateField(newValue: String, obj: String?) {
        val currentField = expense.value
        if (currentField?.type == "CustomEmployeePickerField") {
            expense.value =
                currentField?.copy(
                    value = FlexiValue.StringData(obj.toString()),
                    valueKey = newValue
                )
            return
        }
        when (obj) {
            "amount" -> {
                expense.value =
                    expense.value?.copy(
                        value = FlexiValue.StringData(newValue),
                        valueKey = newValue
                    )
            }

            "category" -> {
                // Clears or sets the category error as soon as the value changes, unlike
                // isFormValid, which can only set it.
                categoryValid.value = newValue.isNotEmpty()
                category.value = newValue
                expense.value =
                    expense.value?.copy(
                        value = FlexiValue.StringData(newValue)
                    )
            }

            "payment_type" -> {
                paymentTypeValid.value = newValue.isNotEmpty()
                paymentTypeValue.value = newValue
                expense.value =
                    expense.value?.copy(
                        value = FlexiValue.StringData(newValue)
                    )
            }

            "vat_amount" -> {
                expense.value =
                    expense.value?.copy(
                        value = FlexiValue.StringData(newValue),
                        valueKey = newValue
                    )
            }

            "currency" -> {
                selectCurrency(defaultCurrency)
            }

            else -> {
                expense.value =
                    expense.value?.copy(
                        value = FlexiValue.StringData(newValue),
                        valueKey = obj
                    )
            }
        }
    }

    /**
     * Takes text in yyyy-MM-dd form. expenseDate keeps the ISO date, and dateLabel shows it as "dd
     * MMM yyyy". Empty input clears both and marks the date invalid.
     */
    fun setExpenseDate(it: String) {
        if (it != "") {
            expenseDate.value = DateUtils.toLocalDate(it, "yyyy-MM-dd").toString()
            dateLabel.value = DateUtils.toLocalDate(it, "yyyy-MM-dd")?.let { localDate ->
                DateUtils.formatWithPattern(
                    localDate,
                    "dd MMM yyyy"
                )
            }
            dateValid.value = true
        } else {
            expenseDate.value = ""
            dateLabel.value = ""
            dateValid.value = false
        }
    }



    /**
     * Handles amount, VAT and comment in their own LiveData. Any other key updates the matching
     * entry in expenseFieldValues, storing type as its key.
     */
    fun updateFieldValue(field: String, newValue: String, type: String?) {
        when (field) {
            "amount" -> {
                amount.value = formatAmount(newValue)
                // If symbolFirst is not true, the branch uses !!, so a currency must be selected
                // before an amount is entered. With a symbol-first "€" the result is "€ 12.50",
                // otherwise "12.50 €".
                formattedAmount.value =
                    if (selectedCurrencyLive.value?.symbolFirst == true) "${selectedCurrencyLive.value?.symbol} ${amount.value}" else "${amount.value} ${selectedCurrencyLive.value!!.symbol}"
                amountValid.value = isAmountValid()
                // A zero or unparseable amount clears both the text and its display instead of
                // showing "0.00".
                if (!isAmountValid()) {
                    formattedAmount.value = ""
                    amount.value = ""
                }
            }

            "vat_amount" -> {
                vatAmount.value = formatAmount(newValue)
                vatAmountDisplay.value =
                    if (selectedCurrencyLive.value?.symbolFirst == true) "${selectedCurrencyLive.value?.symbol} ${vatAmount.value}" else "${vatAmount.value} ${selectedCurrencyLive.value!!.symbol}"
                vatValid.value = isVatValid()
                if (!isVatValid()) {
                    vatAmountDisplay.value = ""
                    vatAmount.value = ""
                }
            }

            "comment" -> {
                comment.value = newValue
            }

            else -> {
                val updatedExpenseFields = expenseFieldValues.value?.map {
                    if (it.field == field) {
                        it.copy(
                            value = FlexiValue.StringData(newValue),
                            valueKey = type
                        )
                    } else {
                        it
                    }
                }
                expenseFieldValues.value = updatedExpenseFields
            }
        }

        // Compares whole lists by equality. Amount, VAT and comment changes do not touch
        // expenseFieldValues, so they leave this result as it was.
        if (expenseFieldValues.value == initialExpense.value) {
            isFormValidState.value = false
        } else {
            isFormValidState.value = true
        }
    }

    /** The claim is sent only when this holds (the same checks as [isFormValid], which marks the fields in error). */
    fun isValid(): Boolean = isFormValid()

    /**
     * Whether the form could be sent now, without marking any field in error: recomputed whenever
     * the amount, date, category, payment type or attachments change.
     */
    fun updateFormState(): Boolean =
        isAmountValid() &&
                !expenseDate.value.isNullOrEmpty() &&
                !category.value.isNullOrEmpty() &&
                !paymentTypeValue.value.isNullOrEmpty() &&
                isAttachmentOptional() && isVatValid()

    /** The attachments as a list source (the same data as [attachmentItems]). */
    val attachmentsLive: MutableLiveData<ArrayList<Pair<Int, Attachment>>>
        get() = attachmentItems

    /** Sends the form as a new claim; the outcome lands in [vatRate]. */
    fun createExpenseClaim() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            createExpenseClaimCoroutine()
        }
    }

    /**
     * Runs after all the property initializers above it, so it overrides maxAttachments' starting
     * value of 8 with 0 and then starts loading the expense info.
     */
    init {
        maxAttachments.value = 0
        getExpensesInfo()
    }

    private fun getExpensesInfo() {
        viewModelScope.launch {
            getExpensesInfoCoroutine()
        }
    }

    companion object {
        /**
         * Parses the text and prints it with exactly two decimals, US symbols and no grouping. For
         * example, "12.5" gives "12.50", and text that parses to null gives "0.00".
         */
        fun formatAmount(amount: String): String {

            val format = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
            return format.format(
                amount.parseNumber(
                ) ?: 0.0
            )
        }
    }
}
