/*
 * Turns a fixed integer code into one of the meeting details screen's no-argument actions, each
 * reading from or writing to the fragment's two view models. Most branches drive the editing
 * overlay by writing a new screen state: an empty comment-with-attachment field, an empty
 * checklist item with a checkbox, or DismissAction to close it. Other branches navigate back, open
 * the sign-off details destination, or post the bottom sheet again as hidden. Every branch except
 * code 0 returns the shared UnitValue instance, so callers typed against Any always get a result.
 */
package app.meetings.compose

import app.utils.ComposeUtils.Companion.navigateTo
import app.payslip3.navController
import com.zenvonor.hr.R

// Shared callback for several meeting detail actions; [action] selects the branch that runs.
internal class MeetingDetailsCallback(private val fragment: com.zenvonor.hr.meetings.feature.details.MeetingDetailsFragment, private val action: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (action) {
            // Code 0 produces a value instead of a side effect: the meeting id, employee id and
            // employee name from the details view model, passed to toStringList in that order.
            0 -> return app.ui.settings.UiUtils.toStringList(
                fragment.detailsViewModel.id,
                fragment.detailsViewModel.employeeId,
                fragment.detailsViewModel.employeeName
            )

            1 -> {
                // The new comment starts blank with no file attached (empty name and path,
                // Uri.EMPTY), and canDelete is false because nothing has been saved that could be
                // removed.
                fragment.viewModel.screenState = app.employee.edit.EditTextWithFile(
                    com.zenvonor.hr.employeeprofile.details.IEditableField.TextWithAttachment(
                        value = "",
                        label = com.zenvonor.hr.employeeprofile.details.SingleNameFromResourceProvider(
                            resourceId = R.string.detail_add_comment
                        ),
                        canEdit = true,
                        properties = null,
                        fileName = "",
                        filePath = "",
                        fileUri = android.net.Uri.EMPTY,
                        canDelete = false
                    )
                )
                return app.coroutine.UnitValue.instance
            }

            2 -> {
                fragment.viewModel.screenState = app.employee.edit.DismissAction
                return app.coroutine.UnitValue.instance
            }

            3 -> {
                fragment.viewModel.screenState = app.employee.edit.DismissAction
                return app.coroutine.UnitValue.instance
            }

            4 -> {
                fragment.viewModel.screenState = app.employee.edit.DismissAction
                // Besides closing the overlay, code 4 clears selectedElement so that a later edit
                // does not act on the previously selected item.
                fragment.viewModel.selectedElement = null
                return app.coroutine.UnitValue.instance
            }

            5 -> {
                fragment.viewModel.screenState = app.employee.edit.DismissAction
                return app.coroutine.UnitValue.instance
            }

            6 -> {
                fragment.navController().navigateBack()
                return app.coroutine.UnitValue.instance
            }

            7 -> {
                // Unlike code 1, this branch writes through screenStateFlow.value; the checklist
                // entry starts unchecked, with an empty value and an empty placeholder.
                fragment.viewModel.screenStateFlow.value =
                    app.employee.edit.EditTextWithCheckbox(
                        com.zenvonor.hr.employeeprofile.details.IEditableField.TextWithCheckbox(
                            value = "",
                            label = com.zenvonor.hr.employeeprofile.details.SingleNameFromResourceProvider(
                                resourceId = R.string.meeting_detail_add_checklist
                            ),
                            canEdit = true,
                            properties = null,
                            placeholder = "",
                            checked = false,
                            canDelete = false
                        )
                    )
                return app.coroutine.UnitValue.instance
            }

            8 -> {
                // Sign-off details open for the same meeting id and employee id that the details
                // view model holds.
                fragment.navigateTo(
                    app.meetings.compose.ActionMeetingDetailsToMeetingSignoffDetails(
                        fragment.detailsViewModel.id,
                        fragment.detailsViewModel.employeeId
                    )
                )
                return app.coroutine.UnitValue.instance
            }

            else -> {
                // Re-posts the current sheet with its visibility flag cleared.
                with(fragment.viewModel.sheetState.value) {
                    // Title, menu items, divider indent and the dismiss callback are copied
                    // unchanged from the current sheet value; only the leading visibility argument
                    // changes, to false.
                    fragment.viewModel.setSheet(
                        meeting.details.ui.MeetingDetailsBottomSheetState(
                            false,
                            title,
                            menuItems,
                            hasDividerIndent,
                            onDismiss
                        )
                    )
                }
                return app.coroutine.UnitValue.instance
            }
        }
    }
}
