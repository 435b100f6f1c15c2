package com.zenvonor.hr.timesheets.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import app.ui.binding.TimesheetEditBaseBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.timesheet2.TimesheetEditFragmentArgs

class TimesheetEditFragment :
    BaseViewBindingFragment<TimesheetEditBaseBinding, TimesheetEditViewModel>() {

    private val args: TimesheetEditFragmentArgs by navArgs()

    /**
     * Navigation args are passed to Koin as the view model's parameters, so the fragment's
     * arguments must be set before the view model is first used.
     */
    override val viewModel: TimesheetEditViewModel by viewModel { parametersOf(args) }

    private val state: TimesheetEditState by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        hideToolbar()
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate<TimesheetEditBaseBinding>(
            inflater,
            R.layout.timesheet_edit_fragment,
            container,
            false
        ).apply {
            toolbar.apply {
                // Drawer drawable fully turned into the back arrow
                val arrowDrawable = l.a(context)
                arrowDrawable.b()
                arrowDrawable.setProgress(1f)
                navigationIcon = arrowDrawable
                setNavigationOnClickListener { onNavigationClick() }
            }

            toolbarTitle.run {
                text = getString(R.string.home_timesheets_title)
            }

            // Binds with the view's lifecycle rather than the fragment's, so bound data stops
            // updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TimesheetEditFragment.viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Child views are cleared before super.onDestroyView() while the binding is still valid.
        binding.apply {
            footerUsageView.onCleared()
            timesheetEditClockView.onCleared()
            timesheetEditBreakView.onCleared()
            changeLogVew.onCleared()
            cameraLayout.onCleared()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            timesheetEditClockView.setOnClockStartChange { start ->
                viewModel.updateStartTime(start.toString(), TimesheetTextType.START)
            }
            timesheetEditClockView.setOnClockEndChange { end ->
                viewModel.updateEndTime(end.toString())
            }
            timesheetEditBreakView.setOnBreakStartChange { start ->
                viewModel.updateStartTime(start.toString(), TimesheetTextType.BREAK_START)
            }
            // A null break end is sent as the hyphen string, not as null.
            timesheetEditBreakView.setOnBreakEndChange { end ->
                viewModel.updateEndTime(
                    end ?: getString(R.string.hyphen),
                    TimesheetTextType.BREAK_END
                )
            }
            // The duration value itself is not forwarded; only an empty string tagged
            // BREAK_DURATION reaches the view model.
            timesheetEditBreakView.setOnBreakDurationChange { duration ->
                viewModel.updateEndTime("", TimesheetTextType.BREAK_DURATION)
            }
            noteContainer.setOnCommentChangedListener { textTyped ->
                viewModel.changeNote(textTyped)
            }
            footerUsageView.setOnClickListener {
                viewModel.onSave()
            }
        }
    }

    override fun setObservers() {
        viewModel.apply {
            consumeObserve(isDataReady) { entries ->
                binding.timesheetEditClockView.setClockedEntries(entries)
            }
            consumeObserve(viewState) { viewState ->
                binding.timesheetEditClockView.setState(viewState)
            }
            consumeObserve(shiftDetail) { shift ->
                binding.timesheetEditClockView.setShift(shift)
            }
            consumeObserve(uiState) { uiState ->
                binding.timesheetEditBreakView.setState(uiState)
            }
            consumeObserve(viewStatus) { status ->
                binding.footerUsageView.setStatus(status)
            }
            consumeObserve(timesheetSubmitCompleteAction) { commentsAndLogs ->
                binding.changeLogVew.setData(commentsAndLogs)
            }
            // True leaves the screen through the same handler as the toolbar arrow; false does
            // nothing.
            consumeObserve(actionToOpenCamera) { saved ->
                if (saved) onNavigationClick()
            }
            registerErrorObserver { error ->
                showError(error)
            }
        }
    }
}
