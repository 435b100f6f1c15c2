/*
 * Loads the expense form's setup for an employee and spreads it over the view model's LiveData.
 * This covers currencies, a preselected currency taken from stored JSON or the default, VAT
 * availability, the category and payment type lists, attachment rules and the custom fields that
 * have options. Stored currency JSON that fails with an I/O error falls back quietly, while JSON
 * of the wrong shape aborts with PreferenceDataException.
 */
package com.zenvonor.hr.expenses.creation

import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.CurrencyModel
import com.zenvonor.hr.model.ExpenseCustomFieldAddModel
import com.zenvonor.hr.model.ExpenseInfoModel
import com.zenvonor.hr.preferences.PreferenceDataException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import app.status.EditableField
import java.io.IOException
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.calendar2.PreferencesLogoutAction
import app.util2.UiHelpers

internal suspend fun ExpenseViewModel.getExpensesInfoCoroutine() {
    when (val result: RequestResult<ExpenseInfoModel> = repository.getExpensesInfo(employeeId)) {
        is RequestResult.Success -> with(result.response) {
            this@getExpensesInfoCoroutine.currencies = result.response.currencies
            val currentCurrencyJson = UiHelpers.getReleasePrefs(preferences.context)
                .getString("lsakdjflalasdkja", "")

            // An IOException from the reader gives null and the fallback below. A
            // JsonDataException is rethrown as PreferenceDataException, which ends the coroutine
            // before any LiveData further down is posted.
            val currentCurrencyList = try {
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(CurrencyModel::class.java).fromJson(currentCurrencyJson)
            } catch (e: IOException) {
                null
            } catch (e: JsonDataException) {
                throw PreferenceDataException("CurrentCurrency data are unrecoverable", e)
            }
            val currency = if (currentCurrencyList != null) {
                currentCurrencyList
            } else {
                // The fallback is the response currency whose isoCode matches defaultCurrency, or
                // the view model's own defaultCurrency if none matches.
                currencies.find { it.isoCode == defaultCurrency }
                    ?: this@getExpensesInfoCoroutine.defaultCurrency
            }
            selectedCurrencyLive.postValue(currency)
            val frequentCurrencyJson: String? = UiHelpers.getReleasePrefs(preferences.context)
                .getString("lassakdjflaasdkja", "")
            // Same parsing rules as above, but here a null result is kept and stored as
            // selectedCurrency.
            val frequentCurrency: CurrencyModel? = try {
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build().adapter(CurrencyModel::class.java).fromJson(frequentCurrencyJson)
            } catch (e: IOException) {
                null
            } catch (e: JsonDataException) {
                throw PreferenceDataException("FrequentCurrency data are unrecoverable", e)
            }
            this@getExpensesInfoCoroutine.selectedCurrency = frequentCurrency
            updateCurrencies()
            // Posted after updateCurrencies() so the pair carries sortedCurrencies as that call
            // leaves them, together with the currency chosen above.
            selectedCurrencyPair.postValue(Pair(this@getExpensesInfoCoroutine.sortedCurrencies, currency))
            this@getExpensesInfoCoroutine.vatEnabled =
                preferences.getCompanyModules(PreferencesLogoutAction(this@getExpensesInfoCoroutine, 2)).vatEnabled
            pageLimit.postValue(this@getExpensesInfoCoroutine.vatEnabled)
            // The response lists are posted in pairs: categories go to paymentType and
            // vatAmountLabel, and paymentTypes go to reimbursable and vatAmountInput.
            paymentType.postValue(Pair(categories, null))
            reimbursable.postValue(
                Pair(paymentTypes, null)
            )
            vatAmountLabel.postValue(categories)
            vatAmountInput.postValue(paymentTypes)
            // A null attachmentRequired posts nothing, leaving attachmentsRequired at its prior
            // value.
            attachmentRequired?.let {
                attachmentsRequired.postValue(it)
            }

            // With no custom fields, expenseFieldValues and initialExpense are left untouched.
            if (customFields.isNotEmpty()) {
                val customFieldOptions =
                    customFields.filter { it.hasOptions() }
                val expenseCustomField =
                    customFieldOptions.map { expenseInfoModelCustomField ->
                        val type = expenseInfoModelCustomField.value
                        val valueModel: ExpenseCustomFieldAddModel = when (
                            type
                        ) {
                            // A StringData value is kept as is, so StringData("x") stays
                            // unchanged, while a null value turns into StringData("").
                            null,
                            is FlexiValue.StringData -> {
                                val valueData = expenseInfoModelCustomField.value as FlexiValue.StringData?
                                    ?: FlexiValue.StringData("")
                                expenseInfoModelCustomField.copy(value = valueData)
                            }
                            else -> {
                                // Other value kinds are kept when their toString() is non-empty,
                                // and an empty string form is replaced by an empty StringList.
                                val dataValue = expenseInfoModelCustomField.value?.toString()
                                expenseInfoModelCustomField.copy(value = if (!dataValue.isNullOrEmpty()) {
                                    expenseInfoModelCustomField.value
                                } else {
                                    FlexiValue.StringList(emptyList())
                                })
                            }
                        }
                        // Employee picker fields carry the employee list and no options, while
                        // every other type carries its option list and no employee model.
                        if (valueModel.type == "CustomEmployeePickerField") {
                            EditableField(
                                isCustom = true,
                                valueKey = expenseInfoModelCustomField.key.toString(),
                                field = expenseInfoModelCustomField.key,
                                options = null,
                                label = valueModel.label,
                                type = valueModel.type,
                                value = valueModel.value,
                                description = valueModel.description,
                                edit = null,
                                employeeModel = valueModel.employeeList
                            )
                        } else {
                            EditableField(
                                isCustom = true,
                                valueKey = expenseInfoModelCustomField.key.toString(),
                                field = expenseInfoModelCustomField.key,
                                options = valueModel.optionList,
                                label = valueModel.label,
                                type = valueModel.type,
                                value = valueModel.value,
                                description = valueModel.description,
                                edit = null,
                                employeeModel = null
                            )
                        }
                    }
                // Both receive the same list through setValue, which updates at once rather than
                // posting.
                expenseFieldValues.setValue(expenseCustomField)
                initialExpense.setValue(expenseCustomField)
            }
            isValidFlag.setValue(false)
            vatAmount.postValue("")
            // The attachment cap of 8 is posted on success and also on error below.
            maxAttachments.postValue(8)
        }

        is RequestResult.Error -> {
            maxAttachments.postValue(8)
            this@getExpensesInfoCoroutine.consumeError(result)
        }
    }
}
