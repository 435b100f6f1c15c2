/*
 * Routes a view click to one of many unrelated targets: the action code given at construction
 * picks a branch in onClick, which casts target to the type that branch expects and calls into it.
 * Most branches navigate up from a fragment or call one method. A few carry their own logic:
 * expanding or collapsing the clock-in list, moving the calendar selection, resetting break times,
 * toggling password masking and changing player track parameters. Nothing checks that action and
 * target match, so a wrong pair only fails with a ClassCastException when the view is clicked.
 */
package app.listeners2

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import events.Event
import app.filter.AttachmentViewHolder
import app.formatting.TimeFormatUtils
import app.main.ShiftsCalendarAction
import app.mediaengine.PlaybackEngine
import app.mediaplayer.PlaybackBase
import app.player.ControlsLayoutManager
import app.player.PlayerControlsView
import app.player.SettingViewHolder
import app.player.TrackSelectionAdapter
import app.textinput.TextInputFieldHolder
import app.textinput.TextInputHolder
import app.textinput.TextInputListener
import app.timesheet2.TimesheetRowHolder
import app.timesheets.ShiftAdapter
import app.trackselection.TrackParameters
import app.trackselection.TrackParametersBuilder
import app.util3.UiUtils
import app.utils.navigateFromView
import app.utils.ComposeUtils.Companion.navigateUp
import app.widgets.MainListWidgetListener
import com.google.android.material.datepicker.c_2
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.zenvonor.hr.R
import com.zenvonor.hr.forms.FormFinishFragment
import com.zenvonor.hr.forms.FormsFragment
import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteFragment
import com.zenvonor.hr.goals.statusupdate.updatedone.GoalStatusUpdateDoneFragment
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeFragment
import com.zenvonor.hr.goals.team.members.GoalsTeamMembersFragment
import com.zenvonor.hr.login.login.LoginFragment
import com.zenvonor.hr.login.multiple.LoginSelectionFragment
import com.zenvonor.hr.main.MainViewModel
import com.zenvonor.hr.newcalendar.CalendarView
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import com.zenvonor.hr.newcalendar.pellefen.PelleFenHistoryViewFragment
import com.zenvonor.hr.newcalendar.pellefen.ColleagueOOODetailFragment
import com.zenvonor.hr.timesheets.edit.TimesheetEditFragment
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditBreakView
import com.zenvonor.hr.timesheets.reminders.TimesheetReminderFragment
import com.zenvonor.hr.ui.views.ClockInOutView
import com.zenvonor.hr.ui.views.currency.CurrencyField
import com.zenvonor.hr.ui.views.expandablelist.ClockInOutExpandableListView
import com.zenvonor.hr.ui.views.inputfield.TextInputField
import com.zenvonor.hr.ui.views.listWidget.ListWidget
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import java.time.LocalTime

// Dispatches a click to the target selected by [action].
class ClickHandler(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    /**
     * view may be null under the interface, but branch 19 and the final else branch dereference it
     * with !!, so those must only be attached to real views.
     */
    override fun onClick(view: View?) {
        // Any code not matched below, including every value above 28, reaches the else branch and
        // treats target as a ControlsLayoutManager.
        when (action) {
            0 -> (target as GoalStatusUpdateCompleteFragment).navigateUp()
            1 -> {
                val field = target as TextInputField
                // The input view is only revealed while it is hidden, so clicking an already
                // visible field does nothing.
                if (field.inputView.visibility != View.VISIBLE) {
                    field.showInputView()
                }
            }
            2 -> (target as GoalStatusUpdateDoneFragment).navigateUp()
            3 -> (target as GoalStatusUpdateTypeFragment).navigateUp()
            4 -> {
                val listener = (target as ListWidget).listener
                // With no listener the click is dropped; otherwise the listener is cast to
                // MainListWidgetListener and its viewModel to MainViewModel, and a new Event(true)
                // is posted on every tap.
                if (listener != null) {
                    ((listener as MainListWidgetListener).viewModel as MainViewModel).listWidgetClickEvent.value = Event(true)
                }
            }
            5 -> (target as AttachmentViewHolder).onItemClick.invoke()
            6 -> (target as GoalsTeamMembersFragment).navigateUp()
            // The clicked view is passed through as received, possibly null.
            7 -> IntercomCarouselActivity.h(target as IntercomCarouselActivity, view)
            8 -> (target as LoginFragment).navigateUp()
            9 -> {
                val clockView = target as ClockInOutView
                // isExpanded holds the state before this click: true turns the arrow to 90 degrees
                // and collapses the list, false turns it to -90 degrees and expands it.
                val expanded = clockView.isExpanded
                val binding = clockView.binding
                if (expanded) {
                    (binding.arrowIcon as ImageView).animate().rotation(90.0f)
                    UiUtils.collapse((binding.expandableList as ClockInOutExpandableListView).listView)
                } else {
                    (binding.arrowIcon as ImageView).animate().rotation(-90.0f)
                    UiUtils.expand((binding.expandableList as ClockInOutExpandableListView).listView)
                }
                // The flag is flipped only after the branch above has read it, so two clicks leave
                // the view as it started.
                clockView.isExpanded = !clockView.isExpanded
            }
            10 -> (target as LoginSelectionFragment).navigateUp()
            11 -> (target as PelleFenHistoryViewFragment).navigateUp()
            12 -> (target as ColleagueOOODetailFragment).navigateUp()
            13 -> (target as FormFinishFragment).navigateUp()
            14 -> (target as FormsFragment).showFeedbackSheet()
            15 -> (target as TimesheetRowHolder).onItemClick.invoke()
            16 -> (target as TimesheetEditFragment).navigateUp()
            17 -> {
                // c is cast to a nullable CalendarDay and b to the CalendarView; when c is null
                // the click changes nothing.
                val picker = target as c_2
                val day = picker.c as CalendarDay?
                if (day != null) {
                    val calendarView = picker.b as CalendarView
                    // The old selection is saved before selectedDate is overwritten so it can be
                    // redrawn below; on the first tap it may be null, and tapping the same day
                    // twice makes both dates equal.
                    calendarView.previousSelectedDate = calendarView.selectedDate
                    val date = day.date
                    calendarView.selectedDate = date
                    val binding = calendarView.binding
                    binding.calendarTopView.v0(day)
                    // Only the LocalDate of the previous selection is kept, so it is rebuilt below
                    // as a CalendarDay with DayPosition.MonthDate.
                    val previousDate = calendarView.previousSelectedDate
                    if (previousDate != null) {
                        // Redraw the previously selected day so it loses its selection
                        binding.calendarTopView.v0(CalendarDay(previousDate, DayPosition.MonthDate))
                    }
                    // The date listener is cast to NewCalendarFragment; its view model receives
                    // the date first as the selectedDate value, then through onDateSelected.
                    val listener = calendarView.dateListener
                    if (listener != null) {
                        val viewModel = (listener as NewCalendarFragment).viewModel
                        viewModel.selectedDate.value = date
                        viewModel.onDateSelected(date)
                    }
                }
            }
            18 -> {
                val breakView = target as TimesheetEditBreakView
                val binding = breakView.binding
                val adapter = breakView.breaksAdapter
                // currentList is asserted non-null; the same list is deselected in place and then
                // handed back to setItems.
                val items = adapter.differ.currentList!!
                for (item in items) {
                    item.isSelected = false
                }
                adapter.setItems(items)
                // Every item was just deselected, so firstOrNull finds nothing and onBreakSelected
                // receives null and false.
                adapter.onBreakSelected?.invoke(items.firstOrNull { it.isSelected }, false)
                adapter.notifyDataSetChanged()
                // Each picker that exists is set to 00:00, and both labels get the same formatted
                // 00:00 text.
                breakView.startTimePicker?.setTime(0, 0)
                breakView.endTimePicker?.setTime(0, 0)
                val time = LocalTime.of(0, 0)
                val formatted = TimeFormatUtils.formatTime(time)
                binding.startTimeText.text = formatted
                binding.endTimeText.text = formatted
            }
            // The tap is logged to analytics first, then navigation starts from the clicked view.
            19 -> {
                (target as ShiftAdapter).analytics.logEvent(null, "home_shiftsCalendar_tap")
                navigateFromView(view!!, ShiftsCalendarAction())
            }
            20 -> {
                val holder = target as TextInputHolder
                val editText = holder.editText
                // Without an EditText the tap is ignored; otherwise the text is cleared before
                // refreshIconState runs, so the refresh sees an empty field.
                if (editText != null) {
                    editText.text?.clear()
                    holder.refreshIconState()
                }
            }
            21 -> (target as TextInputListener).onIconClicked()
            22 -> {
                val holder = target as TextInputFieldHolder
                val editText = holder.editText
                if (editText != null) {
                    // The cursor position is read before the transformation method is swapped and
                    // restored afterwards, so the cursor stays where it was.
                    val selectionEnd = editText.selectionEnd
                    val current = holder.editText
                    // If the field currently masks its text, masking is removed; any other method,
                    // including none, is replaced by password masking, so each tap toggles.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, and then no selection is
                    // restored.
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    holder.refreshIconState()
                }
            }
            23 -> (target as TimesheetReminderFragment).navigateUp()
            24 -> (target as CurrencyField).binding.amountInput.requestFocus()
            25 -> {
                val controls = target as PlayerControlsView
                // Passing the inverse of the current state makes each click toggle full screen.
                controls.updateFullScreen(!controls.isFullScreen)
            }
            26 -> {
                val controls = (target as TrackSelectionAdapter).controlsView
                val player = controls.player
                // Nothing happens unless a player exists and reports command 29 as available.
                if (player != null && (player as PlaybackBase).isCommandAvailable(29)) {
                    val parameters = (controls.player as PlaybackEngine).trackParameters
                    val engine = controls.player
                    // The builder starts from the player's current parameters, so only the
                    // overrides of type 1 are cleared and type 1 is enabled; every other setting
                    // carries over.
                    val builder = TrackParametersBuilder(parameters)
                    builder.clearOverridesOfType(1)
                    builder.enableTrackType(1)
                    (engine as PlaybackEngine).setTrackParameters(TrackParameters(builder))
                    val settingsAdapter = controls.settingsAdapter
                    val string = controls.resources.getString(R.string.exo_track_selection_auto)
                    // Entry 1 of the settings subtexts is set to the auto label before the
                    // settings window closes.
                    settingsAdapter.subTexts[1] = string
                    controls.settingsWindow.dismiss()
                }
            }
            27 -> {
                val holder = target as SettingViewHolder
                val controls = holder.controlsView
                // The holder's position picks the submenu: 0 opens playback speed and 1 the audio
                // tracks, both anchored at the settings button; any other position, including -1
                // for an unbound holder, just closes the window.
                val position = holder.bindingAdapterPosition
                val anchor = controls.settingsButton
                if (position == 0) {
                    controls.showSettingsWindow(controls.playbackSpeedAdapter, anchor)
                } else if (position == 1) {
                    controls.showSettingsWindow(controls.audioTrackAdapter, anchor)
                } else {
                    controls.settingsWindow.dismiss()
                }
            }
            28 -> {
                val controls = (target as TrackSelectionAdapter).controlsView
                val player = controls.player
                if (player != null && (player as PlaybackBase).isCommandAvailable(29)) {
                    val parameters = (controls.player as PlaybackEngine).trackParameters
                    val engine = controls.player
                    // Same guard and flow as branch 26, but for type 3: overrides are cleared,
                    // preferred text languages emptied and undetermined-language selection turned
                    // off, then the window closes without touching any subtext.
                    val builder = TrackParametersBuilder(parameters)
                    builder.clearOverridesOfType(3)
                    builder.ignoredTextSelectionFlags = -3
                    builder.setPreferredTextLanguages(emptyArray<String>())
                    builder.selectUndeterminedTextLanguage = false
                    (engine as PlaybackEngine).setTrackParameters(TrackParameters(builder))
                    controls.settingsWindow.dismiss()
                }
            }
            else -> {
                val layoutManager = target as ControlsLayoutManager
                // The hide callbacks are reset on every click, even when the view matches neither
                // overflow id.
                layoutManager.resetHideCallbacks()
                // Only the two overflow button ids start an animator; any other view id only gets
                // the reset above.
                if (view!!.id == R.id.exo_overflow_show) {
                    layoutManager.overflowShowAnimator.start()
                } else if (view.id == R.id.exo_overflow_hide) {
                    layoutManager.overflowHideAnimator.start()
                }
            }
        }
    }
}
