/*
 * Handles the step-two picker results for a meeting being created, writing them into the view
 * model's state. Kind 0 sets the start time, kind 1 sets the end time, and any other kind sets the
 * date. The time kinds may clear the TIME validation error. They never add it.
 */
package app.meetings

import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoViewModel
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoViewModel.ValidationField
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel

import app.calendar.shr.SHRDateContent
import app.calendar.SHRCalendarContent

internal class StepTwoTimeCallback(
    private val viewModel: MeetingsCreationStepTwoViewModel,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any =
        when (kind) {
            0 -> {
                val item = value as TimeSelectorModel
                viewModel.startTimeState.value = viewModel.startTimeState.value.copy(model = item)
                // TIME is removed only when the end now falls after the start. An invalid pair
                // leaves the error set as it was.
                if (viewModel.isEndTimeAfterStart()) {
                    // A new set is built and assigned instead of changing the current one, so the
                    // state receives a different value. Removing TIME when it is absent leaves the
                    // contents unchanged.
                    viewModel.invalidFields.value = viewModel.invalidFields.value.toMutableSet().apply {
                        remove(ValidationField.TIME)
                    }
                }
                Unit
            }
            1 -> {
                val item = value as TimeSelectorModel
                viewModel.endTimeState.value = viewModel.endTimeState.value.copy(model = item)
                if (viewModel.isEndTimeAfterStart()) {
                    viewModel.invalidFields.value = viewModel.invalidFields.value.toMutableSet().apply {
                        remove(ValidationField.TIME)
                    }
                }
                Unit
            }
            else -> {
                // A null value keeps the current date and clears the preselected date. A value of
                // 5L sets both the date and preselected date to 5.
                val item = value as Long?
                viewModel.dateState.value = SHRDateContent(
                    date = item?.toLong() ?: viewModel.getDateState().date,
                    calendarContent = viewModel.getDateState().calendarContent.copy(
                        preselectedDate = item,
                    ),
                )
                Unit
            }
        }
}
