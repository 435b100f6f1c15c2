/*
 * Backs the time-off request details screen by deriving mandatory and optional field lists from
 * the request configuration, tracking the chosen dates and time, and building the total and
 * remaining-balance labels. Construction runs init, which fills the footer and both field lists
 * and then launches the booking-info and replacement loads. The screen calls updateTimeOffTime,
 * which merges the new time state, writes part of day, hours or timespan into requestCopy, updates
 * field texts and ends with updateTotal. updateTotal reads the selected dates, the time state,
 * booking info and requestCopy, so requestCopy is the state shared by every method that computes
 * results.
 */
package com.zenvonor.hr.timeoff.maindetails

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.requests.TimeOffRequest
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.api.requests.TimeOffRequestType
import com.zenvonor.hr.model.BookingInfoModel
import com.zenvonor.hr.model.CameraBottomSheetMenuItem
import com.zenvonor.hr.model.DeviceBottomSheetMenuItem
import com.zenvonor.hr.model.DocumentBottomSheetMenuItem
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.model.PoliciesItemModel
import com.zenvonor.hr.model.ReplacementModel
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.model.TimeUnitModel
import com.zenvonor.hr.timeoff.BCEAConfiguration
import com.zenvonor.hr.timeoff.TimeOffDate
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import com.zenvonor.hr.timeoff.TimeOffTime
import com.zenvonor.hr.timeoff.maindetails.fieldconfiguration.TimeOffDetailsOptions
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import com.zenvonor.hr.ui.text.CombinedResourceWithString
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.PluralTextFormattedArgs
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.views.BaseViewModel

import daycount.countRequestedDays

import app.timeoff.DateSelection

import app.timeoff.fieldconfig.AdditionalFieldConfiguration
import app.timeoff.fieldconfig.MandatoryFieldsConfiguration
import app.timeoff.fieldconfig.OptionalFieldsConfiguration
import app.timeoff.fieldconfig.SingleConfigurationField
import app.timeoff.fieldconfig.updateIrregularTimesId
import app.timeoff.fieldconfig.updateReplacementText

import app.ui.settings.formatDecimal
import app.ui.settings.toTypeIndex

import app.timeoff.ui.toEditableField

import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import com.zenvonor.hr.timeoff.maindetails.loadBookingInfo as fetchBookingInfo
import com.zenvonor.hr.timeoff.maindetails.loadReplacements as fetchReplacements

import app.navigation.NavigationLoadedWithContent

import app.preferences.AccountPreferences

import app.timesheet.TimesheetFormatter

/**
 * Holds one request's editing state. timeOffConfiguration drives which fields are shown and which
 * total formula is used, and timeOffRequest is kept unchanged while requestCopy takes the edits.
 */
class TimeOffMainDetailsViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    val timeOffRequest: TimeOffRequest,
    val timeOffConfiguration: TimeOffRequestConfiguration,
    bceaConfiguration: BCEAConfiguration
) : BaseViewModel(repository, preferences) {
    /**
     * Set to true while either launched load runs and reset in a finally block, so a load that
     * throws still clears it.
     */
    private val _isLoading = MutableLiveData(false)
    /**
     * Exposes the same MutableLiveData instance, so callers can also write to it.
     */
    val isLoading = _isLoading

    val employeeId = preferences.getUser { }.employee_id

    /**
     * This copy, not timeOffRequest, is mutated in place by updateTimeOffTime and read by
     * updateTotal and isSingleDayRequest. It must be initialised before the time flow below, whose
     * initializer calls isSingleDayRequest.
     */
    val requestCopy = timeOffRequest.copy(employeeId = employeeId)

    /**
     * Separate from the _bookingInfo state flow further down; updateTotal reads only the state
     * flow, never this LiveData.
     */
    val bookingInfo = MutableLiveData<BookingInfoModel?>(
        null
    )

    /** The time off the submitted request created. */
    val createdTimeOff = MutableLiveData<TimeOffModel?>(null)

    /** One-off events for the screen (the request was created). */
    val events = MutableLiveData<TimeOffMainDetailsEvents>()

    //BCEA Configuration
    private val _configuration = MutableStateFlow(bceaConfiguration)
    val configuration = _configuration.asStateFlow()

    /**
     * Lists the fields the user must fill in. In init each entry is enabled only when its feature
     * is both enabled and required in the configuration, and the dates field is always enabled.
     */
    private val _singleDayFields = MutableStateFlow(
        MandatoryFieldsConfiguration(
            SingleConfigurationField(
                title = ResourceText(R.string.select_time_off_dates),
                type = TimeOffDetailsOptions.MANDATORY_DATES
            ),
            SingleConfigurationField(
                title = ResourceText(R.string.timeoff_details),
                type = TimeOffDetailsOptions.MANDATORY_TIME_OFF
            ),
            SingleConfigurationField(
                title = ResourceText(R.string.timeoff_hours_selector_cell_title),
                type = TimeOffDetailsOptions.MANDATORY_IRREGULAR_TIMES
            ),
            SingleConfigurationField(
                title = EmptyString,
                type = TimeOffDetailsOptions.MANDATORY_ATTACHMENTS
            ),
            SingleConfigurationField(
                title = ResourceText(R.string.timeoff_add_details),
                type = TimeOffDetailsOptions.MANDATORY_DETAILS
            ),
            SingleConfigurationField(
                title = ResourceText(R.string.select_replacement_person_label),
                type = TimeOffDetailsOptions.MANDATORY_REPLACEMENT
            ),
            SingleConfigurationField(
                title = EmptyString,
                type = TimeOffDetailsOptions.MANDATORY_ADDITIONAL_FIELDS
            )
        )
    )

    /**
     * Exposed as the mutable flow itself, which the updateReplacementText and
     * updateIrregularTimesId extensions are called on.
     */
    val singleDayFields = _singleDayFields

    //Optional fields
    private val _multiDayFields = MutableStateFlow(
        OptionalFieldsConfiguration(
            SingleConfigurationField(
                title = ResourceText(R.string.timeoff_add_details),
                type = TimeOffDetailsOptions.OPTIONAL_DETAILS
            ),
            SingleConfigurationField(
                title = EmptyString,
                type = TimeOffDetailsOptions.OPTIONAL_ATTACHMENTS
            ),
            SingleConfigurationField(
                title = ResourceText(R.string.select_replacement_person_label),
                type = TimeOffDetailsOptions.OPTIONAL_REPLACEMENT
            ),
            SingleConfigurationField(
                title = EmptyString,
                type = TimeOffDetailsOptions.OPTIONAL_ADDITIONAL_FIELDS
            )
        )
    )

    /**
     * Holds the fields that are enabled but not required, so a configured details, attachment or
     * replacement field is enabled in at most one of the two lists.
     */
    val multiDayFields = _multiDayFields

    private val _navigationFlow = MutableStateFlow(NavigationLoadedWithContent(false, null))
    val navigationState = _navigationFlow

    private val _footerState = MutableStateFlow<IText>(EmptyString)
    val footerState = _footerState.asStateFlow()

    val footerMessageText = mutableStateOf<IText>(EmptyString)

    /**
     * Starts as the total string with a dash, the same value updateTotal produces while no start
     * or end date is chosen.
     */
    private val _totalFlow = MutableStateFlow<IText>(
        CombinedResourceWithString(R.string.timeoff_request_total, "-", " ")
    )
    val totalState = _totalFlow.asStateFlow()

    //pagination
    val pageSize = 5
    /**
     * Paging values kept next to pageSize, five items per page starting from page one; nothing in
     * this class reads them.
     */
    val initialPage = 1

    //Replacement options
    private val replacementOptionsLive = MutableLiveData<List<ReplacementModel>>(emptyList())
    val replacementOptions = replacementOptionsLive

    //Attachments
    private val attachmentsLive =
        MutableLiveData<List<File>>(emptyList())
    val attachments = attachmentsLive

    //dependent list
    private val dependentsLive = MutableLiveData<List<PoliciesItemModel>>(emptyList())
    val dependents = dependentsLive

    // Part of day
    private val _dayPartFlow: MutableStateFlow<TimeOffRequestPartOfDay?> = MutableStateFlow(null)
    val dayPartFlow = _dayPartFlow.asStateFlow()

    // Requested hours
    private val _hoursFlow: MutableStateFlow<Double?> = MutableStateFlow(null)
    val hoursFlow = _hoursFlow.asStateFlow()

    // Timespan time pickers
    private val _timeSpanFlow: MutableStateFlow<Pair<LocalTime, LocalTime>?> = MutableStateFlow(null)
    val timeSpanFlow = _timeSpanFlow.asStateFlow()

    //Time off Time, a single day request starts with half of the working hours
    private val _timeOffTimeFlow = MutableStateFlow(
        TimeOffTime(
            numberOfHours = if (isSingleDayRequest()) {
                // Worked example: defaultWorkingHours 7.5 gives halfDay 3.75, so hours is 3 and
                // minutes is round(0.75 * 60) = 45.
                val halfDay = timeOffConfiguration.defaultWorkingHours * 0.5
                // toInt truncates toward zero, leaving the fractional hour to become minutes on
                // the next line.
                val hours = halfDay.toInt()
                val minutes = ((halfDay - hours) * 60).roundToInt()
                TimeSelectorModel(hours, minutes)
            } else {
                // Requests that are not single-day start at zero hours, since the total then comes
                // from the day count.
                TimeSelectorModel(0, 0)
            },
            timeFrom = LocalTime.of(9, 0),
            timeTo = LocalTime.of(10, 30)
        )
    )
    /**
     * The default 09:00 to 10:30 span gives 1 h 30 min if the specific-timespan total is computed
     * before the user changes it.
     */
    val timeOffTimeFlow = _timeOffTimeFlow.asStateFlow()

    //Menu
    private val _menuItems = MutableStateFlow(
        listOf<IBottomSheetMenuItem>(
            CameraBottomSheetMenuItem(),
            DeviceBottomSheetMenuItem(),
            DocumentBottomSheetMenuItem()
        )
    )

    val menuItemsState = _menuItems.asStateFlow()

    //Selected dates
    private val _timeOffDates = MutableStateFlow(TimeOffDate())
    /**
     * Read by updateTotal; a null start date together with a null end date means no dates are
     * chosen yet.
     */
    val timeOffDatesState = _timeOffDates.asStateFlow()

    /** The selected dates, as the calendar step hands them back (the screen writes them). */
    val calendarDates = _timeOffDates

    //Booking info
    internal val _bookingInfo = MutableStateFlow(BookingInfoModel.empty())
    val bookingInfoState = _bookingInfo.asStateFlow()

    //Selectable date range
    val minSelectableDate: LocalDate = LocalDate.now().minusYears(1L)
    /**
     * Both bounds are computed once at construction, one year before and one year after that day,
     * and are not recomputed while the view model lives.
     */
    val maxSelectableDate: LocalDate = LocalDate.now().plusYears(1L)

    init {
        // The lambda also sets footerMessageText as a side effect, so the footer message is shown
        // only when a balance is available.
        _footerState.update {
            val value = timeOffConfiguration.balanceAvailable
            if (value != null) {
                footerMessageText.value = ResourceText(R.string.time_off_request_footer_message)
                // The plural category comes from toTypeIndex, while the displayed number is the
                // balance formatted to two decimals.
                val quantity: Int = value.toTypeIndex()
                when (timeOffConfiguration.timeUnit) {
                    TimeUnitModel.DAYS -> PluralTextFormattedArgs(
                        resId = R.plurals.time_off_bcea_days_remaining_android,
                        count = quantity,
                        args = arrayOf(value.formatDecimal(2))
                    )

                    TimeUnitModel.HOURS -> PluralTextFormattedArgs(
                        resId = R.plurals.time_off_bcea_hours_remaining_android,
                        count = quantity,
                        args = arrayOf(value.formatDecimal(2))
                    )
                }
            } else {
                // A null balance leaves both the footer and footerMessageText empty.
                EmptyString
            }
        }

        //Mandatory fields
        _singleDayFields.update {
            // The dates field gets no-op callbacks here, while the time-off details and
            // irregular-times fields start disabled.
            it.copy(
                timeOffDates = _singleDayFields.value.timeOffDates.copy(enabled = true, callback = { }),
                timeOffDetails = _singleDayFields.value.timeOffDetails.copy(enabled = false, callback = { }),
                irregularTimes = _singleDayFields.value.irregularTimes.copy(enabled = false),
                attachment = _singleDayFields.value.attachment.copy(
                    enabled = timeOffConfiguration.attachmentEnabled && timeOffConfiguration.attachmentRequired
                ),
                details = _singleDayFields.value.details.copy(
                    enabled = timeOffConfiguration.detailsEnabled && timeOffConfiguration.detailsRequired,
                    callback = { }
                ),
                replacement = _singleDayFields.value.replacement.copy(
                    enabled = timeOffConfiguration.replacementEnabled && timeOffConfiguration.replacementRequired,
                    callback = { }
                ),
                mandatoryAdditionalFields = if (timeOffConfiguration.additionalFieldsEnabled) {
                    // Additional fields are split by their mandatory flag: this list keeps the
                    // mandatory ones, and the optional list below keeps the rest.
                    val additionalFields = timeOffConfiguration.additionalFieldEntities
                    // Enabled only if at least one mandatory field exists. Each entry passes true
                    // and whether the field has no parentId, so only top-level fields get true in
                    // that third position.
                    _singleDayFields.value.mandatoryAdditionalFields.copy(
                        enabled = additionalFields.any { field -> field.mandatory },
                        additionalFields = additionalFields
                            .filter { field -> field.mandatory }
                            .map { field ->
                                AdditionalFieldConfiguration(
                                    field.toEditableField(),
                                    true,
                                    field.parentId == null,
                                    field
                                )
                            }
                            .toList()
                    )
                } else {
                    // With additional fields disabled, the default entry is kept unchanged, as a
                    // plain copy.
                    _singleDayFields.value.mandatoryAdditionalFields.copy()
                }
            )
        }

        //Optional fields
        _multiDayFields.update {
            it.copy(
                details = _multiDayFields.value.details.copy(
                    enabled = timeOffConfiguration.detailsEnabled && !timeOffConfiguration.detailsRequired,
                    callback = { }
                ),
                attachment = _multiDayFields.value.attachment.copy(
                    enabled = timeOffConfiguration.attachmentEnabled && !timeOffConfiguration.attachmentRequired
                ),
                replacement = _multiDayFields.value.replacement.copy(
                    enabled = timeOffConfiguration.replacementEnabled && !timeOffConfiguration.replacementRequired,
                    callback = { }
                ),
                optionalAdditionalFields = if (timeOffConfiguration.additionalFieldsEnabled) {
                    val additionalFields = timeOffConfiguration.additionalFieldEntities
                    // Mirror of the mandatory case: enabled only when at least one non-mandatory
                    // additional field exists.
                    _multiDayFields.value.optionalAdditionalFields.copy(
                        enabled = additionalFields.any { field -> !field.mandatory },
                        additionalFields = additionalFields
                            .filter { field -> !field.mandatory }
                            .map { field ->
                                AdditionalFieldConfiguration(
                                    field.toEditableField(),
                                    true,
                                    field.parentId == null,
                                    field
                                )
                            }
                            .toList()
                    )
                } else {
                    _multiDayFields.value.optionalAdditionalFields.copy()
                }
            )
        }

        // Runs after both field lists are configured; the launched coroutine calls updateTotal
        // once loading finishes.
        loadBookingInfo()
        if (timeOffConfiguration.replacementEnabled) {
            // Reads the replacement entry after the update above, so the argument is true only
            // when replacement is both enabled and required.
            loadReplacements(_singleDayFields.value.replacement.enabled)
        }
    }

    /**
     * Merges a partial time state into the current one, writes it into requestCopy and refreshes
     * the field texts and the total.
     */
    fun updateTimeOffTime(state: TimeOffTime) {
        val timeTo = state.timeTo
        val timeFrom = state.timeFrom
        val hours = state.numberOfHours
        val partOfDay = state.dayPart

        // Null hours, timeFrom or timeTo keep their current values, but dayPart is always
        // replaced, even by null.
        _timeOffTimeFlow.update {
            timeOffTimeFlow.value.copy(
                dayPart = partOfDay,
                numberOfHours = hours ?: timeOffTimeFlow.value.numberOfHours,
                timeFrom = timeFrom ?: timeOffTimeFlow.value.timeFrom,
                timeTo = timeTo ?: timeOffTimeFlow.value.timeTo
            )
        }

        //Show partOfDay or irregular items
        val partOfDayValue = when (timeOffConfiguration.hasIrregularHours) {
            false -> partOfDay
            true -> null
        }
        requestCopy.partOfDay = partOfDayValue


        // Inside this branch hasIrregularHours is false, so the part of day written above equals
        // the argument.
        if (isSingleDayRequest()) {
            // A null part of day matches no branch here, so only the request's part of day and the
            // total change.
            when (partOfDay) {
                TimeOffRequestPartOfDay.SPECIFIC_TIMESPAN -> {
                    //Set timespan
                    requestCopy.timeFrom = _timeOffTimeFlow.value.timeFrom.toString()

                    requestCopy.timeTo = _timeOffTimeFlow.value.timeTo.toString()

                    val formattedText = ResourceTextFormatted(
                        resId = R.string.from_to,
                        args = arrayOf(
                            _timeOffTimeFlow.value.timeFrom.toString(),
                            _timeOffTimeFlow.value.timeTo.toString()
                        )
                    )
                    _singleDayFields.updateReplacementText(formattedText)
                }

                TimeOffRequestPartOfDay.FIRST_PART,
                TimeOffRequestPartOfDay.SECOND_PART -> {
                    // When hours are not editable, a part-day request always counts half of
                    // defaultWorkingHours, ignoring the selector.
                    val requestedHours = when (timeOffConfiguration.uneditableHours) {
                        // Worked example: 3 h 45 min becomes 3 + 45 / 60 = 3.75 hours; a null
                        // selector gives 0.0.
                        false -> hours?.let { timeSelectorModel ->
                            timeSelectorModel.hours.toDouble() +
                                    (timeSelectorModel.minutes.toDouble() / 60)
                        } ?: 0.0

                        true -> 0.5 * timeOffConfiguration.defaultWorkingHours
                    }
                    requestCopy.hours = requestedHours
                    when (partOfDay) {
                        TimeOffRequestPartOfDay.FIRST_PART -> {
                            val text = CombinedResourceWithString(
                                R.string.first_part_day,
                                "(${TimesheetFormatter.formatHours(requestedHours)})"
                            )
                            _singleDayFields.updateReplacementText(text)
                        }

                        TimeOffRequestPartOfDay.SECOND_PART -> {
                            val text = CombinedResourceWithString(
                                R.string.second_part_day,
                                "(${TimesheetFormatter.formatHours(requestedHours)})"
                            )
                            _singleDayFields.updateReplacementText(text)
                        }

                        else -> Unit
                    }


                }

                // The all-day case leaves requestCopy.hours unchanged and only shows the full-day
                // label.
                TimeOffRequestPartOfDay.ALL_DAY -> {
                    val text = ResourceText(R.string.fullday)
                    _singleDayFields.updateReplacementText(text)
                }
            }
        } else {
            // Requests that are not single-day take hours only from the argument, so a null
            // argument leaves requestCopy.hours as it was.
            hours?.let { timeSelectorModel ->
                requestCopy.hours = timeSelectorModel.hours.toDouble() + (timeSelectorModel.minutes.toDouble() / 60)
            }

            // The label falls back to the stored hours and only then to "00:00", which appears
            // only when both are null.
            val timesheetId = hours?.toString()
                ?: _timeOffTimeFlow.value.numberOfHours?.toString()
                ?: "00:00"

            _singleDayFields.updateIrregularTimesId(timesheetId)
        }

        // Runs on every path so the total always reflects the part of day just written into
        // requestCopy.
        updateTotal()
    }

    // Loads the booking info and refreshes the total
    private fun loadBookingInfo() {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // Awaited inside try, so updateTotal below runs only when the load completes
                // without throwing.
                fetchBookingInfo()
            } finally {
                _isLoading.value = false
            }
            updateTotal()
        }
    }

    // Loads the people that can replace the employee
    private fun loadReplacements(isReplacementVisible: Boolean) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // The flag tells the load whether the replacement field is mandatory.
                fetchReplacements(isReplacementVisible)
            } finally {
                _isLoading.value = false
            }
        }
    }

    //Recalculate the requested total
    fun updateTotal() {

        // Reads the current date, time and booking snapshots; the result replaces the total flow's
        // value wholesale.
        val timeOffDateModel = _timeOffDates.value
        val times = _timeOffTimeFlow.value
        val bookingInfoModel = _bookingInfo.value

        val startDate = timeOffDateModel.startDate
        val endDate = timeOffDateModel.endDate

        // Only both dates being null gives the placeholder; a single chosen date proceeds to a
        // computed total.
        val value: IText = if (startDate == null && endDate == null) {
            CombinedResourceWithString(R.string.timeoff_request_total, "-", " ")
        } else if (requestCopy.type == TimeOffRequestType.SINGLE &&
            (timeOffConfiguration.onlyFullDaysAllowed.not() &&
                    timeOffConfiguration.hasIrregularHours.not()) &&
            listOf(
                TimeOffRequestPartOfDay.SPECIFIC_TIMESPAN,
                TimeOffRequestPartOfDay.FIRST_PART,
                TimeOffRequestPartOfDay.SECOND_PART
            ).contains(requestCopy.partOfDay) ||
            timeOffConfiguration.hasIrregularHours
        ) {
            //Calculate the total hours
            val (hours, minutes) = when (requestCopy.partOfDay) {
                TimeOffRequestPartOfDay.SPECIFIC_TIMESPAN -> {
                    // Worked example: 09:00 to 10:30 gives 1 h 30 min. An end before the start
                    // gives negative parts, such as -1 and -30 for 10:30 to 09:00, and an
                    // exception gives zero hours and minutes.
                    val span = runCatching {
                        val duration = Duration
                            .between(times.timeFrom, times.timeTo)
                        duration.toHours().toInt() to (duration.toMinutes() % 60).toInt()
                    }.getOrNull()
                    (span?.first ?: 0) to (span?.second ?: 0)
                }

                else -> (times.numberOfHours?.hours ?: 0) to (times.numberOfHours?.minutes ?: 0)
            }

            // Exactly one hour uses the singular string, while 1 h 30 min goes through
            // hoursMinutes.
            if (hours == 1 && minutes == 0) {
                ResourceText(R.string.timeoff_request_total_one_hour)
            } else {
                val text = TimesheetFormatter.hoursMinutes(hours, minutes)
                CombinedResourceWithString(R.string.timeoff_request_total, text)
            }
        } else {
            // Both counts come from identical calls: days feeds the day label and business feeds
            // the hours product.
            val days = countRequestedDays(
                timeOffConfiguration,
                DateSelection(startDate, endDate),
                bookingInfoModel
            )
            val business = countRequestedDays(
                timeOffConfiguration,
                DateSelection(startDate, endDate),
                bookingInfoModel
            )

            // A zero working-hours setting falls back to 8.0, so 3 counted days give 24 hours;
            // with 7.5 they give 22.5.
            val workingHours = timeOffConfiguration.defaultWorkingHours.takeIf { it != 0.0 } ?: 8.0
            val requestedHours = business * workingHours

            when (timeOffConfiguration.timeUnit) {
                TimeUnitModel.HOURS -> when (requestedHours) {
                    // Only an exact product of 1.0 uses the singular hour string.
                    1.0 -> ResourceText(R.string.timeoff_request_total_one_hour)

                    else -> CombinedResourceWithString(
                        R.string.timeoff_request_total,
                        TimesheetFormatter.formatHours(requestedHours)
                    )
                }

                else -> when (days) {
                    // For day units a count of one uses the singular string, and any other count,
                    // zero included, goes into the plural format.
                    1 -> ResourceText(R.string.timeoff_request_total_one)
                    else -> ResourceTextFormatted(
                        resId = R.string.timeoff_request_total_multiple,
                        args = arrayOf(days)
                    )
                }
            }
        }


        _totalFlow.update { value }
    }

    /**
     * True only for a SINGLE request when partial days are allowed and hours are regular. It
     * decides the initial half-day hours and which branch updateTimeOffTime takes.
     */
    fun isSingleDayRequest(): Boolean {

        return (requestCopy.type == TimeOffRequestType.SINGLE &&
                timeOffConfiguration.onlyFullDaysAllowed.not() &&
                timeOffConfiguration.hasIrregularHours.not())
    }
}
