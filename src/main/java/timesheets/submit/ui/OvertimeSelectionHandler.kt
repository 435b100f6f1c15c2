/*
 * Handles an overtime value according to the mode. Mode 0 casts it to an OvertimeSelection and
 * hands its entry index, category index and time selector model to the view model. Any other mode
 * casts it to Overtime and navigates to the total overtime screen through ToTotalOvertimeAction.
 */
package timesheets.submit.ui

import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.timesheets.model.Overtime
import com.zenvonor.hr.timesheets.submit.TimesheetsSubmitFragment
import app.overtime.OvertimeSelection

// Mode 0 applies a selected overtime duration, any other mode opens the total overtime screen.
internal class OvertimeSelectionHandler(
    private val fragment: TimesheetsSubmitFragment,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                value as OvertimeSelection
                // The selection's category index is passed to the view model as its split index.
                fragment.viewModel.updateSelectedTotal(
                    entryIndex = value.overtimeEntryIndex,
                    splitIndex = value.overtimeCategoryIndex,
                    duration = value.timeSelectorModel
                )
                // Both values are evaluated and discarded.
                fragment.id
                value.toString()
            }

            else -> fragment.findNavController().navigate(
                ToTotalOvertimeAction(value as Overtime)
            )
        }
    }
}
