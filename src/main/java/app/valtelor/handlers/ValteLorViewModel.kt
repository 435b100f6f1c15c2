/*
 * Holds the state of a goals filter screen as LiveData: title and button texts, period and status
 * filter items, the chosen date range and the clear-button visibility. The constructor builds the
 * filter items, then either starts from a default ValteLor or copies the one passed in args and
 * replays its dates and selections onto the items. setStartDate, setEndDate and reset update
 * dateRange, the date LiveData with their texts, and the fromDate/toDate pairs of valteLor, then
 * refresh the clear button through updateClearButton.
 */
package app.valtelor.handlers

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.preferences.AccountPreferences
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.goals.filter.ValteLor
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.model.toPlural
import com.zenvonor.hr.ui.text.PluralText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.views.BaseViewModel
import java.time.LocalDate

class ValteLorViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    args: ValteLorFragmentArgs
) : BaseViewModel(repository, accountPreferences) {
    /**
     * Typed as DateFilterEvent, so it can carry a GoalsFiltersAppliedEvent, which extends that
     * class.
     */
    val filterEvent = MutableLiveData<DateFilterEvent>()

    val titleText = MutableLiveData<CharSequence>()
    val showButtonText = MutableLiveData<CharSequence>()

    val periodFilters = MutableLiveData<List<FilterItemModel>>()
    val statusFilters = MutableLiveData<List<FilterItemModel>>()

    // set default to gone
    val clearButtonVisible = MutableLiveData(View.GONE)

    val selectionState = MutableLiveData<Any?>()

    // listen for start date filter
    val startDate = MutableLiveData<Long?>()

    // listen for end date filter
    val endDate = MutableLiveData<Long?>()

    // receive string for start date if reloading date
    val startDateText = MutableLiveData<CharSequence?>()
    /**
     * Start and end of the chosen range, null when unset; updateClearButton reads only this pair,
     * not valteLor.
     */
    var dateRange: Pair<Long?, Long?> = Pair(null, null)

    // receive string for end date if reloading date
    val endDateText = MutableLiveData<CharSequence?>()
    val hasChanges by lazy { MutableLiveData(false) }

    /**
     * Assigned in both branches of init before any setter is called, so the setters always find it
     * set.
     */
    lateinit var valteLor: ValteLor

    init {
        // The plural form of the company's performance naming feeds the title, the show button and
        // the "all" status label.
        val plural = accountPreferences.getCompanyModules { viewModelScope }.performanceNaming.toPlural()

        // text keys carrying the plural quantity after '&'
        titleText.value = "ltp:goals_filter_title:&$plural"
        showButtonText.value = "ltp:goals_filter_show_button:&$plural"

        // Read once here, so the quarter labels keep the year in which the view model was created.
        val currentYear = LocalDate.now().year

        // Period items: "this year" uses id -1, quarters use ids 1 to 4, matched against
        // valteLor.quarter.first.
        periodFilters.value = listOf(
            FilterItemModel(ResourceText(R.string.goals_filter_this_year),
                id = -1,
                checked = false,
                toggleImages = R.drawable.ic_this_year_filter to R.drawable.ic_this_year_filter_active),
            FilterItemModel(
                ResourceTextFormatted(R.string.goals_filter_quarter_1, currentYear),
                id = 1,
                toggleImages = R.drawable.ic_quarter_1_filter to R.drawable.ic_quarter_1_filter_active),
            FilterItemModel(
                ResourceTextFormatted(R.string.goals_filter_quarter_2, currentYear),
                id = 2,
                toggleImages = R.drawable.ic_quarter_2_filter to R.drawable.ic_quarter_2_filter_active),
            FilterItemModel(
                ResourceTextFormatted(R.string.goals_filter_quarter_3, currentYear),
                id = 3,
                toggleImages = R.drawable.ic_quarter_3_filter to R.drawable.ic_quarter_3_filter_active),
            FilterItemModel(
                ResourceTextFormatted(R.string.goals_filter_quarter_4, currentYear),
                id = 4,
                toggleImages = R.drawable.ic_quarter_4_filter to R.drawable.ic_quarter_4_filter_active),
        )

        // Status items use -1 for "all", checked by default, and GoalStatus ids otherwise, so they
        // line up with the ids in valteLor.statusId.
        statusFilters.value = listOf(
            FilterItemModel(
                name = PluralText(R.plurals.goals_filter_all, plural),
                id = -1,
                checked = true,
                toggleImages = R.drawable.ic_all_filter to R.drawable.ic_all_filter_active
            ),
            FilterItemModel(
                name = ResourceText(R.string.goals_filter_active),
                id = GoalStatus.ACTIVE.id,
                checked = false,
                toggleImages = R.drawable.ic_active_filter to R.drawable.ic_active_filter_active
            ),
            FilterItemModel(
                name = ResourceText(R.string.goals_filter_overdue),
                id = GoalStatus.OVERDUE.id,
                checked = false,
                toggleImages = R.drawable.ic_overdue_filter to R.drawable.ic_overdue_filter_active
            ),
            FilterItemModel(
                name = ResourceText(R.string.goals_filter_complete),
                id = GoalStatus.COMPLETE.id,
                checked = false,
                toggleImages = R.drawable.ic_complete_filter to R.drawable.ic_complete_filter_active
            ),
            FilterItemModel(
                name = ResourceText(R.string.goals_filter_pending),
                id = GoalStatus.AWAITING_APPROVAL.id,
                toggleImages = R.drawable.ic_pending_filter to R.drawable.ic_pending_filter_active
            ),
            FilterItemModel(
                name = ResourceText(R.string.goals_filter_not_started),
                id = GoalStatus.NOT_STARTED.id,
                toggleImages = R.drawable.ic_goal_status_future to R.drawable.ic_goal_status_future_active
            )
        )

        // Default filter: no quarter chosen, both dates unset at -1L, and status list [-1] with
        // true, matching the checked "all" item above.
        if (args.goalFilter == null) {
            valteLor = ValteLor(
                quarter = Pair(-1, false),
                fromDate = Pair(-1L, false),
                toDate = Pair(-1L, false),
                statusId = Pair(listOf(-1), true)
            )
        } else {
            // Copied into a new ValteLor so the field reassignments below and in the setters
            // leave args.goalFilter untouched.
            valteLor = ValteLor(
                quarter = Pair(args.goalFilter.quarter.first, args.goalFilter.quarter.second),
                fromDate = Pair(args.goalFilter.fromDate.first, args.goalFilter.fromDate.second),
                toDate = Pair(args.goalFilter.toDate.first, args.goalFilter.toDate.second),
                statusId = Pair(args.goalFilter.statusId.first, args.goalFilter.statusId.second)
            )

            // Only positive values are replayed, which skips the -1L sentinel. Start must come
            // before end: setStartDate nulls the endDate LiveData, so the reverse order would
            // erase the end just set.
            if (valteLor.fromDate.first > 0) setStartDate(valteLor.fromDate.first)
            if (valteLor.toDate.first > 0) setEndDate(valteLor.toDate.first)

            // An item is checked when its id is in the saved list; for statusId [ACTIVE.id] only
            // Active ends up checked and All is cleared.
            statusFilters.value?.forEach {
                it.checked = valteLor.statusId.first.contains(it.id)
            }

            // The items were changed in place, so the same list is set again to make observers see
            // the new checked flags.
            this.statusFilters.value = this.statusFilters.value

            // Needs both a matching id and the true flag: quarter (2, true) checks the second
            // quarter, (2, false) checks nothing, and (-1, true) checks "this year".
            periodFilters.value?.forEach { item ->
                item.checked = (valteLor.quarter.first == item.id && valteLor.quarter.second)

            }

            // Set again for the same reason as the status list.
            this.periodFilters.value = this.periodFilters.value
        }
    }

    // clear the start and end dates
    fun reset() {
        // Clears both ends of the range; the -1L values match the unset sentinel used in
        // valteLor.
        dateRange = Pair(null, null)
        startDateText.value = null
        endDateText.value = null
        valteLor.fromDate = Pair(-1L, false)
        valteLor.toDate = Pair(-1L, false)
        // Observers receive -1L rather than null after a reset.
        startDate.value = -1L
        endDate.value = -1L
        updateClearButton()
    }

    fun setStartDate(startDate: Long) {
        // Keeps the end of the range and replaces only the start.
        dateRange = startDate to dateRange.second
        startDateText.value = startDate.formatEpochMillis("dd/MM/yyyy")
        // The true flag marks the date as set, as opposed to the (-1L, false) default.
        valteLor.fromDate = Pair(startDate, true)
        this.startDate.value = startDate

        // a previously chosen end date becomes invalid
        endDate.value?.let {
            // Only the LiveData is cleared; dateRange, endDateText and valteLor.toDate keep their
            // previous end.
            this.endDate.value = null
        }

        updateClearButton()
    }

    fun setEndDate(endDate: Long) {
        // Keeps the start and replaces only the end; unlike setStartDate it leaves the other
        // date's LiveData alone.
        dateRange = dateRange.first to endDate
        endDateText.value = endDate.formatEpochMillis("dd/MM/yyyy")
        valteLor.toDate = Pair(endDate, true)
        this.endDate.value = endDate

        updateClearButton()
    }

    fun updateClearButton() {
        // True when either end is set: a dateRange with a start and a null end gives true, (null,
        // null) gives false, and toVisibility converts the result.
        clearButtonVisible.value =
            (dateRange.first != null || dateRange.second != null).toVisibility()
    }

}
