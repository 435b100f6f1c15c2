/*
 * Shows a time off history chart by binding a Koin-provided view model, built from the fragment's
 * arguments, to an inflated data binding layout. The loading state toggles the root view's enabled
 * flag, errors appear as short toasts, and each chart data change makes pending bindings run at
 * once.
 */
package com.zenvonor.hr.timeoff.history.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import chartviewmodels.TimeOffHistoryChartViewModel
import com.zenvonor.hr.ui.views.BaseViewModel
import common.BaseFragment
import databinding.TimeOffHistoryChartFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The time off history page shown as a chart
 */
class TimeOffHistoryChartFragment : BaseFragment<TimeOffHistoryChartFragmentBinding, TimeOffHistoryChartViewModel>() {

    /**
     * The fragment's arguments Bundle, which is null if none were set, is handed to the view
     * model's Koin definition as a parameter.
     */
    private val viewModel by viewModel<TimeOffHistoryChartViewModel>(parameters = { parametersOf(arguments) })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        prepareView()

        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.time_off_history_chart_fragment, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun observeData() {
        observeLoading { isLoading ->
            binding.root.isEnabled = !isLoading
        }

        observeErrors { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        with(viewModel) {
            chartData.observe(viewLifecycleOwner) {
                // Applies pending binding changes immediately instead of waiting for the next
                // frame, so the layout shows the new chart data at once.
                binding.executePendingBindings()
            }
        }
    }

    override fun provideViewModel(): BaseViewModel = viewModel
}
