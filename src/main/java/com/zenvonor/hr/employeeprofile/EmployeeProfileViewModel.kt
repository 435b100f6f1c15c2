/*
 * Loads one employee's profile and today's out-of-office notice from the repository and exposes
 * them as state flows for the profile screen. Construction sets refreshing to true and starts
 * getData, which runs the out-of-office, employee and geofencing loads one after another in
 * viewModelScope, then clears refreshing. loadEmployee derives the contact button states, the work
 * phone and e-mail values and the remaining info card fields. loadOutOfOfficeInfoMessage builds
 * one sentence from the matching time-off event, and uploadImageBody swaps only the image on the
 * loaded employee.
 */
package com.zenvonor.hr.employeeprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.employeeprofile.actions.EmployeeProfileFragmentArgs
import app.preferences.AccountPreferences
import app.callbacks.EventListener2
import com.zenvonor.hr.accountswitching.LogoutType
import events.Event
import app.ui.compose.AttachmentPickerFile
import app.ui.settings.DateUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.CameraBottomSheetMenuItem
import com.zenvonor.hr.model.EmployeeModel
import com.zenvonor.hr.model.GalleryBottomSheetMenuItem
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.model.InfoCardFieldModel
import com.zenvonor.hr.model.InfoCardStatusModel
import com.zenvonor.hr.model.OutOfOfficeModel
import com.zenvonor.hr.model.UserDataModel
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate
import com.zenvonor.hr.model.EmployeeImageModel
import okhttp3.MultipartBody

class EmployeeProfileViewModel(
	repository: ISageHRRepository,
	accountPreferences: AccountPreferences,
	val savedStateHandle: EventListener2,
	val viewStateHelper: ViewStateHelper,
	args: EmployeeProfileFragmentArgs,
) : BaseViewModel(repository, accountPreferences) {

	/**
	 * Pair states are (e-mail, phone); GONE is only the starting value before an employee has
	 * loaded.
	 */
	enum class EmployeeInfoButtonStatus {
		GONE, DARKEN, NORMAL
	}

	val employeeId = args.employeeId
	val employeeName = MutableLiveData<String>()

	/**
	 * Starts as the argument id and is replaced by the loaded model's id, while employeeId stays
	 * fixed and is what every request uses.
	 */
	var currentEmployeeId = employeeId
	/**
	 * Evaluated once at construction by comparing the argument id with the stored user's
	 * employee_id; the lambda given to getUser posts a PREFERENCES_INCONSISTENCY_LOGOUT event.
	 */
	val isCurrentUser = MutableStateFlow(employeeId == accountPreferences.getUser { logout.postValue(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)) }.employee_id)
	val employeeModel = MutableStateFlow<EmployeeModel?>(null)
	val infoButtonStatus = MutableStateFlow(
		Pair(EmployeeInfoButtonStatus.GONE, EmployeeInfoButtonStatus.GONE)
	)
	val outOfOfficeMessage = MutableStateFlow("")
	val infoCardFields = MutableStateFlow<List<InfoCardFieldModel>>(listOf())
	val extraData = MutableStateFlow(args.viewPermission)
	val isLoading = MutableStateFlow(false)
	val workEmailValue = MutableStateFlow("")
	val workPhoneValue = MutableStateFlow("")

	/**
	 * Stays false unless a successful getCurrentUser result supplies the user's flag.
	 */
	val geofencingActive = MutableStateFlow<Boolean?>(false)

	val refreshing = MutableLiveData(false)
	// Same live data instance as [refreshing]
	val refreshingState = refreshing

	/**
	 * An error result is ignored and the previous value is kept; a success must carry a
	 * UserDataModel or the cast throws.
	 */
	internal suspend fun loadGeofencingActive() {
		val result = repository.getCurrentUser()
		(result as? RequestResult.Success)?.let {
			val response = it.response as UserDataModel
			geofencingActive.value = response.user.geofencingActive
		}
	}

	/**
	 * init runs after the properties above it and before those declared below it, such as
	 * imageSourceMenuItems.
	 */
	init {
		refreshingState.value = true
		getData()
	}

	/**
	 * On error the model is cleared and the error is passed to consumeError, while the other flows
	 * keep their values.
	 */
	internal suspend fun loadEmployee() {
			val result = repository.getEmployee(employeeId)

		when (result) {
				is RequestResult.Error -> {
					employeeModel.value = null
					consumeError(result)
				}
				is RequestResult.Success -> {
					result.response.toString()
					employeeModel.value = result.response

					val model = (result.response as EmployeeModel).employee
					employeeName.value = model.fullName
					currentEmployeeId = model.id.toString()
					val allFields =
						model.infoCardFieldModels.map { it.parseFieldModelWithProperText(viewStateHelper) }
					// Only the first matching field of each kind is used.
					val phoneField = allFields.firstOrNull {
						it.field == InfoCardStatusModel.WORK_PHONE
					}

					val emailField = allFields.firstOrNull {
						it.field == InfoCardStatusModel.WORK_EMAIL
					}

					when {
						// Each missing field darkens its button, e.g. e-mail present and phone
						// absent gives (NORMAL, DARKEN).
						phoneField == null && emailField == null -> {
							infoButtonStatus.value = Pair(
								EmployeeInfoButtonStatus.DARKEN,
								EmployeeInfoButtonStatus.DARKEN
							)
						}

						emailField == null && phoneField != null -> {
							infoButtonStatus.value = Pair(
								EmployeeInfoButtonStatus.DARKEN,
								EmployeeInfoButtonStatus.NORMAL
							)
						}

						emailField != null && phoneField == null -> {
							infoButtonStatus.value = Pair(
								EmployeeInfoButtonStatus.NORMAL,
								EmployeeInfoButtonStatus.DARKEN
							)
						}

						else -> {
							infoButtonStatus.value = Pair(
								EmployeeInfoButtonStatus.NORMAL,
								EmployeeInfoButtonStatus.NORMAL
							)
						}
					}

					// An absent field becomes an empty string.
					workPhoneValue.value = phoneField?.value ?: ""
					workEmailValue.value = emailField?.value ?: ""
					val numberAndMail = listOfNotNull(phoneField, emailField)

					// The current user gets no extra fields; anyone else sees every field except
					// those equal to the chosen phone and e-mail entries.
					infoCardFields.value =
						if (isCurrentUser.value)
							listOf()
						else
							allFields.filterNot {
								numberAndMail.contains(it)
							}
				}
			}
		}

		/**
		 * An error, a null response, no event for employeeId, or a null message each leave
		 * outOfOfficeMessage unchanged.
		 */
		internal suspend fun loadOutOfOfficeInfoMessage() {
			val employeeOutOfOfficeResult = repository.getOutOfOfficeToday()
			when (employeeOutOfOfficeResult) {
				is RequestResult.Error -> Unit
				is RequestResult.Success -> {
					val response = employeeOutOfOfficeResult.response as OutOfOfficeModel?

					val items = response?.events ?: emptyList()

					val employeeOutOfOffice =
						items.firstOrNull { out -> out.employee.id == employeeId }

					employeeOutOfOffice?.let { oof ->
						val message = with(oof) {
							val employeeName = employee.fullName
							val timeOffName = name

							val isPartTimeOff = dayPart != null
							// Only a present dayPart gets a label, and the when covers all four
							// parts.
							val partDayName = if (!isPartTimeOff) "" else
								viewStateHelper.getText(
									when (dayPart!!) {
										TimeOffRequestPartOfDay.ALL_DAY -> R.string.timeoff_creation_all_day
										TimeOffRequestPartOfDay.FIRST_PART -> R.string.first_part_day
										TimeOffRequestPartOfDay.SECOND_PART -> R.string.second_part_day
										TimeOffRequestPartOfDay.SPECIFIC_TIMESPAN -> R.string.timeoff_creation_specific_time
									}
								)
							// The plural form is chosen from hours truncated by toInt, while the
							// displayed number is hours' own text.
							val hoursText = preferences.context.resources.getQuantityString(
								R.plurals.quantity_hours,
								hours.toInt(),
								hours.toString(),
								)

							// Without an end date the block yields null, so no message is set.
							if (endDate == null) return@with null

							val endDateText = DateUtils
								.formatWithPattern(
									DateUtils.parseIsoDateOrToday(
										endDate!!
									), "dd MMM yyyy"
								)

							// Full-day leave ending today uses the tomorrow text and any other end
							// date the dated text; part-day leave with a dayPart adds hours only
							// when hours is above 0; specific-time leave shows a range only when
							// both times exist; any other combination gives null.
							if (!partOfDay && !specificTime) {
								if (DateUtils.parseIsoDateOrToday(endDate!!).isEqual(LocalDate.now())) {
									viewStateHelper
										.getFormattedText(
											R.string.timeoff_widget_tomorrow,
											employeeName,
											timeOffName
										)
								} else {
									viewStateHelper
										.getFormattedText(
											R.string.timeoff_widget_endDate,
											employeeName,
											endDateText,
											timeOffName
										)
								}
							} else if (partOfDay && dayPart != null) {
								if (this.hours > 0) {
									viewStateHelper
										.getFormattedText(
											R.string.timeoff_widget_part_day_hours,
											employeeName,
											hoursText,
											partDayName,
											timeOffName
										)
								} else {
									viewStateHelper
										.getFormattedText(
											R.string.timeoff_widget_part_day,
											employeeName,
											partDayName,
											timeOffName
										)
								}
							} else if (!partOfDay && specificTime) {
								val begin = timeFrom
								val end = timeTo

								val beginEndText = if (begin != null && end != null) {
									"$timeFrom ${viewStateHelper.getText(R.string.to_between_times)} $timeTo"
								} else {
									""
								}

								viewStateHelper
									.getFormattedText(
										R.string.timeoff_widget_specific_time,
										employeeName,
										beginEndText,
										timeOffName
									)
							} else {
								null
							}
						}

						message?.let { msg ->
							outOfOfficeMessage.value = msg
						}
					}
				}
			}
		}

	/**
	 * The loads run one after another, so refreshing is cleared only after the last one returns.
	 */
	private fun getData() {
		viewModelScope.launch {
			loadOutOfOfficeInfoMessage()
			loadEmployee()
			loadGeofencingActive()
			consumeRefreshListener()
		}
	}

	/**
	 * Ends the pull-to-refresh state once the loads have finished.
	 */
	private fun consumeRefreshListener() {
		refreshing.value = false
	}


	/**
	 * A fixed read-only list: camera first, then gallery.
	 */
	val imageSourceMenuItems = MutableStateFlow(
		listOf<IBottomSheetMenuItem>(
			CameraBottomSheetMenuItem(),
			GalleryBottomSheetMenuItem()
		)
	).asStateFlow()

	val selectedFile = MutableStateFlow<AttachmentPickerFile?>(null)
	/**
	 * The same value as selectedFile, exposed as a read-only StateFlow.
	 */
	val selectedFileFlow = selectedFile.asStateFlow()


}

/**
 * Uploads the part as employeeId's image; on success only the employee's image changes in a copied
 * model, and isLoading is set to false on both outcomes.
 */
internal suspend fun EmployeeProfileViewModel.uploadImageBody(part: MultipartBody.Part) {
	val isLoadingLive = this.isLoading
	val employeeLive = this.employeeModel
	val repository = this.repository
	val id = employeeId
	when (val result = repository.uploadEmployeeImage(id, part)) {
		is RequestResult.Success<*> -> {
			// If no model has loaded yet, the uploaded image is not stored anywhere.
			employeeLive.value?.employee?.copy(
				image = (result.response as EmployeeImageModel).image)?.let { employee ->
				employeeLive.value = employeeLive.value?.copy(employee)
			}
			isLoadingLive.value = false
		}
		is RequestResult.Error -> {
			consumeError(result)
			isLoadingLive.value = false
		}
	}
}
