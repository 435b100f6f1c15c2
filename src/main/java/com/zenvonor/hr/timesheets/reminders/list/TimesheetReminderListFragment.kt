package com.zenvonor.hr.timesheets.reminders.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.NavGraphDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.model.Alarm
import com.zenvonor.hr.ui.text.EmptyString
import app.ui.binding.ActionListBinding
import l.a_2
import n5.d_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import recycler.addDefaultDivider
import reminders.TimesheetReminderListViewModel
import app.timesheets.ShiftAdapter
import views.setClickHandler

class TimesheetReminderListFragment : BaseViewBindingFragment<ActionListBinding, TimesheetReminderListViewModel>() {

    override val viewModel: TimesheetReminderListViewModel by viewModel()
    /**
     * The adapter is a fragment field and outlives each view, so its callbacks are cleared in
     * onDestroyView.
     */
    private val adapter = ShiftAdapter()

    /**
     * Reseeds reminders from alarms.getAll() on every view creation. Grouping example: alarms A
     * (enabled, days [MON]) and B (disabled, days [MON, TUE]) with one groupId merge into one
     * disabled alarm with days [MON, TUE]. Its name, time, user and section come from A.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        binding = d_2.a(container, inflater, false, R.layout.timesheet_reminder_list_fragment)
        binding!!.apply {
            // Back arrow drawn as a fully turned drawer arrow
            val arrow = a_2(toolbar.context)
            arrow.b()
            arrow.setProgress(1.0f)
            toolbar.setNavigationIcon(arrow)
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            titleText.text = getString(R.string.add_reminder)
            W(viewLifecycleOwner)
            adapter.viewStateHelper = { viewModel.onReminderClicked(it) }
            adapter.selectionState = { viewModel.onReminderToggled(it) }
            addButton.setClickHandler { findNavController().navigate(NavGraphDirections.actionAddTimesheetReminderFragment()) }
            list.adapter = adapter
            list.layoutManager = LinearLayoutManager(context)
            list.addDefaultDivider()
        }

        // Group alarms by groupId and merge each group into a single alarm
        viewModel.reminders.k(
            viewModel.alarms.getAll().groupBy { it.groupId }
                .map { (_, alarmsInGroup) ->
                    Alarm(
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
        return binding!!.e
    }

    override fun onDestroyView() {
        // Drops the lambdas that capture this fragment while the view is torn down, so the
        // retained adapter keeps no callback into it between views.
        adapter.viewStateHelper = null
        adapter.selectionState = null
        super.onDestroyView()
    }

    override fun setObservers() {
        consumeObserve(viewModel.reminders) { reminders ->
            adapter.submitList(reminders)
        }
    }
}
