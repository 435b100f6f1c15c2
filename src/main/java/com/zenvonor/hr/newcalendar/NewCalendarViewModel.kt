package com.zenvonor.hr.newcalendar

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar2.PreferencesLogoutAction
import app.calendar2.NewCalendarFragmentArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.CalendarFilter
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel
import com.zenvonor.hr.model.EventItemModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.NewCalendarEmptyModel
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView
import dates.periodKey
import events.Event
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.launch
import app.locale.LocaleHelper
import app.preferences.AccountPreferences
import app.util.ModelComparator

class NewCalendarViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    args: NewCalendarFragmentArgs,
    val viewStateHelper: ViewStateHelper
) : BaseViewModel(repository, accountPreferences) {
    val employeeId = accountPreferences.getUser(PreferencesLogoutAction(this, 1)).employee_id
    val state = MutableLiveData<ExtendedRecyclerView.State>(ExtendedRecyclerView.State.NORMAL)
    val loadingVisibility = MutableLiveData(View.VISIBLE)
    val progressVisibility = MutableLiveData<Int>(View.GONE)
    var selectedDate: LocalDate = LocalDate.now()
    var visibleDate: LocalDate = LocalDate.now()
    val events = arrayListOf<ListWidgetItem>()
    var shiftItems = arrayListOf<ListWidgetItem>()
    var timeOffItems = arrayListOf<ListWidgetItem>()
    val monthEvents = arrayListOf<EventItemModel>()
    val allItems = arrayListOf<ListWidgetItem>()
    val filteredEvents = MutableLiveData<List<EventItemModel>>()
    val groupedItems = MutableLiveData<List<ListWidgetItem>>()

    /**
     * A month is recorded here before its callback runs, so each YearMonth is launched for at most
     * once.
     */
    private val loadedMonths = mutableListOf<YearMonth>() // Track loaded months

    val isLoading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()
    val toastMessage = MutableLiveData<Any?>()

    val scrollTarget = MutableLiveData<Int?>()
    val snackbarMessage = MutableLiveData<Any?>()
    val selectedFilter = MutableLiveData<Any?>()

    val isRefreshing = MutableLiveData<Boolean?>()

    var isFirstLoad: Boolean = true

    /** The full request behind a tapped time-off entry, posted by [loadTimeOff]. */
    val timeOffEvent = MutableLiveData<Event<TimeOffModel>>()

    /**
     * Working buffer of the month loaders (shifts, then own leave, then colleague leave); emptied
     * once a month's lists are posted.
     */
    val calendarItems = arrayListOf<Any>()

    /** Whether the month being loaded had any shift or own-leave entry. */
    var hasCalendarData: Boolean = false

    /** The month loader's day entries (own, shifts, colleagues' summaries), emptied once a month is published. */
    val ownItems = arrayListOf<EventItemModel>()

    /** One summary entry per day on which colleagues are out of office / have a request pending. */
    var colleagueOooItems = mutableListOf<EmployeePelleFenLeaveColleagueTimeOffsItemModel>()
    var colleaguePendingItems = mutableListOf<EmployeePelleFenLeaveColleagueTimeOffsItemModel>()

    /** The span of the months loaded so far. */
    var rangeStart: LocalDate = LocalDate.now()
    var rangeEnd: LocalDate = LocalDate.now()

    // Empty / content visibility
    val emptyStateVisibility = MutableLiveData(View.GONE)
    val contentVisibility = MutableLiveData(View.VISIBLE)

    // -------------------------------------------------------------------------
    // Filter logic
    // -------------------------------------------------------------------------

    enum class CalendarFilterType { ALL, SHIFTS, TIME_OFF, OUT_OF_OFFICE, PUBLIC_HOLIDAYS }

    enum class FinishType { FULL_SUCCESS, HALF_SUCCESS }

    /** Sort order of the calendar entries of one day (declaration order). */
    enum class EventTypeOrder { PUBLIC_HOLIDAY, TIME_OFF, REPLACEMENT, START_SHIFT, SHIFT, FINISH_SHIFT, ALSO_HAPPENING, OTHER }

    val filters: List<CalendarFilter> = listOf(
        CalendarFilter(
            type = CalendarFilterType.SHIFTS,
            stringId = R.string.workspace_shifts,
            iconId = R.drawable.ic_filter_shifts,
            filterFunction = { item -> item is EmployeeShiftMonthlyShiftsItemModel }
        ),
        CalendarFilter(
            type = CalendarFilterType.TIME_OFF,
            stringId = R.string.calendar_filter_timeoff,
            iconId = R.drawable.ic_filter_time_offs,
            filterFunction = { item -> item is EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel }
        ),
        CalendarFilter(
            type = CalendarFilterType.OUT_OF_OFFICE,
            stringId = R.string.out_of_office,
            iconId = R.drawable.ic_filter_ooo,
            filterFunction = { item -> item is EmployeePelleFenLeaveColleagueTimeOffsItemModel }
        ),
        CalendarFilter(
            type = CalendarFilterType.PUBLIC_HOLIDAYS,
            stringId = R.string.public_holidays,
            iconId = R.drawable.ic_filter_public_holidays,
            filterFunction = { item -> item is EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel }
        )
    )

    val filterState = MutableLiveData<Pair<List<CalendarFilter>, CalendarFilter?>>(
        Pair(filters, filters.firstOrNull())
    )

    var checkedFilters: ArrayList<CalendarFilter> = arrayListOf()

    val locale = LocaleHelper.resolveLocale(accountPreferences)

    init {
        progressVisibility.value = View.VISIBLE
        ensureMonthLoaded(selectedDate) { onFinish ->
        }
        // A null filter argument maps to ALL; any name that is not exactly an enum constant makes
        // valueOf throw IllegalArgumentException.
        when (CalendarFilterType.valueOf(args.filter ?: "ALL")) {
            CalendarFilterType.ALL -> Unit
            CalendarFilterType.SHIFTS -> Unit
            CalendarFilterType.TIME_OFF -> Unit
            CalendarFilterType.OUT_OF_OFFICE -> Unit
            CalendarFilterType.PUBLIC_HOLIDAYS -> Unit
        }
    }

    /**
     * An item is kept if at least one filter accepts it, in input order; an empty filter list
     * yields an empty result.
     */
    private fun applyFilters(filters: List<CalendarFilter>, items: List<ListWidgetItem>): ArrayList<ListWidgetItem> {
        val finalList = arrayListOf<ListWidgetItem>()

        items.forEach { item ->
            var shouldAddItem = filters.any { it.filterFunction.invoke(item) }
            if (shouldAddItem) {
                finalList.add(item)
            }
        }
        return finalList
    }

    /**
     * The first request for a month runs the callback later, inside viewModelScope; a repeated
     * request runs it at once on the caller's thread.
     */
    fun ensureMonthLoaded(date: LocalDate, callback: (FinishType) -> Unit) {
        // Every day of the same month maps to the same key, so any date within an already loaded
        // month skips the launch.
        val yearMonth = YearMonth.of(date.year, date.monthValue)

        if (!loadedMonths.contains(yearMonth)) {
            // The month is added before launching, so a second call made before the coroutine runs
            // does not launch again.
            loadedMonths.add(yearMonth)

            viewModelScope.launch {
                loadEmployeeMonthlyShifts(date, callback)
            }
        } else {
            callback(FinishType.FULL_SUCCESS)
        }
    }

    /**
     * Group items from a list by their date and sort the items of each day
     *
     * Also determines which items should have day header painted, and which items should display separators
     */
    private fun groupByDay(entries: List<ListWidgetItem>): ArrayList<ListWidgetItem> {
        // Every entry must be an EventItemModel or the cast throws. Days keep the order in which
        // they first appear, and entries without a date form one group.
        val grouped = entries.groupBy { (it as EventItemModel).dayDate }
        val finalList = arrayListOf<ListWidgetItem>()
        grouped.values.forEach { list ->
            val sortedDayEntries = list.sortedWith(ModelComparator(23))

            sortedDayEntries.forEachIndexed { mindex, event ->
                event as EventItemModel

                // Only the first entry of each day gets the day header.
                event.hasDayPainted = mindex == 0
            }
            finalList.addAll(sortedDayEntries)
        }

        // For entries on days 3, 3 and 5 of one month, then day 1 of the next, the separators come
        // out false, false, true, false.
        var lastMonth = -1
        var lastDay = -1

        // The first item of a month has no separator; each further day in the same month starts with one
        finalList.forEach { listItem ->
            val item = listItem as EventItemModel
            if (item.dayDate?.monthValue == lastMonth) {
                if (item.dayDate?.dayOfMonth == lastDay) {
                    item.hasSeparator = false
                } else {
                    lastDay = item.dayDate?.dayOfMonth ?: -1
                    item.hasSeparator = true
                }
            } else {
                lastMonth = item.dayDate?.monthValue ?: -1
                lastDay = item.dayDate?.dayOfMonth ?: -1
                item.hasSeparator = false
            }

        }

        // This only switches the empty state off; an empty result leaves the visibility to the
        // caller.
        if (finalList.isNotEmpty()) {
            emptyStateVisibility.value = View.GONE
            contentVisibility.value = View.VISIBLE
        }

        return finalList
    }

    /**
     * Returns the entries of [monthEvents] accepted by any of the given [filters].
     */
    fun monthEventsMatching(filters: List<CalendarFilter>): ArrayList<EventItemModel> {
        val finalList = arrayListOf<EventItemModel>()

        monthEvents.forEach { item ->
            var shouldAddItem = filters.any { it.filterFunction.invoke(item) }
            if (shouldAddItem) {
                finalList.add(item)
            }
        }
        return finalList
    }

    /**
     * Posts the list position to scroll to for a specific date.
     *
     * Search order:
     *   1. Exact day match
     *   2. First item whose date has the same period key as [date]
     *
     * If neither matches, [scrollTarget] is set to -1 (no scroll).
     */
    fun scrollToDate(date: LocalDate) {
        // Nothing happens until a grouped list has been published.
        val list = groupedItems.value ?: return

        // Tier 1: exact day match
        val exactIndex = list.indexOfFirst { (it as? EventItemModel)?.dayDate == date }
        if (exactIndex != -1) { scrollTarget.value = exactIndex; return }

        // Tier 2: same-period fallback
        val sameMonthIndex = list.indexOfFirst { item ->
            item is EventItemModel && item.dayDate?.periodKey() == date.periodKey()
        }

        // -1 tells the observer not to scroll.
        scrollTarget.value = if (sameMonthIndex != -1) sameMonthIndex else -1
    }

    /**
     * Keeps the checked filters and publishes the filtered results
     */
    fun updateFilterSelection(updatedFilters: List<CalendarFilter>) {
        val filters = updatedFilters.filter { it.isChecked }
        checkedFilters = filters.toCollection(ArrayList())

        // With no filter checked, the whole list is grouped unfiltered.
        val filteredItems = if (checkedFilters.isNotEmpty()) {
            groupByDay(applyFilters(checkedFilters, allItems).toCollection(ArrayList()))
        } else {
            groupByDay(allItems).toCollection(ArrayList())
        }

        groupedItems.value = filteredItems
        filteredEvents.value = if (checkedFilters.isNotEmpty()) monthEventsMatching(checkedFilters) else monthEvents

        // Show or hide the "no results" empty state depending on whether any data rows exist
        val showEmpty = filteredItems.isEmpty() || filteredItems.isNotEmpty() && filteredItems.none { it !is NewCalendarEmptyModel }
        emptyStateVisibility.value = if (showEmpty) View.VISIBLE else View.GONE
        contentVisibility.value = if (!showEmpty) View.VISIBLE else View.GONE
    }

    /** Publishes the results of the filters checked in the filter bottom sheet. */
    fun applyFilters(selectedFilters: List<CalendarFilter>) = updateFilterSelection(selectedFilters)

    /** Publishes the results again after the filters' checked flags changed (none checked: all items). */
    fun refreshFilters() = updateFilterSelection(filters)

    /** True while the month calendar is expanded over the list (the list does not scroll then). */
    val calendarIsRefresh = MutableLiveData(false)

    fun setCalendarIsRefresh(isRefresh: Boolean) {
        calendarIsRefresh.value = isRefresh
    }

    /** First list position the events list reports as visible. */
    var firstVisiblePosition: Int = 0

    /** List position that was last visible when the screen paused; -1 before the first pause. */
    private var initialVisibleCalPos: Int = -1

    fun setInitialVisibleCalPos(position: Int) {
        initialVisibleCalPos = position
    }

    /** On resume, scrolls the list back to the position it showed when the screen paused. */
    fun setScrollTarget() {
        if (initialVisibleCalPos >= 0) scrollTarget.value = initialVisibleCalPos
    }

    /**
     * Resets the selected date to today and republishes the grouped items,
     * the month events and the filtered results.
     */
    fun refresh() {
        // LocalDate.now() uses the system default time zone.
        selectedDate = LocalDate.now()
        val sortedItems = groupByDay(allItems).toList()
        groupedItems.value = sortedItems

        filteredEvents.value = monthEvents
        // This publishes groupedItems and filteredEvents again with the checked filters, so
        // observers see the filtered values last.
        updateFilterSelection(checkedFilters)
    }
}
