/*
 * Lists the user's timesheet reminders, one row per alarm group, under a toolbar with a back arrow
 * and an add button. onCreateView inflates the binding, connects the adapter callbacks to the view
 * model and writes the merged reminders into viewModel.reminders before the view is returned.
 * setObservers then sends that list to the adapter and, whenever openReminder emits a group id,
 * opens the reminder editor with it. Each group is merged into one Alarm: enabled alarms [true,
 * false] give a disabled reminder, and days [MON, TUE] plus [TUE, WED] give [MON, TUE, WED].
 */
package com.zenvonor.hr.timesheets.reminders.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingFragment
import app.alarms.TimesheetsToReminderAction
import app.support.setClickHandler
import app.timesheet.reminders.ReminderViewModel as TimesheetReminderListViewModel
import alarms.TimesheetReminderFragmentArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.model.Alarm
import com.zenvonor.hr.ui.text.EmptyString
import app.ui.binding.ActionListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zenvonor.hr.ui.views.recyclerviews.addDivider

class TimesheetReminderListFragment : BaseViewBindingFragment<ActionListBinding, TimesheetReminderListViewModel>() {

    override val viewModel: TimesheetReminderListViewModel by viewModel()
    /**
     * Created once per fragment instance, so it survives view recreation and keeps its list while
     * its callbacks are set again in each onCreateView.
     */
    private val adapter = TimesheetReminderListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        binding = DataBindingUtil.inflate(inflater, R.layout.timesheet_reminder_list_fragment, container, false)
        binding!!.apply {
            // Back arrow drawn as a fully turned drawer arrow
            val arrow = DrawerArrowDrawable(toolbar.context)
            // A DrawerArrowDrawable's progress runs from 0, three bars, to 1, an arrow.
            arrow.setProgress(1.0f)
            toolbar.setNavigationIcon(arrow)
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            titleText.text = getString(R.string.add_reminder)
            // Lets binding expressions that read LiveData follow the view's lifecycle rather than
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner
            // (The binding names the add button actionButton and the list itemList.)
            adapter.onEditAlarm = { viewModel.onReminderClicked(it) }
            // The first callback argument is ignored; only the toggled alarm reaches the view
            // model.
            adapter.onAlarmToggled = { _, alarm -> viewModel.onReminderToggled(alarm) }
            actionButton.setClickHandler { findNavController().navigate(TimesheetsToReminderAction()) }
            itemList.adapter = adapter
            itemList.layoutManager = LinearLayoutManager(context)
            itemList.addDivider()
        }

        // Group alarms by groupId and merge each group into a single alarm
        viewModel.reminders.value = (
            viewModel.alarms.loadAlarms().groupBy { it.groupId }
                .map { (_, alarmsInGroup) ->
                    Alarm(
                        // The merged reminder carries its group's id, which its edit link opens.
                        id = alarmsInGroup.firstOrNull()?.groupId ?: "",
                        groupId = alarmsInGroup.firstOrNull()?.groupId ?: "",
                        name = alarmsInGroup.firstOrNull()?.name ?: "",
                        timeInMillis = alarmsInGroup.firstOrNull()?.timeInMillis ?: 0L,
                        // Enabled only if all alarms in the group are enabled
                        isEnabled = alarmsInGroup.all { it.isEnabled },
                        userId = alarmsInGroup.firstOrNull()?.userId ?: "",
                        // Union of the days of all alarms in the group
                        listOfDaysEnabled = alarmsInGroup.flatMap { it.listOfDaysEnabled }.distinct(),
                        section = alarmsInGroup.firstOrNull()?.section ?: EmptyString
                    )
                }
        )
        // The reminders value is already set when the root is returned, so the first observer gets
        // the merged list at once.
        return binding!!.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so callbacks capturing this fragment are dropped here and
        // set again on the next onCreateView.
        adapter.onEditAlarm = null
        adapter.onAlarmToggled = null
        super.onDestroyView()
    }

    override fun setObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and is not added
        // twice after recreation.
        viewModel.reminders.observe(viewLifecycleOwner) { reminders ->
            adapter.submitList(reminders)
        }
        // The emitted group id becomes the editor's navigation argument, so the editor opens the
        // whole merged group.
        viewModel.openReminder.consumeObserve { groupId ->
            findNavController().navigate(R.id.action_timesheetsFragment_to_timesheetsReminderFragments, TimesheetReminderFragmentArgs(groupId).toBundle())
        }
    }
}
