/*
 * Handles one-argument callbacks from the meeting details screen, chosen by a fixed action code.
 * Codes 0 to 2 receive an InvalidCause from an edit field and show an error message for that
 * field: adding a comment, replying, or adding a checklist item. Any other code receives a String
 * and opens the second meeting creation step for the current meeting and employee, passing that
 * string along. Each handled path returns the shared UnitValue instance.
 */
package app.meetings.compose

import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.R

internal class MeetingInputHandler(
    private val fragment: com.zenvonor.hr.meetings.feature.details.MeetingDetailsFragment,
    private val action: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (action) {
            0 -> {
                // The cast throws ClassCastException if the argument is not an InvalidCause.
                @Suppress("warnings")
                p1 as com.zenvonor.hr.ui.compose.editfield.InvalidCause
                // The cause's ordinal is looked up in invalidCauseMap; only a mapped result of 1
                // shows the message, and any other result throws NoWhenBranchMatchedException.
                when (app.meetings.compose.EditFieldSwitchMaps.invalidCauseMap[p1.ordinal]) {
                    1 -> {
                        // The message text is the same add-comment string used as the comment
                        // field's label, shown with the ERROR variant.
                        fragment.viewModel.showCustomMessage(
                            com.zenvonor.hr.ui.text.ResourceText(R.string.detail_add_comment),
                            com.zenvonor.hr.ui.views.MessageVariant.ERROR
                        )
                        return app.coroutine.UnitValue.instance
                    }

                    else -> {
                        throw kotlin.NoWhenBranchMatchedException()
                    }
                }
            }

            1 -> {
                @Suppress("warnings")
                p1 as com.zenvonor.hr.ui.compose.editfield.InvalidCause
                when (app.meetings.compose.EditFieldSwitchMaps.invalidCauseMap[p1.ordinal]) {
                    1 -> {
                        // Same lookup as code 0, but the message is the reply warning string.
                        fragment.viewModel.showCustomMessage(
                            com.zenvonor.hr.ui.text.ResourceText(R.string.add_reply_warning),
                            com.zenvonor.hr.ui.views.MessageVariant.ERROR
                        )
                        return app.coroutine.UnitValue.instance
                    }

                    else -> {
                        throw kotlin.NoWhenBranchMatchedException()
                    }
                }
            }

            2 -> {
                @Suppress("warnings")
                p1 as com.zenvonor.hr.ui.compose.editfield.InvalidCause
                when (app.meetings.compose.EditFieldSwitchMaps.invalidCauseMap[p1.ordinal]) {
                    1 -> {
                        // For checklist input, the message is the checklist label string that ends
                        // with a dot.
                        fragment.viewModel.showCustomMessage(
                            com.zenvonor.hr.ui.text.ResourceText(R.string.meeting_detail_add_checklist_with_dot),
                            com.zenvonor.hr.ui.views.MessageVariant.ERROR
                        )
                        return app.coroutine.UnitValue.instance
                    }

                    else -> {
                        throw kotlin.NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                // For the fallback code the argument must be a String; it is passed to the
                // navigation action next to the arguments, not inside them.
                @Suppress("warnings")
                p1 as String
                // The creation arguments carry only the two ids; meeting, event and filters are
                // null, and the type is fixed to WITH_LEADER.
                val arguments = com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoArguments(
                    meetingId = fragment.detailsViewModel.id,
                    employeeId = fragment.detailsViewModel.employeeId,
                    meeting = null,
                    event = null,
                    filters = null,
                    createOrRequest = com.zenvonor.hr.meetings.feature.list.MeetingType.WITH_LEADER
                )
                @Suppress("UNUSED_VARIABLE")
                val origin = com.zenvonor.hr.meetings.feature.list.MeetingOrigin.MAIN_FRAGMENT
                fragment.navigateTo(
                    app.meetings.compose.ActionMeetingDetailsToCreationStepTwo(arguments, p1)
                )
                return app.coroutine.UnitValue.instance
            }
        }
    }
}
