/*
 * Backs the second step of scheduling or editing a meeting: it holds the form's title,
 * description, location, date, start and end time as Compose state, submits them to the meetings
 * API and reports the outcome. Construction fills every field with defaults from the step's
 * arguments and the current clock. When a meeting id is given, it then fetches that meeting and
 * overwrites the fields. Text edits arrive through updateFormField, submit validates the form, and
 * a successful create or update is announced once on eventFlow.
 */
package com.zenvonor.hr.meetings.feature.create.steptwo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.config2.SHRFlexiCellContent as FlexiCellContent
import app.calendar.SHRCalendarContent
import app.calendar.shr.SHRDateContent
import app.ui.settings.DateUtils
import java.time.Instant
import java.time.ZoneId
import app.main.MessageStateHolder
import app.meetings.SharedLambda
import app.meetings.StepTwoTimeCallback
import app.meetings.CybeVelTarget
import app.parsing.toParsedEpochMillis
import app.parsing.toParsedLocalTime
import app.preferences.AccountPreferences
import app.steps.StepIndex
import app.time.toEpochMillis
import app.timeselector.TimePickerState
import app.timeselector.TimeSelectorState
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingRequest
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingUpdateRequest
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import meetings.api.MeetingsApi
import java.time.LocalDate
import java.time.LocalTime

class MeetingsCreationStepTwoViewModel(
	accountPreferences: AccountPreferences,
	repository: ISageHRRepository,
	private val meetingDataSource: MeetingsApi,
	private val messageHandler: MessageStateHolder,
	val arguments: MeetingsCreationStepTwoArguments
): BaseViewModel(repository, accountPreferences) {

	/**
	 * Set to LOADING while a fetch or submit is in flight and to ERROR only when loading an
	 * existing meeting fails. Create and update failures return to SUCCESS, leaving their
	 * reporting to consumeResult.
	 */
	val screenState = mutableStateOf(CreateMeetingStepTwoScreenState.SUCCESS)

	val stepIndex = mutableStateOf(StepIndex(2))

	/**
	 * With no replay and a buffer of one that drops the oldest, emit never suspends. An event
	 * emitted while nothing collects is lost, and only the latest pending one survives.
	 */
	val events = MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
	val eventFlow = events.asSharedFlow()

	val titleState : MutableState<FlexiCellContent>
	val descriptionState : MutableState<FlexiCellContent>
	val locationState : MutableState<FlexiCellContent>
	val dateState : MutableState<SHRDateContent>
	val startTimeState : MutableState<TimeSelectorState>
	val startTimePickerState : MutableState<TimePickerState>
	val endTimeState : MutableState<TimeSelectorState>
	val endTimePickerState : MutableState<TimePickerState>
	/** Receives the picked day (epoch millis) for dateState. */
	val dateSelectorState : MutableState<(Any?) -> Any>
	val attendeesState : MutableState<Set<EmployeeReference>> = mutableStateOf(emptySet())

	init {
		// A title passed in the arguments shows as a filled field; otherwise the cell shows the
		// add-title prompt with no subtitle, which submit treats as a missing title.
		titleState = mutableStateOf(FlexiCellContent(
			title = if (arguments.title != null) { ResourceText(R.string.meeting_schedule_meeting_title) } else { ResourceText(R.string.meeting_schedule_add_title) },
			subtitle = if (arguments.title != null) { StringText(arguments.title) } else { null },
		))


		val today = LocalDate.now()
		// The shown date and the calendar's preselected day come from the same value, so the
		// calendar opens on the displayed day.
		dateState = mutableStateOf(SHRDateContent(date = today.toEpochMillis(), calendarContent = SHRCalendarContent(preselectedDate = today.toEpochMillis())))

		// Round the current time up to the next ten-minute mark
		val startNow = LocalTime.now()
		// Minute 37 becomes 40, and a time already on a mark still moves ahead, so minute 40
		// becomes 50. LocalTime wraps, so 23:55 becomes 00:00.
		val initStartTime = startNow.plusMinutes((10 - (startNow.minute % 10)).toLong())
		startTimeState = mutableStateOf(TimeSelectorState(model = TimeSelectorModel(hours = initStartTime.hour, minutes = initStartTime.minute)))
		// Each picker gets a StepTwoTimeCallback over this view model with its own index: 0 here,
		// 1 for the end picker and 2 for the date selector.
		startTimePickerState = mutableStateOf(TimePickerState(callback = StepTwoTimeCallback(this, 0)))


		val endNow = LocalTime.now()
		val initTime = endNow.plusMinutes((10 - (endNow.minute % 10)).toLong())
		// The end repeats the same rounding and adds half an hour, and LocalTime.of drops the
		// seconds. At 09:37, for example, the form opens with 09:40 to 10:10.
		val initEndTime = LocalTime.of(initTime.hour, initTime.minute).plusMinutes(30)

		endTimeState = mutableStateOf(TimeSelectorState(model = TimeSelectorModel(hours = initEndTime.hour, minutes = initEndTime.minute)))
		endTimePickerState = mutableStateOf(TimePickerState(callback = StepTwoTimeCallback(this, 1)))
		dateSelectorState = mutableStateOf<(Any?) -> Any>(StepTwoTimeCallback(this, 2))


		descriptionState = mutableStateOf(FlexiCellContent(
			title = if(arguments.description != null) { ResourceText(R.string.meeting_schedule_meeting_description) } else { ResourceText(R.string.meeting_schedule_add_description) },
			subtitle = if (arguments.description != null) { StringText(arguments.description) } else { null },
		))
		locationState = mutableStateOf(FlexiCellContent(
			title = ResourceText(R.string.meeting_schedule_add_location),
		))

		// In edit mode the screen stays LOADING until the fetch resolves. Until then the defaults
		// above are shown.
		if (arguments.meetingId != null) {
			setScreenState((CreateMeetingStepTwoScreenState.LOADING))
			viewModelScope.launch {
				meetingDataSource.getMeeting(employeeId = arguments.employeeId, meetingId = arguments.meetingId)
				.onSuccess { meetingDetail ->

					val meetingTitle = meetingDetail.title
					titleState.value = titleState.value.copy(title = ResourceText(R.string.meeting_schedule_meeting_title), subtitle = StringText(meetingTitle))

					// A null or blank description leaves the prompt and the argument-based value
					// in place, and the same holds for the location below.
					val meetingDescription = meetingDetail.description.takeIf { !it.isNullOrBlank() }
					meetingDescription?.let {
						descriptionState.value = (descriptionState.value as FlexiCellContent).copy(title = ResourceText(R.string.meeting_schedule_meeting_description), subtitle = StringText(it))
					}

					val location = meetingDetail.location.takeIf { !it.isNullOrBlank() }
					location?.let {
						locationState.value = (locationState.value as FlexiCellContent).copy(title = ResourceText(R.string.meeting_schedule_meeting_location), subtitle = StringText(it))
					}

					// The parsed start instant supplies both the day and the calendar's
					// preselection, so the date picker follows the loaded meeting.
					dateState.value = getDateState().copy(date = meetingDetail.from.toParsedEpochMillis(), calendarContent = getDateState().calendarContent.copy(preselectedDate = meetingDetail.from.toParsedEpochMillis()))
					// An unparsable time falls back to 0 hours and 0 minutes, that is 00:00.
					startTimeState.value = startTimeState.value.copy(model = TimeSelectorModel(hours = meetingDetail.from.toParsedLocalTime()?.hour ?: 0, minutes = meetingDetail.from.toParsedLocalTime()?.minute ?: 0))
					endTimeState.value = endTimeState.value.copy(model = TimeSelectorModel(hours = meetingDetail.to.toParsedLocalTime()?.hour ?: 0, minutes = meetingDetail.to.toParsedLocalTime()?.minute ?: 0))

					setScreenState(CreateMeetingStepTwoScreenState.SUCCESS)

				}.onFailure { throwable ->
					setScreenState(CreateMeetingStepTwoScreenState.ERROR)
				}.consumeResult()
			}
		}
	}

	/**
	 * Only clock times are compared, with no date and strictly. Equal times fail, and a range
	 * crossing midnight, such as 23:50 to 00:20, also fails.
	 */
	fun isEndTimeAfterStart(): Boolean {
		return LocalTime.of(startTimeState.value.model.hours, startTimeState.value.model.minutes).isBefore(LocalTime.of(endTimeState.value.model.hours, endTimeState.value.model.minutes))
	}

	/**
	 * Only success emits CybeVelTarget carrying the new meeting's id. Both outcomes leave the
	 * screen in SUCCESS.
	 */
	fun performCreateMeeting(employeeId: String, request: MeetingRequest) {
		viewModelScope.launch {
			meetingDataSource.createMeeting(employeeId = employeeId, meetingRequest = request)
			.onSuccess { meetingData ->
				setScreenState(CreateMeetingStepTwoScreenState.SUCCESS)
				events.emit(CybeVelTarget(employeeId = employeeId, meetingId = meetingData.data.id))
			}.onFailure { throwable ->
				setScreenState(CreateMeetingStepTwoScreenState.SUCCESS)
			}.consumeResult()
		}
	}

	/**
	 * The update is sent for the step's employee from arguments. On success it shows a
	 * confirmation message before emitting SharedLambda.INSTANCE.
	 */
	fun updateMeeting(meetingId: String, request: MeetingUpdateRequest) {
		viewModelScope.launch {
			meetingDataSource.updateMeeting(employeeId = arguments.employeeId, meetingId = meetingId, meetingUpdateRequest = request)
			.onSuccess {
				messageHandler.showSuccess(ResourceText(R.string.meeting_details_edit_success))
				setScreenState(CreateMeetingStepTwoScreenState.SUCCESS)
				events.emit(SharedLambda.INSTANCE)
			}.onFailure {
				setScreenState(CreateMeetingStepTwoScreenState.SUCCESS)
			}.consumeResult()
		}
	}

	fun getDateState(): SHRDateContent {
		return dateState.value
	}

	fun getStartTimeState(): TimeSelectorState {
		return startTimeState.value
	}

	fun getEndTimeState(): TimeSelectorState {
		return endTimeState.value
	}

	fun getTitleState(): FlexiCellContent {
		return titleState.value
	}

	private fun setScreenState(newState: CreateMeetingStepTwoScreenState) {
		screenState.value = newState
	}

	/** The form's fields that failed the last submit's checks. */
	enum class ValidationField { TITLE, TIME }

	/**
	 * Filled by submit with every failed check, while updateFormField removes TITLE once a
	 * non-blank title is entered.
	 */
	val invalidFields = mutableStateOf<Set<ValidationField>>(emptySet())

	/** Results go through the base class's message handling. */
	fun <T> Result<T>.consumeResult() = consumeResult(this)

	/**
	 * An edited text field comes back (from the field editor, or typed in place):
	 * "meeting_title", "meeting_description" or "meeting_location" (MeetingsCreationFieldResourceProvider's ids). An empty text clears the field back to its prompt.
	 */
	fun updateFormField(id: String, value: String) {
		// A blank value yields null, so the field returns to its prompt title and submit later
		// sees no text.
		val text = value.takeIf { it.isNotBlank() }?.let { StringText(it) }
		// Both the prefixed and the plain ids are accepted, and any other id is ignored.
		when (id) {
			"meeting_title", "title" -> {
				// The title cell switches between the filled label and the add prompt depending on
				// whether text remains, which also replaces any warning label set by submit.
				titleState.value = titleState.value.copy(title = ResourceText(if (text != null) R.string.meeting_schedule_meeting_title else R.string.meeting_schedule_add_title), subtitle = text)
				if (text != null) invalidFields.value = invalidFields.value - ValidationField.TITLE
			}
			"meeting_description", "description" -> descriptionState.value = descriptionState.value.copy(title = ResourceText(if (text != null) R.string.meeting_schedule_meeting_description else R.string.meeting_schedule_add_description), subtitle = text)
			"meeting_location", "location" -> locationState.value = locationState.value.copy(title = ResourceText(if (text != null) R.string.meeting_schedule_meeting_location else R.string.meeting_schedule_add_location), subtitle = text)
		}
	}

	/**
	 * Only a StringText yields text. A ResourceText or null subtitle gives null, which keeps the
	 * prompt labels out of the request.
	 */
	private fun IText?.plainText(): String? = (this as? StringText)?.text

	/**
	 * Submits the form (SubmitMeetingAction): a missing title or an end not after the start marks
	 * those fields invalid; else the meeting is created for the step's employee (or, when editing,
	 * updated) with the date as yyyy-MM-dd and the times as HH:mm.
	 */
	fun submit() {
		val invalid = LinkedHashSet<ValidationField>()
		// A missing title also swaps the cell's label for the warning string, which stays until
		// the title is edited.
		if (getTitleState().subtitle == null) {
			invalid.add(ValidationField.TITLE)
			titleState.value = getTitleState().copy(title = ResourceText(R.string.meeting_schedule_title_warning))
		}
		if (!isEndTimeAfterStart()) invalid.add(ValidationField.TIME)
		// On invalid input LOADING is followed at once by SUCCESS. On valid input the screen stays
		// LOADING until the network call finishes.
		setScreenState(CreateMeetingStepTwoScreenState.LOADING)
		if (invalid.isNotEmpty()) {
			invalidFields.value = invalid
			setScreenState(CreateMeetingStepTwoScreenState.SUCCESS)
			return
		}
		// The title cannot be null here after the check above, and the empty-string fallback only
		// satisfies the type.
		val title = getTitleState().subtitle.plainText() ?: ""
		val description = descriptionState.value.subtitle.plainText()
		val location = locationState.value.subtitle.plainText()
		// The stored epoch millis are read in the device's zone, so the sent day matches the day
		// the user saw.
		val date = Instant.ofEpochMilli(getDateState().date).atZone(ZoneId.systemDefault()).toLocalDate().toString()
		val start = getStartTimeState().time.toString()
		val end = getEndTimeState().time.toString()
		val meetingId = arguments.meetingId
		// The presence of meetingId in the arguments decides between creating under the step's
		// template and updating that meeting.
		if (meetingId == null) {
			performCreateMeeting(arguments.employeeId, MeetingRequest(arguments.templateId, title, description, date, start, end, location))
		} else {
			updateMeeting(meetingId, MeetingUpdateRequest(title, description, location, date, start, end, false, false))
		}
	}
}
