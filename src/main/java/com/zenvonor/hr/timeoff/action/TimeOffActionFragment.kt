/*
 * This screen acts on an existing time off request, and its view model is built from the
 * actionData navigation argument. The buttons drive the view model: one blocks dates and the other
 * withdraws the request. Attachment taps open the file. The fragment then reacts to the view
 * model's events. It navigates to the date blocking or approver pickers, and it leaves the screen
 * after a successful update, reset or cancel. It shows failures as long toasts and passes the
 * leave type action back into requestLeaveTypes.
 */
package com.zenvonor.hr.timeoff.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import attachments.AttachmentClickListener
import base.BaseFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.model.AttachmentModel
import databinding.TimeOffActionFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timeoffaction.TimeOffActionFragmentArgs

class TimeOffActionFragment :
    BaseFragment<TimeOffActionFragmentBinding, TimeOffActionViewModel>(), AttachmentClickListener {
    /**
     * Both properties are delegates, so args is resolved only when the view model is first
     * created, even though it is declared below.
     */
    override val viewModel by viewModel<TimeOffActionViewModel> { parametersOf(args.actionData) }
    private val args by navArgs<TimeOffActionFragmentArgs>()

    override fun observeViewModel() = with(viewModel) {
        // The destination to open is produced by the view model.
        observe(openTimeOffBlockDatesPicker) { findNavController().navigate(it) }
        observe(failure) { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
        // The screen and its action buttons are disabled while a request runs.
        observeLoading {
            binding!!.root.isEnabled = !it
            binding!!.btnBlockTimeOff.isEnabled = !it
            binding!!.btnWithdrawRequest.isEnabled = !it
        }
        // Update, reset and cancel all end the same way, by returning to the previous screen.
        observe(updateSuccess) { findNavController().navigateUp() }
        observe(resetSuccess) { findNavController().navigateUp() }
        // The emitted value is handed straight back to the view model's requestLeaveTypes.
        observe(leaveTypesEffectiveAction) { requestLeaveTypes(it) }
        observe(cancelSuccess) { findNavController().navigateUp() }
        observe(openApproverPicker) { findNavController().navigate(it) }
    }

    /**
     * Every attachment tap uses the OPEN action.
     */
    override fun onAttachmentClick(model: AttachmentModel) {
        viewModel.onFileAction(model, TimeOffActionViewModel.FileAction.OPEN)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setToolbarTitle(R.string.request_time_off)
        binding = Q1.d_2.b(
            container, inflater, false, R.layout.time_off_action_fragment
        )
        binding!!.lifecycleOwner = viewLifecycleOwner
        // Registering this fragment routes attachment taps from the embedded time off view to
        // onAttachmentClick.
        binding!!.baseTimeOffView.setAttachmentClickListener(this)
        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tapping this button only asks the view model to prepare the dates. The picker opens
        // later, when openTimeOffBlockDatesPicker emits.
        binding!!.btnBlockTimeOff.setOnClickListener { viewModel.prepareBlockTimeOffDates() }
        binding!!.btnWithdrawRequest.setOnClickListener {
            viewModel.withdrawTimeOffRequest()
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
