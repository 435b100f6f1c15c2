/*
 * Shows the policy selection screen using a data-bound layout tied to a Koin-provided
 * PolicySelectorViewModel. After the activity is created it shows the loading indicator and
 * launches the policy load. It mirrors the view model's loading visibility into the base fragment
 * and navigates to the time-off calendar on each event it observes.
 */
package com.zenvonor.hr.timeoff.creation.policyselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.zenvonor.hr.R
import databinding.PolicySelectorFragmentBinding
import policyselection.PolicySelectorViewModel
import base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PolicySelectorFragment : BaseFragment<PolicySelectorFragmentBinding, PolicySelectorViewModel>() {

    override val viewModel: PolicySelectorViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(R.string.request_time_off)

        binding = DataBindingUtil.inflate<PolicySelectorFragmentBinding>(inflater, R.layout.policy_selector_fragment, container, false).apply {
            // Tying the binding to the view lifecycle lets layout expressions follow LiveData only
            // while this view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PolicySelectorFragment.viewModel
        }

        return binding.root
    }

    override fun observeViewModel() {
        observeEvents {
            // The safe call skips navigation when no NavController is returned.
            findNavControllerSafely()?.navigate(R.id.action_policySelectorFragment_to_timeOffCalendarFragment)
        }

        viewModel._loadingVisibility.observe(viewLifecycleOwner) { visibility ->
            setLoadingVisibility(visibility)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set before the load starts; loadAvailablePolicies sets it back to GONE on both success
        // and error.
        viewModel._loadingVisibility.value = View.VISIBLE
        // Launched in viewModelScope, so the request is cancelled only when the view model is
        // cleared, not when this view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.loadAvailablePolicies()
        }
    }
}
