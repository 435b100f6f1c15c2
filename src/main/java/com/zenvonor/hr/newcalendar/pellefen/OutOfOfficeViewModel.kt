/*
 * Lists colleagues who are out of office, starting with the month of a given day and adding one
 * month at a time as the list is scrolled. The constructor parses the selected day, uses it as
 * both ends of the loaded range and starts the first load. The caller then checks isLoadNeeded
 * with the last visible row and calls getData to fetch the next month. Each load appends the
 * response to items, copies matching entries into displayedItems, rebuilds calendarItems and
 * publishes groupedItems with its day flags set. isLoading keeps loads from overlapping, and the
 * visibility LiveData drive the progress, paging and empty states.
 */
package com.zenvonor.hr.newcalendar.pellefen

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import com.zenvonor.hr.model.EventItemModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.NewCalendarEmptyModel
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView

import app.ui.settings.DateUtils

import java.time.LocalDate
import java.util.ArrayList

import kotlinx.coroutines.launch

import app.locale.LocaleHelper

import app.preferences.AccountPreferences

class OutOfOfficeViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    selectedDate: String,
    viewStateHelper: ViewStateHelper
) : BaseViewModel(repository, accountPreferences) {

    /**
     * Read once at construction, and sent with every request that load makes.
     */
    private val employeeId = accountPreferences.getUser { }.employee_id
    val viewState = MutableLiveData(ExtendedRecyclerView.State.NORMAL)
    val listVisibility = MutableLiveData(View.VISIBLE)
    val progressVisibility = MutableLiveData(View.GONE)
    val emptyVisibility = MutableLiveData(View.GONE)
    var nextProgressVisibility = MutableLiveData(View.GONE)
    var loadedStartDate: LocalDate = LocalDate.now()
    var loadedEndDate: LocalDate = LocalDate.now()

    /**
     * Raw results of every successful load, never cleared, so each later month is appended to what
     * earlier ones returned; it gets a NewCalendarEmptyModel only when a load finds no
     * colleagueTimeOffs while nothing has been stored yet.
     */
    val items = ArrayList<ListWidgetItem>()
    private val colleagueTimeOffs = ArrayList<ListWidgetItem>()
    /**
     * Also grows across loads: each load appends the items whose start month matches, plus the
     * extra entries from the pairing loop, and calendarItems is rebuilt from the whole list.
     */
    val displayedItems = ArrayList<ListWidgetItem>()
    /**
     * The de-duplicated, name-sorted colleague entries that groupedItems is built from; replaced
     * on every successful load.
     */
    var calendarItems = ArrayList<ListWidgetItem>()
    val groupedItems = MutableLiveData<List<ListWidgetItem>>()
    val isLoading = MutableLiveData(false)
    val refreshEvent = MutableLiveData<Unit>()
    val errorMessage = MutableLiveData<String>()
    val selectedDate = MutableLiveData<String>()
    private val locale = LocaleHelper.resolveLocale(accountPreferences)
    private val defaultTeam = "common"

    /**
     * Both ends of the loaded range start at the selected day, so the first load leaves them
     * unchanged and getData pages on from that day's month.
     */
    init {
        this.selectedDate.value = selectedDate
        progressVisibility.value = View.VISIBLE
        emptyVisibility.value = View.GONE
        nextProgressVisibility.value = View.GONE

        val date = DateUtils.toLocalDate(DateUtils.parseDate(selectedDate))
        loadedStartDate = date
        loadedEndDate = date
        load(date)
    }

    /**
     * Whether the list has been scrolled to its last row while nothing is loading: the fragment
     * then asks for the next month ([getData]).
     */
    fun isLoadNeeded(lastVisiblePosition: Int): Boolean =
        isLoading.value != true && !groupedItems.value.isNullOrEmpty() &&
            lastVisiblePosition >= (groupedItems.value?.size ?: 0) - 1

    /** Loads the month after the last one loaded and adds its colleagues to the list. */
    fun getData() {
        // A second call while a request runs would fetch the same month again, because
        // loadedEndDate only moves once that request succeeds.
        if (isLoading.value == true) return
        nextProgressVisibility.value = View.VISIBLE
        // This is always the first day of the following month: an end date on day 15 of month 3
        // gives day 1 of month 4, which is after loadedEndDate and so becomes the new end on
        // success.
        load(loadedEndDate.plusMonths(1).withDayOfMonth(1))
    }

    /** Loads the colleagues out of office in [date]'s month (getPelleFenLeave) into the list. */
    private fun load(date: LocalDate) {
        // Set before the coroutine starts, so isLoadNeeded and getData refuse further loads until
        // the request finishes, whatever its result.
        isLoading.value = true
        viewModelScope.launch {
            // The date is sent in LocalDate's ISO yyyy-MM-dd form.
            when (val result = this@OutOfOfficeViewModel.repository.getPelleFenLeave(employeeId, date.toString())) {
                is RequestResult.Success -> {
                    val response = result.response
                    // On a later page a null list adds nothing, so the placeholder can only be the
                    // first entry in items.
                    if (response.colleagueTimeOffs == null && items.isEmpty()) {
                        items.add(NewCalendarEmptyModel(date))
                    } else {
                        response.colleagueTimeOffs?.let { items.addAll(it) }
                    }
                    items
                        .filterIsInstance<EmployeePelleFenLeaveColleagueTimeOffsItemModel>()
                        .forEach {
                            // Only the Month value is compared, not the year; entries kept from
                            // earlier pages are scanned again, but only those starting in this
                            // month are added.
                            if (it.startDate?.month == date.month) {
                                displayedItems.add(it)
                            }
                        }

                    // Iterates over copies made by filterIsInstance, so appending to
                    // displayedItems inside the loop does not disturb the iteration; each pair
                    // adds itemFirst once, and when two different employees share a team other
                    // than defaultTeam, the second one's team is set to defaultTeam.
                    for (itemFirst in displayedItems.filterIsInstance<EmployeePelleFenLeaveColleagueTimeOffsItemModel>()) {
                        for (itemSecond in displayedItems.filterIsInstance<EmployeePelleFenLeaveColleagueTimeOffsItemModel>()) {
                            if (itemFirst.employee?.id == itemSecond.employee?.id) {
                                displayedItems.add(itemFirst)
                            } else if ((itemFirst.employee?.team == itemSecond.employee?.team) && itemSecond.employee?.team != defaultTeam && itemFirst.employee?.team != defaultTeam) {
                                itemSecond.employee?.team = defaultTeam
                                displayedItems.add(itemFirst)
                            } else {
                                displayedItems.add(itemFirst)
                            }
                        }
                    }
                    // Keeps one entry per absence. This
                    // removes the copies the loop above adds, and the filterIsInstance drops
                    // NewCalendarEmptyModel.
                    calendarItems = ArrayList(
                        displayedItems.filterIsInstance<EmployeePelleFenLeaveColleagueTimeOffsItemModel>()
                            .sortedBy { it.employee?.fullName }
                            .distinct()
                    )

                    // groupBy keeps keys in first-seen order, so the groups follow the name order
                    // of calendarItems; each group is sorted by full name and flattened, and apply
                    // returns that same list after setting its flags.
                    groupedItems.value = calendarItems.groupBy {
                        (it as EventItemModel).dayDate
                    }.flatMap { it.value.sortedBy { (it as EmployeePelleFenLeaveColleagueTimeOffsItemModel).employee?.fullName } }.apply {
                        var month = -1
                        var day = -1
                        forEach { item ->
                            val model = item as EventItemModel
                            // hasDayPainted is false for the first entry of each month and for
                            // repeats of a day, and true when the day changes within the same
                            // month: days 3, 3, 5 of one month give false, false, true.
                            if (model.dayDate?.monthValue == month) {
                                if (model.dayDate?.dayOfMonth != day) {
                                    day = model.dayDate?.dayOfMonth ?: -1
                                    model.hasDayPainted = true
                                } else {
                                    model.hasDayPainted = false
                                }
                            } else {
                                month = model.dayDate?.monthValue ?: -1
                                day = model.dayDate?.dayOfMonth ?: -1
                                model.hasDayPainted = false
                            }
                        }
                    }
                    // Shown when nothing has been stored yet or no colleague entry survived
                    // filtering, for example when only the placeholder is present.
                    if (items.isNotEmpty() && calendarItems.isNotEmpty()) {
                        emptyVisibility.value = View.GONE
                    } else {
                        emptyVisibility.value = View.VISIBLE
                    }
                    progressVisibility.value = View.GONE

                    // Extend the loaded date range
                    if (date < loadedStartDate) {
                        loadedStartDate = date
                    } else if (date > loadedEndDate) {
                        // Paging always asks for a date after loadedEndDate, so this branch
                        // records the first day of the month just loaded.
                        loadedEndDate = date
                    }
                }

                is RequestResult.Error -> {
                    // progressVisibility is set back to GONE on both paths.
                    consumeError(result)
                    progressVisibility.value = View.GONE
                    // Rows from earlier pages stay visible after a failed page; the empty state
                    // appears only when nothing has been listed yet.
                    if (calendarItems.isEmpty()) {
                        emptyVisibility.value = View.VISIBLE
                    }
                }
            }
            // Runs after either branch, so paging through isLoadNeeded and getData becomes
            // possible again.
            nextProgressVisibility.value = View.GONE
            isLoading.value = false
        }
    }
}
