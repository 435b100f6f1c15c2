/*
 * Turns a numeric branch into one action on the time-off view model, and runs it when the task is
 * invoked as a no-argument function. Branch 0 clears the stored accounts and posts a logout event.
 * Every other branch replaces navigationState with a loaded navigation value that carries
 * NavDirections to the edit-detail, calendar or day-part screen. All inputs are read from the view
 * model at invoke time, not when the task is built. The branch is not checked, so any value other
 * than 0 to 5 falls into the last case.
 */
package app.timeoff.ui

import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.employeeprofile.details.FieldItemModelNameProvider
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.model.BookingInfoModel
import com.zenvonor.hr.timeoff.TimeOffDate
import com.zenvonor.hr.timeoff.maindetails.TimeOffFieldResourceProvider
import com.zenvonor.hr.timeoff.maindetails.TimeOffMainDetailsViewModel
import events.Event
import app.timeoff.fieldconfig.MandatoryFieldsConfiguration
import app.timeoff.fieldconfig.OptionalFieldsConfiguration
import kotlinx.coroutines.flow.update
import app.navigation.NavigationLoadedWithContent
import com.zenvonor.hr.model.ListWidgetItem

// One of the view model's handlers, picked by branch.
class StateUpdateTask(
    private val viewModel: TimeOffMainDetailsViewModel,
    private val branch: Int
) : () -> Unit {
    /**
     * Runs exactly one case per call and returns nothing; the effect is either a logout event or a
     * new navigation state.
     */
    override fun invoke() {
        when (branch) {
            0 -> {
                // Accounts are cleared before the logout event is posted, so anything observing
                // the event sees the cleared state.
                AccountManager.clearAccounts(viewModel.accountManager)
                viewModel.logout.setValue(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
            }
            // update on a StateFlow writes the lambda result atomically; the lambda ignores the
            // previous navigation state and always yields a fresh loaded value.
            1 -> viewModel.navigationState.update {
                // The boolean passed first is true for every navigation case here; the details
                // text falls back to an empty string when no data is set.
                NavigationLoadedWithContent(true,
                    TimeOffMainToEditDetailAction(
                        IEditableField.Text(
                            "OPTIONAL_DETAILS",
                            FieldItemModelNameProvider(
                                TimeOffFieldResourceProvider(),
                                "keyDetails"
                            ),
                            true,
                            null,
                            (viewModel.multiDayFields.value as OptionalFieldsConfiguration).details.data
                                ?: "",
                            false
                        )
                    )
                )
            }
            // Opens a dropdown editor for the multi-day replacement; multiDayFields must hold an
            // OptionalFieldsConfiguration at this moment or the cast throws ClassCastException.
            2 -> viewModel.navigationState.update {
                NavigationLoadedWithContent(true,
                    TimeOffMainToEditDetailAction(
                        IEditableField.GenericDropdown(
                            "OPTIONAL_REPLACEMENT",
                            FieldItemModelNameProvider(
                                TimeOffFieldResourceProvider(),
                                "keyReplacement"
                            ),
                            true,
                            null,
                            (viewModel.multiDayFields.value as OptionalFieldsConfiguration).replacement.options?.filterIsInstance<ListWidgetItem>()?.firstOrNull {
                                // Preselects the option whose itemId equals replacement.id, for
                                // example options with ids 1 and 2 and id 2 give the second item;
                                // no match or null options give null, and null options also give
                                // an empty list below.
                                it.itemId == (viewModel.multiDayFields.value as OptionalFieldsConfiguration).replacement.id
                            },
                            (viewModel.multiDayFields.value as OptionalFieldsConfiguration).replacement.options?.filterIsInstance<ListWidgetItem>()
                                ?: emptyList()
                        )
                    )
                )
            }
            3 -> viewModel.navigationState.update {
                // Date and booking info are snapshotted from their state holders and may be null;
                // the calendar action accepts both as nullable.
                val timeOffDate: TimeOffDate? = viewModel.timeOffDatesState.value
                val bookingInfo: BookingInfoModel? = viewModel.bookingInfoState.value
                NavigationLoadedWithContent(true,
                    TimeOffMainToCalendarAction(
                        viewModel.timeOffConfiguration,
                        timeOffDate = timeOffDate,
                        bookingInfo = bookingInfo
                    )
                )
            }
            // The day-part screen gets the request type from requestCopy together with the current
            // time value from timeOffTimeFlow.
            4 -> viewModel.navigationState.update {
                NavigationLoadedWithContent(true,
                    TimeOffMainToDayPartAction(
                        viewModel.requestCopy.type,
                        viewModel.timeOffConfiguration,
                        viewModel.timeOffTimeFlow.value
                    )
                )
            }
            // Same editor as branch 1, but it reads the single-day MandatoryFieldsConfiguration
            // and uses its own field key.
            5 -> viewModel.navigationState.update {
                NavigationLoadedWithContent(true,
                    TimeOffMainToEditDetailAction(
                        IEditableField.Text(
                            "MANDATORY_DETAILS",
                            FieldItemModelNameProvider(
                                TimeOffFieldResourceProvider(),
                                "keyDetails"
                            ),
                            true,
                            null,
                            (viewModel.singleDayFields.value as MandatoryFieldsConfiguration).details.data
                                ?: "",
                            false
                        )
                    )
                )
            }
            else -> viewModel.navigationState.update {
                // Handles branch 6 and also any unexpected value, including negatives, as the
                // mandatory replacement dropdown.
                NavigationLoadedWithContent(true,
                    TimeOffMainToEditDetailAction(
                        IEditableField.GenericDropdown(
                            "MANDATORY_REPLACEMENT",
                            FieldItemModelNameProvider(
                                TimeOffFieldResourceProvider(),
                                "keyReplacement"
                            ),
                            true,
                            null,
                            (viewModel.singleDayFields.value as MandatoryFieldsConfiguration).replacement.options?.filterIsInstance<ListWidgetItem>()?.firstOrNull {
                                it.itemId == (viewModel.singleDayFields.value as MandatoryFieldsConfiguration).replacement.id
                            },
                            (viewModel.singleDayFields.value as MandatoryFieldsConfiguration).replacement.options?.filterIsInstance<ListWidgetItem>()
                                ?: emptyList()
                        )
                    )
                )
            }
        }
    }
}
