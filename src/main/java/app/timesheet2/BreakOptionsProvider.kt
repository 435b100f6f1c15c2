/*
 * Backs a no-argument callback for the timesheet edit view model. The logout kinds clear the
 * stored accounts through the view model's account manager and post a logout event. The break kind
 * returns four fixed presets of 15, 30, 45 and 60 minutes plus a custom entry with id 5. A preset
 * is marked when it equals the view model's dayDuration, and exactly one entry ends up selected.
 */
package app.timesheet2

import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.R
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.timesheets.edit.TimesheetEditViewModel
import events.Event
import app.overtime.BreakOption
import java.time.Duration

// kinds 0 and 1 log the user out, any other value builds the break options
class BreakOptionsProvider(
    val viewModel: TimesheetEditViewModel,
    val kind: Int
) : Function0<Any> {
    /**
     * The result type depends on kind: a List of BreakOption for the break branch and Unit for
     * both logout branches, so callers must check what they get back.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                AccountManager.clearAccounts(viewModel.accountManager)
                // The logout reaches observers wrapped in an Event, with the
                // preferences-inconsistency reason.
                viewModel.logout.setValue(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
            }
            1 -> {
                AccountManager.clearAccounts(viewModel.accountManager)
                viewModel.logout.setValue(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
            }
            else -> {
                val dayDuration = viewModel.dayDuration
                val strings = viewModel.viewStateHelper
                // Presets are matched with Duration equality, so a dayDuration of exactly 30
                // minutes marks only id 2, and 25 minutes marks none.
                val breaks = arrayListOf(
                    BreakOption(
                        1,
                        strings.getText(R.string.timesheet_break_15_minutes),
                        Duration.ofMinutes(15L),
                        Duration.ofMinutes(15L) == dayDuration
                    ),
                    BreakOption(
                        2,
                        strings.getText(R.string.timesheet_break_30_minutes),
                        Duration.ofMinutes(30L),
                        Duration.ofMinutes(30L) == dayDuration
                    ),
                    BreakOption(
                        3,
                        strings.getText(R.string.timesheet_break_45_minutes),
                        Duration.ofMinutes(45L),
                        Duration.ofMinutes(45L) == dayDuration
                    ),
                    BreakOption(
                        4,
                        strings.getText(R.string.timesheet_break_one_hour),
                        Duration.ofMinutes(60L),
                        Duration.ofMinutes(60L) == dayDuration
                    ),
                    BreakOption(
                        5,
                        strings.getText(R.string.timesheet_break_custom),
                        Duration.ofMinutes(0L),
                        false
                    )
                )
                // Falls back to the custom option when no preset matches
                val selected = breaks.firstOrNull {
                    it.isSelected
                } ?: breaks.firstOrNull {
                    it.id == 5
                }
                if (selected != null) {
                    // If a preset matched, this sets a flag that is already true; otherwise it
                    // marks the custom entry. The presets are distinct, so at most one can match.
                    selected.isSelected = true
                }
                // Returns a new read-only List copied from the working ArrayList.
                return breaks.toList()
            }
        }
        return Unit
    }
}
