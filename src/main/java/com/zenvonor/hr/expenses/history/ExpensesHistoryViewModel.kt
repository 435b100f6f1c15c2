/*
 * Backs the expense history list: it loads the range of years that have expenses, then the claims
 * of the selected year, filters them by status and sums the shown claims per currency.
 * getExpenseInfo runs from init, builds the year list newest first, selects the newest year and
 * loads its history. Each history response reaches updateCurrencyTotals tagged with its year, and
 * totals are recomputed only while that year is still selectedId. Each status filter keeps two
 * state flags; appliedFilters holds the filters in force, selectedFilters those checked in the
 * open sheet, and the sheet's outcome goes through selectItem(filter, year) into toggleFilter.
 */
package com.zenvonor.hr.expenses.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar2.PreferencesLogoutAction
import app.preferences.AccountPreferences
import app.support.formatAmount
import app.ui.settings.DateUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.CurrencyModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ExpenseFilter
import com.zenvonor.hr.model.ExpenseInfoModel
import com.zenvonor.hr.model.ExpensesCurrencyModel
import com.zenvonor.hr.model.SimplifiedCurrencyModel
import com.zenvonor.hr.model.StatusCodeModel
import com.zenvonor.hr.model.UserModel
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.views.BaseViewModel
import events.Event
import java.time.LocalDate
import kotlinx.coroutines.launch

class ExpensesHistoryViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences
) : BaseViewModel(repository, preferences) {

    /**
     * The year whose totals are shown; updateCurrencyTotals drops totals computed for any other
     * year.
     */
    var selectedId: Int = 0
    var lastSelectedId: Int? = null

    /**
     * Read once at construction; its employee_id is used for every request here.
     */
    val user: UserModel = preferences.getUser(PreferencesLogoutAction(this, 5))

    /**
     * Five status filters, each matching claims of one status code; all start unchecked with
     * previousState null.
     */
    val filters = arrayListOf(
        ExpenseFilter(
            R.string.expenses_filter_paid,
            R.drawable.ic_status_tick,
            false,
            null
        ) { claim -> claim.statusCode == StatusCodeModel.PAID },
        ExpenseFilter(
            R.string.expenses_filter_waiting_approval,
            R.drawable.ic_status_awaiting,
            false,
            null
        ) { claim -> claim.statusCode == StatusCodeModel.AWAITING_APPROVAL },
        ExpenseFilter(
            R.string.expense_filter_approved,
            R.drawable.ic_status_awaiting_payout,
            false,
            null
        ) { claim -> claim.statusCode == StatusCodeModel.APPROVED },
        ExpenseFilter(
            R.string.expenses_filter_declined,
            R.drawable.ic_status_cross,
            false,
            null
        ) { claim -> claim.statusCode == StatusCodeModel.DECLINED },
        ExpenseFilter(
            R.string.expense_filter_unsubmitted,
            R.drawable.ic_status_awaiting,
            false,
            null
        ) { claim -> claim.statusCode == StatusCodeModel.UNSUBMITTED },
    )

    val filtersActive: MutableLiveData<Boolean?> = MutableLiveData(false)
    /**
     * The filters in force; ExpenseHistoryItemHandler also edits this list in place.
     */
    val appliedFilters = arrayListOf<ExpenseFilter>()
    /**
     * Rebuilt by setFilters each time toggleFilter runs with filters active.
     */
    private val changedFilters = arrayListOf<ExpenseFilter>()

    val currentYear = LocalDate.now().year

    val itemIds = MutableLiveData<List<Int>>()

    val claims = MutableLiveData<List<ExpenseClaimModel>?>()

    /**
     * Pairs the status filters with an all entry whose predicate accepts every claim.
     */
    val filterSelection = MutableLiveData(
        Pair(
            filters,
            ExpenseFilter(
                R.string.expenses_filter_all,
                R.drawable.ic_status_all,
                false,
                false
            ) { true }
        )
    )

    /**
     * Set to zero in init until the expense info request returns, then to 8 on success and on
     * error alike.
     */
    val pageSize = MutableLiveData(8)

    val currencies = MutableLiveData<List<CurrencyModel>?>()

    /**
     * Shown when no totals can be built: one entry formatted 0.00 with value 0.0 and no symbol.
     */
    val defaultCurrency = ExpensesCurrencyModel(
        R.string.ok,
        listOf(
            SimplifiedCurrencyModel(
                "0.00",
                0.0,
                "",
                symbolFirst = true
            )
        )
    )

    val selectedCurrency = MutableLiveData<ExpensesCurrencyModel?>(defaultCurrency)

    /**
     * Holds whether the unfiltered list was empty, the filtered claims, and the year they were
     * requested for.
     */
    val filteredResult = MutableLiveData<Triple<Boolean, List<ExpenseClaimModel>, Int>?>()

    val filteredClaims = MutableLiveData<List<ExpenseClaimModel>?>()

    val hasResults = MutableLiveData<Boolean?>()

    val errorMessage = MutableLiveData<Any?>()

    val lastResult = MutableLiveData<Triple<Boolean, List<ExpenseClaimModel>, Int>?>()

    val isLoading = MutableLiveData(false)

    val isRefreshing = MutableLiveData(false)

    val isEmpty = MutableLiveData(false)

    val filtersPending = MutableLiveData(false)
    val filtersOpen = MutableLiveData(false)
    val filterIcon = MutableLiveData(R.drawable.ic_filter_white)
    private val hasFilterChanges = MutableLiveData(false)

    val selectedPosition = MutableLiveData(0)

    /**
     * Upper end of the year list built in getExpenseInfo.
     */
    private val showYear = LocalDate.now().year

    var searchName = MutableLiveData<String?>("")
        private set
    var fetchedClaim = MutableLiveData<Event<ExpenseClaimModel>>()

    /**
     * False until the filter sheet is applied; false again after a reset or a clear, which makes
     * the next opening of the sheet start from the "all" entry (ExpenseHistoryContent).
     */
    val selectAllState = MutableLiveData<Boolean?>(false)

    /**
     * The filters checked in the open sheet; they become [appliedFilters] when the sheet is
     * applied (selectItem(filter, year) with filtersActive true).
     */
    val selectedFilters = arrayListOf<ExpenseFilter>()

    init {
        isLoading.value = true
        isRefreshing.value = false
        if (filtersOpen.value == true) {
            filters.forEach { grandChild ->
                appliedFilters.forEach { child ->
                    if (grandChild == child) {
                        grandChild.currentState = child.currentState
                        grandChild.previousState = child.previousState
                    }
                }
            }
        }
        pageSize.value = 0
        // getExpenseInfo launches its own coroutine, so this outer launch only defers its start.
        viewModelScope.launch {
            getExpenseInfo()
        }
    }

    fun toggleFilter(filter: ExpenseFilter, requestVersion: Int) {
        // With filters switched off, every filter is reset and the totals are rebuilt from all
        // claims of the year.
        if (filtersActive.value == false) {
            filterIcon.value = R.drawable.ic_filter_white
            appliedFilters.clear()
            changedFilters.clear()
            filters.forEach { grandChild ->
                grandChild.currentState = false
                grandChild.previousState = null
            }
            val originalClaims = claims.value
            val filtered = originalClaims?.let { filterClaims(it) }
            if (originalClaims != null && filtered != null) {
                updateCurrencyTotals(originalClaims, filtered, requestVersion)
            }
        } else {
            // With filters on, the checkbox states are rebuilt from appliedFilters, and totals are
            // recomputed only when at least one filter is applied.
            filtersOpen.value = true
            filtersPending.value = false
            changedFilters.clear()
            filterIcon.value = R.drawable.ic_filter_apply_white
            setFilters(changedFilters)
            if (appliedFilters.size > 0) {
                val originalClaims = claims.value
                val filtered = originalClaims?.let { filterClaims(it) }
                if (originalClaims != null && filtered != null) {
                    updateCurrencyTotals(originalClaims, filtered, requestVersion)
                }
            }
        }
    }

    private fun filterClaims(claims: List<ExpenseClaimModel>): List<ExpenseClaimModel> {
        // With no applied filter every claim is kept; otherwise a claim stays when any applied
        // filter matches it. For example, with Paid and Declined applied, paid and declined claims
        // stay and an approved one is dropped.
        return if (appliedFilters.size == 0) {
            return claims
        } else {
            claims.filter { child ->
                var result = false
                appliedFilters.forEach { grandChild ->
                    if (!result) {
                        result = grandChild.filterFunction(child)
                    }
                }
                result
            }
        }
    }

    private fun setFilters(changedFilters: ArrayList<ExpenseFilter>) {
        // Applied filters become checked with previousState true and the rest unchecked with null,
        // so the second pass copies exactly the applied filters into changedFilters, in list
        // order.
        filters.forEach { grandChild ->
            if (appliedFilters.contains(grandChild)) {
                grandChild.currentState = true
                grandChild.previousState = true
            } else {
                grandChild.currentState = false
                grandChild.previousState = null
            }
        }

        filters.forEach { grandChild ->
            if (grandChild.currentState && grandChild.previousState == true) {
                changedFilters.add(grandChild)
            }
        }
    }

    fun selectItem(id: Int) {
        selectedId = id
        // With no year list yet the position is 0; an id that is not in the list gives indexOf's
        // -1.
        val indexOf = itemIds.value?.indexOf(id) ?: 0
        selectedPosition.value = indexOf
    }

    fun updateCurrencyTotals(
        originalClaims: List<ExpenseClaimModel>,
        filtered: List<ExpenseClaimModel>,
        requestVersion: Int
    ) {
        // The list and the empty flags update for any year; only the currency totals below check
        // the request's year.
        filteredResult.value = Triple(originalClaims.isEmpty(), filtered, requestVersion)
        filteredClaims.value = filteredResult.value?.second
        isEmpty.value = filteredClaims.value?.isEmpty()

        filteredResult.value?.let {
            this.lastResult.value = it
            val hasResults = !it.first
            val data = it.second
            val requestVersion = it.third
            // A response for a year that is no longer selected, such as one left before its
            // response returned, leaves the totals alone.
            if (requestVersion == selectedId) {
                try {
                    val newData = selectedCurrency.value ?: defaultCurrency
                    val groups = currencies.value ?: emptyList()
                    // One total per currency; a currency without a matching model aborts the update
                    val re =
                        data.groupBy { claim -> claim.currency }.map { entry ->
                            val currencyModel =
                                groups.first { model -> model.isoCode == entry.key }
                            // Amounts are summed in cents and scaled by 0.01 for formatting:
                            // claims of 1250 and 750 cents in one currency give a sum of 2000 and
                            // the string 20.0 passed to formatAmount.
                            val sum =
                                entry.value.map { expenseClaim -> expenseClaim.amountInCents }.sum()
                            SimplifiedCurrencyModel(
                                formatAmount((.01 * sum).toString(), currencyModel)
                                    ?: "",
                                sum,
                                currencyModel.symbol,
                                currencyModel.symbolFirst
                            )
                        }
                    data.toString()
                    // When no claims survive filtering, the default zero entry is restored instead
                    // of an empty list.
                    selectedCurrency.value = newData.copy(
                        formattedCurrencies = if (re.isEmpty()) defaultCurrency.formattedCurrencies else re
                    )
                    // True when the year had any claims, even if the filters hid all of them.
                    this.hasResults.value = hasResults
                } catch (e: NoSuchElementException) {
                    // On this error, selectedCurrency and hasResults keep their previous values.
                    error.value = StringText("No currency found")
                }
            }
        }
    }

    private fun getExpenseInfo() {
        viewModelScope.launch {
            when (val result = repository.getExpensesInfo(user.employee_id)) {
                is RequestResult.Success -> {
                    pageSize.value = 8
                    val expenseInfo = result.response as ExpenseInfoModel
                    currencies.value = expenseInfo.currencies

                    val validFrom = expenseInfo.firstExpenseDate
                    // Without a first expense date, only the current year is offered.
                    val year =
                        validFrom?.let { DateUtils.toLocalDate(DateUtils.parseDate(it)).year }
                            ?: LocalDate.now().year

                    // Newest year first: a current year Y and a first expense year Y-2 give [Y,
                    // Y-1, Y-2], and Y is selected and loaded.
                    itemIds.value = (showYear downTo year).toList()
                    itemIds.value?.let {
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
                    // The year doubles as the request version and is matched against selectedId in
                    // updateCurrencyTotals.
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

    /**
     * Uses the signed-in user's employee_id; on failure consumeError handles the result and
     * fetchedClaim keeps its last value.
     */
    fun getExpenseClaim(expenseClaimId: String) {
        viewModelScope.launch {
            when (val result = repository.getExpenseClaim(user.employee_id, expenseClaimId)) {
                is RequestResult.Success -> {
                    // fetchedClaim carries the fetched claim, and ExpenseDetailObserver receives it.
                    fetchedClaim.value = Event(result.response as ExpenseClaimModel)
                }

                is RequestResult.Error -> consumeError(result)
            }
        }
    }

    /**
     * Applies the filter sheet's outcome for [year]: with filtersActive true the checked
     * [selectedFilters] become the applied ones, otherwise every filter is reset ([toggleFilter]
     * does the reset and the totals).
     */
    fun selectItem(filter: ExpenseFilter, year: Int) {
        if (filtersActive.value == true) {
            // Cleared first so that filters unchecked in the sheet drop out rather than stay
            // applied.
            appliedFilters.clear()
            appliedFilters.addAll(selectedFilters)
        }
        toggleFilter(filter, year)
    }
}
