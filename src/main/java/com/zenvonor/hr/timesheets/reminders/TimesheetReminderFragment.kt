package com.zenvonor.hr.timesheets.reminders

import alarms.AlarmEditViewModel
import alarms.ReminderDependencyProvider
import alarms.ReminderNavigationAction
import alarms.TimesheetReminderFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import app.ui.binding.TimePickerFormBinding
import com.zenvonor.hr.R
import drawables.ArrowDrawable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import support.setClickHandlerAndExecute

class TimesheetReminderFragment : BaseViewBindingFragment<TimePickerFormBinding, AlarmEditViewModel>() {

    private val args: TimesheetReminderFragmentArgs by navArgs()

    /**
     * The nav arguments are handed to the view model when it is created, so args must be
     * resolvable before viewModel is first read.
     */
    override val viewModel: AlarmEditViewModel by viewModel { parametersOf(args) }

    private val dependencyProvider: ReminderDependencyProvider by inject()

    private val navigationAction: ReminderNavigationAction by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        hideToolbar()

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.timesheets_reminders_fragment,
            container,
            false
        )

        // Navigation icon shown fully in its back-arrow state
        val toolbar = binding.toolbar
        val arrowDrawable = ArrowDrawable(toolbar.context)
        arrowDrawable.applyStyle()
        arrowDrawable.setProgress(1.0f)
        toolbar.setNavigationIcon(arrowDrawable)
        // Navigates up only; unlike a successful save, this does not finish the activity.
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        setClickHandlerAndExecute(binding.saveButton) {
            viewModel.saveOrEditReminder()
        }

        setClickHandlerAndExecute(binding.addButton) {
            viewModel.addReminder()
        }

        binding.title.text = getString(R.string.add_reminder)

        setClickHandlerAndExecute(binding.detailsEt) {
            viewModel.editDetails()
        }

        // Ties layout bindings to the view's lifecycle, so they stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.timePicker.apply {
            // Starts at 18:00; an alarm emitted by the view model replaces this default.
            setHour(DEFAULT_HOUR)
            setMinute(DEFAULT_MINUTE)
        }

        return binding.root
    }

    override fun setObservers() {

        // A successful save closes the whole hosting activity, not just this screen.
        consumeObserve(viewModel.saveResult) {
            activity?.finish()
        }
        consumeObserve(viewModel.alarm) {

            binding.timePicker.apply {
                setHour(it.hour)
                setMinute(it.minute)
            }

        }
    }

    companion object {
        private const val DEFAULT_HOUR = 18
        private const val DEFAULT_MINUTE = 0
    }
}
