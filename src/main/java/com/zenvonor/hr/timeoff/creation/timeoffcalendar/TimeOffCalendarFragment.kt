/*
 * Hosts the calendar step of a time-off request. Koin builds the view model with the configuration
 * passed in the navigation arguments, and the layout is data-bound to it. A
 * TimeOffCalendarListener and the next button send user actions back to the view model. Calendar
 * state and loading visibility from the view model are pushed into the calendar widget and the
 * base fragment, and each event navigates to the details screen.
 */
package com.zenvonor.hr.timeoff.creation.timeoffcalendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import calendarflow.TimeOffCalendarArgs
import calendarflow.TimeOffCalendarListener
import com.zenvonor.hr.R
import databinding.TimeOffCalendarFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TimeOffCalendarFragment : BaseFragment<TimeOffCalendarFragmentBinding, TimeOffCalendarViewModel>() {

    private val navArgs: TimeOffCalendarArgs by navArgs()
    /**
     * navArgs is read only when viewModel is first accessed, so the arguments bundle must already
     * be set on the fragment by then.
     */
    override val viewModel: TimeOffCalendarViewModel by viewModel { parametersOf(navArgs.configuration) }
    private val selection by lazy { viewModel.selection }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        setTitle(R.string.request_time_off)
        binding = DataBindingUtil.inflate<TimeOffCalendarFragmentBinding>(inflater, R.layout.time_off_calendar_fragment, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TimeOffCalendarFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A fresh listener is attached to each newly inflated calendar, since onViewCreated runs
        // again whenever the view is recreated.
        val timeOffCalendarListener = TimeOffCalendarListener(this)
        binding.calendar.addListener(timeOffCalendarListener)
        // The button only notifies the view model; any navigation follows from the event observed
        // in observeViewModel.
        binding.nextButton.setOnClickListener { viewModel.onNextClicked() }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun observeViewModel() {
        // Each CalendarState emitted by getDaysAvailability is passed whole to the calendar
        // widget.
        viewModel._calendarState.observe(viewLifecycleOwner) { model ->
            binding.calendar.setCalendarState(model)
        }

        observeEvents {
            findNavControllerSafely()?.navigate(R.id.action_timeOffCalendarFragment_to_timeOffDetailsFragment)
        }

        viewModel._loadingVisibility.observe(viewLifecycleOwner) { visibility ->
            setLoadingVisibility(visibility)
        }
    }
}
