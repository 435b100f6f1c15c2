/*
 * Loads one shift when constructed and exposes its formatted fields as LiveData for data binding.
 * init launches a coroutine that shows loading and fetches the shift by the user's employee id and
 * the shift id from the navigation args. On success it derives the icon, start and end times,
 * date, overlapping assignees and message, break text, assignee and area. Errors go to
 * consumeError, and loading is hidden on either outcome. The lateinit shift is assigned only on
 * success, so it must not be read before then.
 */
package com.zenvonor.hr.shift

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.shift.ui.ShiftFragmentArgs
import app.preferences.AccountPreferences
import app.ui.settings.DateUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmployeeShiftAssigneeModel
import com.zenvonor.hr.model.EmployeeShiftShiftModel
import com.zenvonor.hr.model.ShiftIcon
import com.zenvonor.hr.model.UtilModel
import com.zenvonor.hr.ui.text.ConcatenatedText
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.views.BaseViewModel
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch

class ShiftViewModel(
    repository: ISageHRRepository,
    args: ShiftFragmentArgs,
    preferences: AccountPreferences
) :
    BaseViewModel(repository, preferences) {

    @JvmField val shiftIcon = MutableLiveData<String>()
    @JvmField val shiftStart = MutableLiveData<String>()
    @JvmField val shiftEnd = MutableLiveData<String>()
    @JvmField val shiftDate = MutableLiveData<String>()
    @JvmField val overlappingShiftsMessage = MutableLiveData<IText>()
    @JvmField val breakText = MutableLiveData<IText>()
    @JvmField val area = MutableLiveData<String>()
    @JvmField val assignee = MutableLiveData<EmployeeShiftAssigneeModel>()
    @JvmField val overlappingShifts = MutableLiveData<List<EmployeeShiftAssigneeModel>>()
    @JvmField val overlappingVisibility = MutableLiveData(View.INVISIBLE)
    val loadingVisibility = MutableLiveData(View.GONE)
    lateinit var shift: EmployeeShiftShiftModel

    init {
        // Throws at construction if the navigation args carry a shift without an id.
        val shiftId = args.shiftItem.id!!

        viewModelScope.launch {
            loadingVisibility.value = View.VISIBLE

            when (val result = repository.getShift(preferences.getUser {}.employee_id, shiftId)) {
                is RequestResult.Success -> {
                    val shiftResponse = result.response
                    shift = shiftResponse.shift

                    val hour = DateUtils.parseDateTime(shift.from)?.hour
                    // Branches are checked in order, so hour 5 gives MORNING, hours 0 to 4 give
                    // NIGHT and 14 gives DAY. A null hour from a missing or unparsable start falls
                    // through to else and gives DAY.
                    val icon = when (hour) {
                        in 5..11 -> ShiftIcon.MORNING
                        in 12..17 -> ShiftIcon.DAY
                        in 18..24 -> ShiftIcon.NIGHT
                        in 0..5 -> ShiftIcon.NIGHT
                        else -> ShiftIcon.DAY
                    }
                    shiftIcon.value = icon.icon
                    shiftStart.value = formatTime(shift.from).orEmpty()
                    shiftEnd.value = formatTime(shift.to).orEmpty()
                    // LocalDate.parse expects ISO form such as 2020-01-31. A null date leaves the
                    // field null.
                    shiftDate.value = shift.date?.let { DateUtils.formatShortDate(LocalDate.parse(it)) }

                    //overlapping shifts info
                    if (!shift.overlappingShifts.isNullOrEmpty()) {
                        overlappingVisibility.value = View.VISIBLE
                        // Keeps only each overlapping shift's assignee, in the server's order.
                        overlappingShifts.value = shift.overlappingShifts.orEmpty().map { it.assignee }
                        overlappingShiftsMessage.value = ResourceText(R.string.also_working)
                    } else {
                        // INVISIBLE rather than GONE keeps the block's space in the layout.
                        overlappingVisibility.value = View.INVISIBLE
                        overlappingShifts.value = emptyList()
                        overlappingShiftsMessage.value = ResourceText(R.string.no_one_today)
                    }

                    //break time
                    breakText.value = if (shift.breakLength > 0) {
                        val breakDuration = Duration.ofSeconds(shift.breakLength.toLong())
                        val breakTime = LocalTime.MIN.plusMinutes(breakDuration.toMinutes())
                        ConcatenatedText(
                            listOf(
                                StringText(breakTime.hour.toString()),
                                ResourceText(R.string.time_format_h),
                                StringText("${breakTime.minute} "),
                                ResourceText(R.string.time_format_mins)
                            ),
                            ""
                        )
                    } else {
                        StringText("")
                    }

                    assignee.value = shift.assignee
                    area.value = shift.area.orEmpty()
                }
                is RequestResult.Error -> consumeError(result)
            }

            // Runs after both the success and error branches, so the spinner is hidden either way.
            loadingVisibility.value = View.GONE
        }
    }

    /**
     * Returns an empty string for null or empty input, and null when the value cannot be parsed,
     * which the callers turn into an empty string.
     */
    private fun formatTime(strTime: String?): String? {
        if (strTime.isNullOrEmpty()) return ""

        // A start of 14:05 shows as "14:05" under FORMAT_24 and as "02:05 PM" otherwise. The AM/PM
        // text follows the default locale.
        return if (preferences.getCompanyModules {}.timeFormat == UtilModel.FORMAT_24) {
            val formatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
            DateUtils.parseDateTime(strTime)?.toLocalTime()?.format(formatter)
        } else {
            val formatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault())
            DateUtils.parseDateTime(strTime)?.toLocalTime()?.format(formatter)
        }

    }

}
