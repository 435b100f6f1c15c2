/*
 * Fetches colleagues' time offs for date's month and turns them, together with the shifts and own
 * leave already gathered in calendarItems, into per-day entries. Colleague requests are expanded
 * to one entry per covered day and counted per status. Approved and awaiting requests are split
 * into colleagueOooItems and colleaguePendingItems, cross-linked, de-duplicated by day and
 * appended to calendarItems. calendarItems then feeds events and ownItems, whose entries get month
 * section labels and a day order before they go to allItems and monthEvents. This is the last step
 * of the shifts, own leave and colleagues chain, and it clears the working lists and sends
 * FULL_SUCCESS only when the request succeeds.
 */
package com.zenvonor.hr.newcalendar

import android.view.View
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.DayType
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import com.zenvonor.hr.model.EmployeePelleFenLeaveDataModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel
import com.zenvonor.hr.model.EventItemModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.NewCalendarEmptyModel
import com.zenvonor.hr.model.StatusCodeModel
import com.zenvonor.hr.ui.text.StringText
import app.ui.settings.DateUtils
import java.time.LocalDate
import java.time.format.TextStyle

/**
 * callback is null when the leave step failed and has already reported. shouldAddEmptyState
 * receives the leave step's own-data flag, and when that flag is true no empty placeholder is
 * added for the month.
 */
internal suspend fun NewCalendarViewModel.loadPelleFenLeave(
    date: LocalDate,
    callback: ((NewCalendarViewModel.FinishType) -> Unit)?,
    shouldAddEmptyState: Boolean = false
) {
    val result = repository.getPelleFenLeave(employeeId, date.toString())
    when (result) {
        is RequestResult.Success -> {
            val data = result.response as EmployeePelleFenLeaveDataModel
            // The placeholder is added only when the colleague list is non-null and empty and the
            // flag is false. A null list goes to the else branch, where let skips it, so nothing
            // is added for it.
            if (data.colleagueTimeOffs?.isEmpty() == true && !shouldAddEmptyState) {
                calendarItems.add(NewCalendarEmptyModel(date))
            } else {
                    data.colleagueTimeOffs?.let { list->
                        list.forEach { item ->
                            val dateList = item.startDate?.let { startDate-> DateUtils.getDateRange(startDate, item.endDate) } ?: arrayListOf()

                            if (dateList.size > 0){
                                // A day of the range is kept only if its Month equals date's
                                // Month; only the month value is compared, not the year. Days
                                // outside that month add nothing.
                                dateList?.forEachIndexed { index, localDate ->
                                    if (localDate?.month == date.month){
                                        // Count approved and pending requests with the same status that cover this day
                                        var countApproved = 0
                                        var countPending = 0
                                        // For the current day, the loop checks every colleague
                                        // request that shares item's status code. A request counts
                                        // if its own range contains the day or, when its range is
                                        // empty, if its startDate is that day. Because only
                                        // requests with the same status are counted, at most one
                                        // of the two counters ends up above zero. Example: if item
                                        // and one other approved request both cover the 4th,
                                        // countApproved becomes 2 and countPending stays 0.
                                        data.colleagueTimeOffs?.forEach { require->
                                            if (item.statusCode==require.statusCode){
                                                val dateList  = require.startDate?.let { startDate->
                                                    DateUtils.getDateRange(startDate, require.endDate)
                                                } ?: arrayListOf()
                                                if (dateList.size > 0 ){
                                                    dateList.forEachIndexed { dateindex, dateLocals ->
                                                        if (localDate==dateLocals){
                                                            if (require.statusCode == StatusCodeModel.APPROVED){
                                                                countApproved++
                                                            }
                                                            if (require.statusCode == StatusCodeModel.AWAITING_APPROVAL){
                                                                countPending++
                                                            }
                                                        }

                                                    }
                                                }
                                                else{
                                                    if (require.startDate == localDate){
                                                        if (require.statusCode == StatusCodeModel.APPROVED){
                                                            countApproved++
                                                        }
                                                        if (require.statusCode == StatusCodeModel.AWAITING_APPROVAL){
                                                            countPending++
                                                        }
                                                    }
                                                }
                                            }
                                        }



                                        // One copy of item is made for each covered day, with the
                                        // weekday label, the day number, the singular or plural
                                        // title carrying the count, and the month section. When
                                        // several requests cover the same day, each of them adds a
                                        // copy here, and the distinctBy step below collapses them.
                                        if (countApproved > 0){
                                            colleagueOooItems.add(item.copy(
                                                dayText = DateUtils.formatWithPattern(localDate, "EEE"),
                                                dayNumber = localDate.dayOfMonth.toString(),
                                                titleRef = if (countApproved == 1) viewStateHelper.getFormattedText(R.string.out_of_office_colleagues_one, countApproved.toString()) else viewStateHelper.getFormattedText(R.string.out_of_office_colleagues_plural, countApproved.toString()),
                                                actualDate = localDate,
                                                section = StringText( (localDate?.month?.getDisplayName(TextStyle.FULL,locale).orEmpty().replaceFirstChar { it.uppercase() }) + " ${localDate?.year}" ),
                                                countOff = countApproved,
                                                countPending = countPending,
                                                periodText = viewStateHelper.getText(R.string.colleagues_ooo_detail_title)
                                                ))
                                        }
                                        // Pending copies mirror the approved ones but use the
                                        // pending detail title. countOff here is the approved
                                        // count from this loop, which is 0 for an awaiting item
                                        // and is replaced by the cross-link pass below.
                                        if (countPending > 0){
                                            colleaguePendingItems.add(item.copy(
                                                dayText = DateUtils.formatWithPattern(localDate, "EEE"),
                                                dayNumber = localDate.dayOfMonth.toString(),
                                                titleRef = if (countPending == 1) viewStateHelper.getFormattedText(R.string.out_of_office_colleagues_one, countPending.toString()) else viewStateHelper.getFormattedText(R.string.out_of_office_colleagues_plural, countPending.toString()),
                                                actualDate = localDate,
                                                section = StringText( (localDate?.month?.getDisplayName(TextStyle.FULL,locale).orEmpty().replaceFirstChar { it.uppercase() }) + " ${localDate?.year}" ),
                                                countOff = countApproved,
                                                countPending = countPending,
                                                periodText = viewStateHelper.getText(R.string.oof_with_pending_request_plural)
                                            ))

                                        }

                                    }
                                }
                            }
                            else{
                                // With no usable range, the request is treated as a single day at
                                // its startDate. Requests with the same status are counted when
                                // their range contains that day or their startDate matches it, and
                                // no month filter is applied in this branch.
                                var countApproved = 0
                                var countPending = 0
                                data.colleagueTimeOffs?.forEach {

                                    if (item.statusCode==it.statusCode){
                                        val dateList  = it.startDate?.let { startDate->
                                            DateUtils.getDateRange(startDate, it.endDate)
                                        } ?: arrayListOf()
                                        if (dateList.size > 0 ){
                                            dateList.forEachIndexed { dateindex, dateLocals ->
                                                if (item.startDate == dateLocals){
                                                    if (it.statusCode == StatusCodeModel.APPROVED){
                                                        countApproved++
                                                    }
                                                    if (it.statusCode == StatusCodeModel.AWAITING_APPROVAL){
                                                        countPending++
                                                    }
                                                }

                                            }
                                        }
                                        else{
                                            if (it.startDate == item.startDate){
                                                if (it.statusCode == StatusCodeModel.APPROVED){
                                                    countApproved++
                                                }
                                                if (it.statusCode == StatusCodeModel.AWAITING_APPROVAL){
                                                    countPending++
                                                }
                                            }
                                        }
                                    }
                                }
                                // The single-day copies take their day label, day number,
                                // actualDate and section from startDate rather than from a range
                                // day.
                                if (countApproved > 0){
                                    colleagueOooItems.add(item.copy(
                                        dayText = item.startDate?.let { DateUtils.formatWithPattern(it, "EEE") },
                                        dayNumber = item.startDate?.dayOfMonth.toString(),
                                        actualDate = item.startDate,
                                        titleRef = if (countApproved == 1) viewStateHelper.getFormattedText(R.string.out_of_office_colleagues_one, countApproved.toString()) else viewStateHelper.getFormattedText(R.string.out_of_office_colleagues_plural, countApproved.toString()),
                                        section = StringText( (item.startDate?.month?.getDisplayName(TextStyle.FULL,locale).orEmpty().replaceFirstChar { it.uppercase() }) + " ${item.startDate?.year}" ),
                                        countOff = countApproved,
                                        countPending = countPending,
                                        periodText = viewStateHelper.getText(R.string.colleagues_ooo_detail_title),
                                    ))
                                }
                                if (countPending > 0){
                                    colleaguePendingItems.add(item.copy(
                                        dayText = item.startDate?.let { DateUtils.formatWithPattern(it, "EEE") },
                                        dayNumber = item.startDate?.dayOfMonth.toString(),
                                        actualDate = item.startDate,
                                        titleRef = if (countPending == 1) viewStateHelper.getFormattedText(R.string.out_of_office_colleagues_one, countPending.toString()) else viewStateHelper.getFormattedText(R.string.out_of_office_colleagues_plural, countPending.toString()),
                                        section = StringText( (item.startDate?.month?.getDisplayName(TextStyle.FULL,locale).orEmpty().replaceFirstChar { it.uppercase() }) + " ${item.startDate?.year}" ),
                                        countOff = countApproved,
                                        countPending = countPending,
                                        periodText = viewStateHelper.getText(R.string.oof_with_pending_request_plural),
                                        ))
                                }
                            }

                        }
                    }
            }


            // Cross-link the approved and pending counts of entries on the same day
            colleagueOooItems.filterIsInstance(EmployeePelleFenLeaveColleagueTimeOffsItemModel::class.java).forEach { item->
                item.countPending = colleaguePendingItems.filterIsInstance(EmployeePelleFenLeaveColleagueTimeOffsItemModel::class.java).count {
                    // The counts are taken over entries before de-duplication. Example: with two
                    // pending requests on one day, that day has two pending entries, so every
                    // approved entry for that day gets countPending 2.
                    item.actualDate == it.actualDate
                }
            }
            // The reverse pass sets countOff on each pending entry to the number of approved
            // entries for the same day, replacing the 0 set in the loop.
            colleaguePendingItems.filterIsInstance(EmployeePelleFenLeaveColleagueTimeOffsItemModel::class.java).forEach { item->
                item.countOff = colleagueOooItems.filterIsInstance(EmployeePelleFenLeaveColleagueTimeOffsItemModel::class.java).count {
                    item.actualDate == it.actualDate
                }
            }

            // The stable sort orders entries by their weekday text, not by date. distinctBy then
            // keeps the first entry for each actualDate. The day order that is finally shown comes
            // from the events and ownItems sorts further down.
            colleagueOooItems = colleagueOooItems.filterIsInstance(EmployeePelleFenLeaveColleagueTimeOffsItemModel::class.java).sortedWith(compareBy {
                it.dayText
            }).distinctBy {
                it.actualDate
            }.toMutableList()

            // The de-duplicated entries join calendarItems, so the events and ownItems passes
            // below handle them like the employee's own items.
            colleagueOooItems.forEach {
                calendarItems.add(it)
            }
            // The pending list goes through the same sort and de-duplication by day as the
            // approved list.
            colleaguePendingItems = colleaguePendingItems.filterIsInstance(EmployeePelleFenLeaveColleagueTimeOffsItemModel::class.java).sortedWith(compareBy {
                it.dayText
            }).distinctBy {
                it.actualDate
            }.toMutableList()

            colleaguePendingItems.forEach {
                calendarItems.add(it)
            }


            // Only EventItemModel entries reach events, taken in itemOrder. events is not cleared
            // here, so it keeps entries from earlier loaded months.
            calendarItems.filterIsInstance(EventItemModel::class.java).sortedWith(compareBy {
                it.itemOrder
            }).run {
                events.addAll(this.filterIsInstance<ListWidgetItem>())
            }

            // The whole accumulated list is reordered by dayDate and then by itemOrder, with each
            // element cast to EventItemModel.
            if (events.size > 1) {
                events.sortWith( compareBy({(it as EventItemModel).dayDate}, {(it as EventItemModel).itemOrder}) )
            }

            // map is used only for its side effects on ownItems, and its result is discarded. Each
            // type gets a section label made of the full month name in locale with a capitalised
            // first letter, a space and the year.
            calendarItems.map { item ->
                when (item) {
                    is NewCalendarEmptyModel -> {
                        ownItems.add(item.copy(
                            section = StringText(item.date.month.getDisplayName(TextStyle.FULL,locale).replaceFirstChar { it.uppercase() } + " ${item.date.year}" )
                        ))
                    }

                    is EmployeeShiftMonthlyShiftsItemModel -> {
                        // A shift spanning two days gets a start entry and an end entry
                        if (item.from != null && item.to != null && item.from?.toLocalDate()?.equals(item.to?.toLocalDate()) == false) {
                            // Example: a shift from 22:00 one day to 06:00 the next gives a
                            // STARTING_DAY entry on the first day and a FINISH_SHIFT entry on the
                            // second, and each entry is labelled with the month of its own end.
                            ownItems.add(item.copy(
                                dayType = DayType.STARTING_DAY,
                                order = NewCalendarViewModel.EventTypeOrder.START_SHIFT,
                                section = StringText(item.from?.month?.getDisplayName(TextStyle.FULL,locale).orEmpty().replaceFirstChar { it.uppercase() }  + " ${item.from?.year}" )
                            ))
                            // The end entry's date is the part of to's text before the T, parsed
                            // by parseIsoDateOrToday.
                            ownItems.add(item.copy(
                                date = DateUtils.parseIsoDateOrToday(item.to.toString().split("T").get(0)),
                                dayType = DayType.ENDING_DAY,
                                order = NewCalendarViewModel.EventTypeOrder.FINISH_SHIFT,
                                section = StringText(item.to?.month?.getDisplayName(TextStyle.FULL,locale).orEmpty().replaceFirstChar { it.uppercase() }  + " ${item.to?.year}" )
                            ))
                        } else {
                            // A shift on a single day, or one missing from or to, keeps a single
                            // NORMAL entry labelled from item.date.
                            ownItems.add(
                                item.copy(
                                    dayType = DayType.NORMAL,
                                    section = StringText(
                                        item.date?.month?.getDisplayName(
                                            TextStyle.FULL,
                                            locale
                                        ).orEmpty().replaceFirstChar { it.uppercase() } + " ${item.date?.year}"
                                    )
                                )
                            )
                        }
                    }

                    is EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel -> {
                        // A ranged time off gives one entry for each day inside the requested
                        // month, titled with the policy name. indexForMultiDay is the day's
                        // position in the whole range, so a leave that starts two days before the
                        // month gives index 2 to its first day in the month.
                        val dateList  = item.startDate?.let { startDate->
                            DateUtils.getDateRange(startDate, item.endDate)
                        } ?: arrayListOf()
                        if (dateList.size > 0 ){
                            dateList.forEachIndexed { index, localDate ->
                                if (localDate?.month == date.month) {
                                 ownItems.add(item.copy(  dayText = DateUtils.formatWithPattern(localDate,"EEE"), dayNumber = localDate.dayOfMonth.toString(), titleRef = item.policy?.name, section =  StringText( localDate.month?.getDisplayName(TextStyle.FULL,locale)
                                     .orEmpty().replaceFirstChar { it.uppercase() } + " ${localDate.year}" ), dateRange =DateUtils.formatWithPattern(localDate,"EEE, d MMM"), actualDate = localDate, indexForMultiDay = index ))
                                }

                            }
                        }
                        else{
                            // Without a range, the time off becomes one entry at startDate, and no
                            // month filter is applied.
                            ownItems.add(item.copy(  dayText = item.startDate?.let { DateUtils.formatWithPattern(it,"EEE") }, dayNumber = item.startDate?.dayOfMonth.toString(), titleRef = item.policy?.name,
                                dateRange = item.startDate?.let {  DateUtils.formatWithPattern(it,"EEE, d MMM") }, actualDate = item.startDate, section = StringText( item.startDate?.month?.getDisplayName(TextStyle.FULL,locale)
                                    .orEmpty().replaceFirstChar { it.uppercase() } + " ${item.startDate?.year}" )))

                        }

                    }
                    is EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel -> {
                        // Replacement time offs use the same per-day expansion and month filter
                        // but carry no title, date range or index.
                        val dateList  = item.startDate?.let { startDate->
                            DateUtils.getDateRange(startDate, item.endDate)
                        } ?: arrayListOf()
                        if (dateList.size > 0 ){
                            dateList.forEachIndexed { index, localDate ->
                                if (localDate?.month == date.month) {
                                    ownItems.add(item.copy(  dayText = DateUtils.formatWithPattern(localDate,"EEE"), dayNumber = localDate.dayOfMonth.toString(), actualDate = localDate, section = StringText( localDate.month?.getDisplayName(TextStyle.FULL,locale) .orEmpty().replaceFirstChar { it.uppercase() } + " ${localDate.year}" ) ))
                                } }
                        }
                        else{
                            ownItems.add(item.copy(   dayText = item.startDate?.let { DateUtils.formatWithPattern(it,"EEE") },dayNumber = item.startDate?.dayOfMonth.toString(), actualDate = item.startDate, section = StringText( item.startDate?.month?.getDisplayName(TextStyle.FULL,locale)
                                .orEmpty().replaceFirstChar { it.uppercase() } + " ${item.startDate?.year}" )))

                        }
                    }
                    is EmployeePelleFenLeaveColleagueTimeOffsItemModel -> {
                        // Only colleague entries in the requested month are kept. A null
                        // actualDate fails this check, so the !! below never meets null.
                        if (item.actualDate?.month == date.month) {
                            ownItems.add(item.copy(
                                dayText = DateUtils.formatWithPattern(item.actualDate!!,"EEE"),
                                dayNumber = item.actualDate?.dayOfMonth.toString(),
                                titleRef = item.titleRef,
                                actualDate = item.actualDate,
                                section =  StringText( item.actualDate?.month?.getDisplayName(TextStyle.FULL,locale)
                                .orEmpty().replaceFirstChar { it.uppercase() } + " ${item.actualDate?.year    }" )
                            ))
                        }

                    }
                    is EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel ->
                        ownItems.add(
                            item.copy(
                                section =  StringText( item?.date?.month?.getDisplayName(TextStyle.FULL,locale).orEmpty().replaceFirstChar { it.uppercase() }   + " ${item?.date?.year}" )
                            ))

                    else -> {}
                }
            }


            // The final order of the employee's own list is by dayDate, then by itemOrder.
            if (ownItems.size > 1) {
                ownItems.sortWith( compareBy({ it.dayDate }, {it.itemOrder}) )
            }

            // allItems receives only the ListWidgetItem entries, while monthEvents gets every
            // entry. Neither list is cleared here, so both keep adding across loaded months.
            allItems.addAll(ownItems.filterIsInstance<ListWidgetItem>())
            monthEvents.addAll(ownItems)
            updateFilterSelection(checkedFilters)

            loadingVisibility.postValue(View.GONE)

            // The loaded month widens the known range: an earlier date moves rangeStart, a later
            // date moves rangeEnd, and a date inside the range leaves both as they are.
            when {
                (date.isBefore(rangeStart)) -> {
                    rangeStart = date
                }
                (date.isAfter(rangeEnd)) -> {
                    rangeEnd = date
                }
                else -> {
                }
            }

            // Clearing the working lists lets the next month's chain start from empty lists, and
            // the leave step's calendarItems.isEmpty() check depends on this. The clearing happens
            // only on the success path.
            calendarItems.clear()
            colleagueOooItems.clear()
            colleaguePendingItems.clear()
            ownItems.clear()

            // If an earlier step has already reported an error, callback is either null or the
            // empty lambda from the shift step, so nothing more is reported.
            callback?.invoke(NewCalendarViewModel.FinishType.FULL_SUCCESS)
        }


        is RequestResult.Error -> {
            // A failed colleague load reports HALF_SUCCESS and leaves calendarItems, the other
            // working lists and loadingVisibility unchanged.
            callback?.invoke(NewCalendarViewModel.FinishType.HALF_SUCCESS)
            consumeError(result)
        }
    }
}
