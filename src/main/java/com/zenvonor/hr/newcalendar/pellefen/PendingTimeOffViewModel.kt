/*
 * Shows colleagues' time-off requests that are still awaiting approval and cover one selected day.
 * A single request made in init fetches that day's month and keeps only the entries awaiting
 * approval. Each leave that covers the selected day gets a copy with its weekday, day number,
 * title reference and month section filled in. The copies are cut to one per employee, grouped by
 * day and given day-painting and separator flags, then published through groupedItems.
 * progressVisibility and emptyVisibility show the outcome, and the loaded range is widened from
 * today to take in the selected day.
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
import com.zenvonor.hr.model.StatusCodeModel
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView

import app.ui.settings.DateUtils

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.ArrayList

import kotlinx.coroutines.launch

import app.locale.LocaleHelper

import app.preferences.AccountPreferences

class PendingTimeOffViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    selectedDate: String,
    viewStateHelper: ViewStateHelper
) : BaseViewModel(repository, accountPreferences) {

    /**
     * Read once at construction and sent with the single request made in init.
     */
    private val employeeId = accountPreferences.getUser { }.employee_id
    val viewState = MutableLiveData(ExtendedRecyclerView.State.NORMAL)
    val listVisibility = MutableLiveData(View.VISIBLE)
    val progressVisibility = MutableLiveData(View.GONE)
    val emptyVisibility = MutableLiveData(View.GONE)
    var loadedStartDate: LocalDate = LocalDate.now()
    var loadedEndDate: LocalDate = LocalDate.now()

    /**
     * Holds only entries awaiting approval, or the NewCalendarEmptyModel placeholder when the
     * response has no colleagueTimeOffs.
     */
    val items = ArrayList<ListWidgetItem>()
    private val overlappingItems = ArrayList<ListWidgetItem>()
    /**
     * Built up during init, then replaced by a de-duplicated list with at most one entry per
     * employee.
     */
    var displayedItems: ArrayList<ListWidgetItem> = arrayListOf()
    val infoMessage = MutableLiveData<String>()
    val toastMessage = MutableLiveData<Int>()
    val groupedItems = MutableLiveData<List<ListWidgetItem>>()
    val isLoading = MutableLiveData(false)
    val refreshEvent = MutableLiveData<Unit>()
    val navigationEvent = MutableLiveData<Unit>()
    val errorMessage = MutableLiveData<String>()
    val selectedDate = MutableLiveData<String>()
    private val locale = LocaleHelper.resolveLocale(accountPreferences)
    private val defaultTeam = "common"

    init {
        this.selectedDate.value = selectedDate
        progressVisibility.value = View.VISIBLE
        emptyVisibility.value = View.GONE

        // The selected day (yyyy-MM-dd) as a date; text that is no date gives today.
        val date = DateUtils.toLocalDate(DateUtils.parseDate(selectedDate))
        // Loads once for the selected day; nothing in this view model fetches further months, and
        // isLoading is never set.
        viewModelScope.launch {
            // The date is sent in LocalDate's ISO yyyy-MM-dd form.
            when (val result = this@PendingTimeOffViewModel.repository.getPelleFenLeave(employeeId, date.toString())) {
                is RequestResult.Success -> {
                    val response = result.response
                    // items is still empty here because this is the only load, so a null list
                    // always produces the placeholder.
                    if (response.colleagueTimeOffs == null && items.isEmpty()) {
                        items.add(NewCalendarEmptyModel(date))
                    } else {
                        response.colleagueTimeOffs?.forEach { item ->
                            if (item.statusCode == StatusCodeModel.AWAITING_APPROVAL) {
                                items.add(item)
                            }
                        }
                    }

                    // The result of map is discarded; the call is made only for its additions to
                    // displayedItems, and each entry adds zero or more display copies.
                    items.map { item ->
                        when (item) {
                            is NewCalendarEmptyModel -> {
                                // The placeholder gets a section title made of the locale's full
                                // month name, capitalized, followed by the year.
                                displayedItems.add(
                                    item.copy(
                                        section = StringText(
                                            "${
                                                item.date.month.getDisplayName(
                                                    TextStyle.FULL,
                                                    locale
                                                ).capitalize(locale)
                                            } ${item.date.year}"
                                        )
                                    )
                                )
                            }

                            is EmployeePelleFenLeaveColleagueTimeOffsItemModel -> {
                                // Null when the item has no start date; otherwise the dates
                                // between start and end as DateUtils returns them.
                                val distinctDateList = item.startDate?.let {
                                    DateUtils.getDatesBetween(
                                        it,
                                        item.endDate
                                    )
                                }
                                // The elvis operator binds before the comparison, so a null list
                                // counts as size 0 and takes the fallback branch.
                                if (distinctDateList?.size ?: 0 > 0) {
                                    // Only the date equal to the selected day becomes a row: for a
                                    // three-day leave with its second day selected, one copy is
                                    // added whose titleRef carries the policy name, the position 2
                                    // and the count 3.
                                    distinctDateList?.forEachIndexed { index, leaveDate ->
                                        if (leaveDate?.month == date.month && leaveDate == this@PendingTimeOffViewModel.selectedDate.value?.let {
                                                DateUtils.parseIsoDateOrNull(it)
                                            }
                                        ) {
                                            displayedItems.add(
                                                item.copy(
                                                    dayText = leaveDate?.let {
                                                        DateUtils.formatDate(
                                                            it,
                                                            "EEE"
                                                        )
                                                    },
                                                    dayNumber = leaveDate?.dayOfMonth.toString(),
                                                    titleRef = "lt:calendar_event_timeoff_name_card_title_of:&${item.policy?.name}:&${index + 1}:&${distinctDateList.size}",
                                                    actualDate = leaveDate,
                                                    section = StringText("${leaveDate?.month?.getDisplayName(
                                                        TextStyle.FULL,
                                                        locale
                                                    )?.capitalize(locale).orEmpty()} ${leaveDate?.year}")
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    // With no date list, the start date alone must equal the
                                    // selected day, and the title is just the policy name, with no
                                    // position.
                                    if (item.startDate?.month == date.month && item.startDate == this@PendingTimeOffViewModel.selectedDate.value?.let {
                                            DateUtils.parseIsoDateOrNull(it)
                                        }
                                    ) {
                                        displayedItems.add(
                                            item.copy(
                                                dayText = item.startDate?.let {
                                                    DateUtils.formatDate(
                                                        it,
                                                        "EEE"
                                                    )
                                                },
                                                actualDate = item.startDate,
                                                dayNumber = item.startDate?.dayOfMonth.toString(),
                                                titleRef = item.policy?.name,
                                                section = StringText(
                                                    "${item.startDate?.month?.getDisplayName(
                                                        TextStyle.FULL,
                                                        locale
                                                    )?.capitalize(locale).orEmpty()} ${item.startDate?.year}"
                                                )
                                            )
                                        )
                                    } else {
                                        // This can be overwritten by the final empty check after
                                        // grouping.
                                        emptyVisibility.value = View.VISIBLE
                                    }
                                }
                            }

                            else -> Unit
                        }
                    }
                    // The loop appends to displayedItems while iterating over copies made by
                    // filterIsInstance; when two different employees share a team other than
                    // defaultTeam, it rewrites the second one's team to defaultTeam.
                    val colleagueList =
                        displayedItems.filterIsInstance<EmployeePelleFenLeaveColleagueTimeOffsItemModel>()
                    for (itemFirst in colleagueList) {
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

                    //remove if multiple entries for the same employee coming
                    displayedItems =
                        ArrayList(displayedItems.filterIsInstance<EmployeePelleFenLeaveColleagueTimeOffsItemModel>()
                            .sortedBy { it.employee?.fullName }
                            .distinctBy { it.employee?.id })

                    // groupBy keeps keys in the first-seen order of the name-sorted list; within
                    // each dayDate group entries are sorted by full name, and only the first of
                    // each group gets hasDayPainted.
                    groupedItems.value = displayedItems.groupBy {
                        (it as EventItemModel).dayDate
                    }.values.flatMap { group ->
                        group.sortedBy { (it as EmployeePelleFenLeaveColleagueTimeOffsItemModel).employee?.fullName }.onEachIndexed { index, item ->
                            (item as EventItemModel).hasDayPainted = index == 0
                        }
                    }.apply {
                        var month = -1
                        var day = -1
                        forEach { item ->
                            val model = item as EventItemModel
                            // hasSeparator is false for the first entry of a month and for later
                            // entries on the same day, and true when the day changes within a
                            // month: days 4, 4, 9 give false, false, true.
                            if (model.dayDate?.monthValue == month) {
                                if (model.dayDate?.dayOfMonth != day) {
                                    day = model.dayDate?.dayOfMonth ?: -1
                                    model.hasSeparator = true
                                } else {
                                    model.hasSeparator = false
                                }
                            } else {
                                month = model.dayDate?.monthValue ?: -1
                                day = model.dayDate?.dayOfMonth ?: -1
                                model.hasSeparator = false
                            }
                        }
                    }.toList()
                    // Decides the final empty state, overriding any value set while building rows:
                    // it is shown when no row matched the selected day.
                    if (items.isNotEmpty() && displayedItems.isNotEmpty()) {
                        emptyVisibility.value = View.GONE
                    } else {
                        emptyVisibility.value = View.VISIBLE
                    }
                    progressVisibility.value = View.GONE

                    // Extend the loaded date range
                    if (date < loadedStartDate) {
                        // Both ends default to today, so a selected day before today moves the
                        // start back to that day.
                        loadedStartDate = date
                    } else if (date > loadedEndDate) {
                        // A selected day after today moves the end forward to that day; selecting
                        // today changes neither end.
                        loadedEndDate = date
                    }
                }

                is RequestResult.Error -> {
                    // On error the progress indicator is hidden and the empty state shown.
                    consumeError(result)
                    // This is the only load, so after a failure there are no rows and the empty
                    // state is always shown.
                    progressVisibility.value = View.GONE
                    emptyVisibility.value = View.VISIBLE
                }
            }
        }
    }
}
