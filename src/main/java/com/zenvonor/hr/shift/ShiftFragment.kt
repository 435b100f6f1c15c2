/*
 * Shows the details of a single shift. Navigation args go through Koin to build the
 * ShiftViewModel, the data-bound layout is inflated against that ViewModel, and loading and
 * overlapping-shift changes are observed for the view's lifecycle. From there it can navigate to
 * the list of colleagues working the same shift.
 */
package com.zenvonor.hr.shift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import app.valtelor.handlers.ObserverFunctionWrapper
import app.shift.ui.ShiftFragmentArgs
import app.ui.binding.ShiftDetailsBinding
import androidx.navigation.fragment.findNavController
import app.shift.ui.ActionShiftFragmentToQuaviVexListFragment
import com.zenvonor.hr.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShiftFragment : BaseViewBindingFragment<ShiftDetailsBinding, ShiftViewModel>() {

    private val args: ShiftFragmentArgs by navArgs()

    /**
     * parametersOf hands the navigation args to the ViewModel constructor, which reads the shift
     * id from them.
     */
    override val viewModel by viewModel<ShiftViewModel> { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        showToolbar(R.string.shift_detail_title)
        binding = DataBindingUtil.inflate(inflater, R.layout.shift_fragment, container, false)
        // Ties the LiveData bindings to the view lifecycle so they update while the view exists
        // and stop when it is destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.shiftViewModel = viewModel
        return binding!!.root
    }
     public override fun setObservers() {
        viewModel.loadingVisibility.observe(viewLifecycleOwner, ObserverFunctionWrapper({ ShiftScreenCallbacks(2, this)(it) },20))
        viewModel.overlappingShifts.observe(viewLifecycleOwner, ObserverFunctionWrapper({ ShiftScreenCallbacks(19, this, viewModel)(it) },20))
    }

    /**
     * Opens the colleagues working the same shift (QuaviVexListFragment) for the shift this
     * screen shows; the overlapping shifts are loaded by [viewModel] before this is offered.
     */
    fun openShiftDetails(viewModel: ShiftViewModel) {
        // overlappingShifts is set only in the ViewModel's success branch, after shift is
        // assigned. This guard therefore also keeps the lateinit shift from being read
        // uninitialized, for example while loading or after an error.
        if (viewModel.overlappingShifts.value.isNullOrEmpty()) return
        findNavController().navigate(ActionShiftFragmentToQuaviVexListFragment(viewModel.shift))
    }
}
