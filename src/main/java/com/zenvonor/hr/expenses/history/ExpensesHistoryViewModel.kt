package com.zenvonor.hr.expenses.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ExpenseFilter
import com.zenvonor.hr.model.ExpenseInfoModel
import com.zenvonor.hr.ui.views.BaseViewModel

import java.time.LocalDate

import kotlinx.coroutines.launch

import app.ui.settings.DateUtils
import events.Event
import app.preferences.AccountPreferences

/**
 * Loads the user's expense years, then the claim history for the selected year.
 */
class ExpensesHistoryViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences
) :
    BaseViewModel(repository, preferences) {

    val user = getUser()
    /**
     * The current year, fixed when the view model is created.
     */
    private val showYear = LocalDate.now().year

    var searchName = MutableLiveData<String?>("")
        private set
    var filters = ArrayList<ExpenseFilter>()
    var appliedFilters = ArrayList<ExpenseFilter>()
    var errorState = MutableLiveData<Event<ExpenseClaimModel>>()

    var isLoading = MutableLiveData<Boolean>()
    var isRefreshing = MutableLiveData<Boolean>()
    var pageSize = MutableLiveData<Int>()
    var currencies = MutableLiveData<List<String>>()
    val claims = MutableLiveData<List<ExpenseClaimModel>>()
    val itemIds = MutableLiveData<List<Int>>()
    var lastSelectedId: Int? = null

    init {
        getExpenseInfo()
    }

    private fun getExpenseInfo() {
        viewModelScope.launch {
            when (val result = repository.getExpensesInfo(user.employee_id)) {
                is RequestResult.Success -> {
                    // The page size is set on both success and error.
                    pageSize.value = 8
                    val expenseInfo = result.response as ExpenseInfoModel
                    currencies.value = expenseInfo.currencies

                    val validFrom = expenseInfo.firstExpenseDate
                    // The earliest year comes from the first expense date, or is the current year
                    // when there is none.
                    val year =
                        validFrom?.let { DateUtils.toLocalDate(DateUtils.parseDate(it)).year }
                            ?: LocalDate.now().year

                    // Years run from newest to oldest. For example, a first expense two years back
                    // gives three entries.
                    itemIds.value = (showYear downTo year).toList()
                    itemIds.value?.let {
                        // The newest year is selected and its history is loaded first.
                        lastSelectedId = it[0]
                        selectItem(it[0])
                        getExpensesClaimHistory(it[0])
                    }
                }

                is RequestResult.Error -> {
                    pageSize.value = 8
                    consumeError(result)
                }
            }
        }
    }

    fun getExpensesClaimHistory(year: Int) {
        viewModelScope.launch {
            when (val result =
                repository.getExpensesClaimHistory(user.employee_id, year)) {
                is RequestResult.Success -> {
                    val response = result.response as List<ExpenseClaimModel>
                    claims.value = response
                    // Totals are worked out from both the full list and the filtered list for that
                    // year.
                    updateCurrencyTotals(
                        response, filterClaims(response), year
                    )

                    isLoading.value = false
                    isRefreshing.value = true
                }

                is RequestResult.Error -> consumeError(result)
            }
        }
    }

    fun getExpenseClaim(expenseClaimId: String) {
        viewModelScope.launch {
            when (val result = repository.getExpenseClaim(user.employee_id, expenseClaimId)) {
                is RequestResult.Success -> {
                    // errorState carries the fetched claim, and ExpenseDetailObserver receives it.
                    errorState.value = Event(result.response as ExpenseClaimModel)
                }

                is RequestResult.Error -> consumeError(result)
            }
        }
    }
}
