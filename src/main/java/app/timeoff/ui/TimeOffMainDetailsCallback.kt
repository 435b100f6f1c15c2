/*
 * Handles callbacks from the time-off main details screen, with [type] fixed at construction to
 * choose what the untyped value is cast to and what happens to it. Some types open an
 * editable-field screen, one stores chosen hours in the request and recomputes the total, three
 * fill renderer slots in the view model, and one opens the summary for a saved request. A value of
 * the wrong class for the chosen type throws ClassCastException.
 */
package app.timeoff.ui

import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.timeoff.maindetails.TimeOffMainDetailsFragment
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import app.ui.compose.ContentRenderer
import app.timeoff.fieldconfig.FieldConfigurations
import kotlinx.coroutines.flow.update
import app.utils.ComposeUtils

/**
 * Callback for the time-off main details screen; [type] selects which action handles the value.
 */
class TimeOffMainDetailsCallback(
    val fragment: TimeOffMainDetailsFragment,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            // Type 0 and any type without its own branch both open the editable-field screen built
            // from the given field.
            0 -> {
                ComposeUtils.navigateTo(
                    fragment,
                    TimeOffRequestComposables.createEditableFieldModel(it as IEditableField),
                )
            }

            1 -> {
                val model = it as TimeSelectorModel
                with(fragment.viewModel) {
                    // The hours go to the request copy, the time flow and the irregular-times
                    // configuration first; the total is recalculated last.
                    requestCopy.setHours(model)
                    timeOffTimeFlow.update { time ->
                        time.copy(numberOfHours = model)
                    }
                    FieldConfigurations.updateIrregularTimesId(
                        singleDayFields = singleDayFields,
                        model.toString(),
                    )
                    updateTotal()
                }
            }

            // A null value is accepted for types 2, 3 and 4 and clears the matching renderer slot.
            2 -> {
                fragment.viewModel.fileRenderer.value = it as ContentRenderer?
            }

            3 -> {
                fragment.viewModel.fieldRenderer.value = it as ContentRenderer?
            }

            4 -> {
                fragment.viewModel.replacementRenderer.value = it as ContentRenderer?
            }

            5 -> {
                // Navigation happens only for a non-null result; a result with a null id still
                // navigates, but with an empty string as the id.
                val resultObj = it as TimeOffModel?
                if (resultObj != null) {
                    fragment.findNavController().navigate(
                        ActionTimeOffMainToSummary(
                            resultObj.id ?: "",
                            fragment.viewModel.employeeId,
                        ),
                    )
                }
            }

            else -> {
                ComposeUtils.navigateTo(
                    fragment,
                    TimeOffRequestComposables.createEditableFieldModel(
                        field = it as IEditableField,
                    ),
                )
            }
        }
    }
}
