package com.zenvonor.hr.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import databinding.MainFragmentBinding
import app.main.MainFragmentArgs
import app.list.adapter.SwipeableListAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payslips.TerminatedAccessViewModel
import permissions.hasLocationPermission
import app.timesheets.ShiftAdapter

class MainFragment : BaseViewBindingFragment<MainFragmentBinding, MainViewModel>() {
    private val args: MainFragmentArgs by navArgs()

    override val viewModel: MainViewModel by viewModel()

    /**
     * Backs only the clock-in/out layout, bound separately from the screen's main view model.
     */
    private val shiftsViewModel: TerminatedAccessViewModel by viewModel()
    private val sharedState: SharedState by inject()

    override var finishOnBack = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = n5.d_2.a(container, inflater, false, R.layout.main_fragment)
        binding!!.viewModel = viewModel
        // The view's lifecycle, not the fragment's, so binding observers stop when the view is
        // destroyed even though the fragment lives on.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        binding!!.layoutClockInOut.viewModel = shiftsViewModel
        binding!!.layoutClockInOut.setLifecycleOwner(viewLifecycleOwner)
        // The fragment must be hosted by MainActivity; any other host makes this cast throw
        // ClassCastException.
        binding!!.listFeedback.setupWithAdapter(SwipeableListAdapter((activity as MainActivity).listHelper))
        return binding!!.root
    }

    /**
     * Runs before super.onDestroyView so each widget drops its listeners and adapters while this
     * fragment still holds the binding.
     */
    override fun onDestroyView() {
        binding!!.clockInOut.release()
        binding!!.layoutTimesheet.release()
        binding!!.viewOutOfOffice.setOnClickListener(null)
        binding!!.shiftsWidget.release()
        binding!!.listFeedback.release()
        super.onDestroyView()
    }

    /**
     * Permission and the stored flag are read on every resume because either can change while the
     * screen is in the background. Both are set before refresh() so the reload sees the current
     * values.
     */
    override fun onResume() {
        super.onResume()
        viewModel.locale.value = hasLocationPermission(this)
        // Reads false when the key has never been written.
        val releasePrefs = gt.a_2.u(viewModel.preferences.context).getBoolean("fhuiafyukzvdbhvhxgghghg", false)
        viewModel.flagEnabled.value = releasePrefs
        viewModel.refresh()
        setStatusBarLightMode(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding!!.shiftsWidget.setupWithAdapter(
            ShiftAdapter((activity as MainActivity).viewStateHelper).apply {
                onItemClickListener = { viewModel.onShiftClicked(it) }
            }
        )

        binding!!.listFeedback.setOnItemClickListener { viewModel.onListItemClicked(it) }
        binding!!.listFeedback.setClickListener(MainItemActionListener(this))

        binding!!.layoutTimesheet.setOnViewMoreClickListener { viewModel.onTimesheetViewMoreClicked() }
        binding!!.layoutTimesheet.setEditActionClickListener { viewModel.onTimesheetEditClicked(it) }
        binding!!.layoutTimesheet.setCancelActionClickListener { viewModel.onTimesheetCancelClicked(it) }
        binding!!.clockInOut.setClockInOutListener(MainItemActionListener(this))
        binding!!.viewOutOfOffice.setOnClickListener(FeedbackClickListener(this))
        binding!!.publicAnnouncements.setClickListener { viewModel.onAnnouncementsClicked() }

        // Every click listener above is attached before loading starts, so no item from the first
        // load shows without a handler.
        viewModel.loadAllData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        consumeObserve(viewModel.screenTitle) { requireActivity().title = it }
        consumeObserve(viewModel.pusherChannel) { (activity as MainActivity).subscribeToChannel(it) }
        registerErrorObserver { showError(it) }
        consumeObserve(viewModel.widgetState) { binding!!.publicAnnouncements.bind(it) }
        consumeObserve(viewModel.clockInResult) { binding!!.clockInOut.bind(it) }
        consumeObserve(viewModel.isSwipeEnabled) { binding!!.listFeedback.setSwipeEnabled(it) }
        consumeObserve(viewModel.clockWidgetState) { binding!!.clockInOut.setState(it) }
        consumeObserve(viewModel.toastMessage) { showToast(it) }
        consumeObserve(viewModel.clockedState) { binding!!.clockInOut.setClockedIn(it) }
        consumeObserve(viewModel.dialogState) { showDialog(it) }
        consumeObserve(viewModel.snackbarState) { showSnackbar(it) }
        // Unlike refreshState below, this event reloads whatever value it carries.
        consumeObserve(viewModel.employeeRefresh) { viewModel.refresh() }
        consumeObserve(viewModel.miviTorState) { binding!!.listFeedback.bind(it) }
        consumeObserve(viewModel.pendingDocsEvent) { findNavController().navigate(it) }
        consumeObserve(viewModel.signableDocsEvent) { findNavController().navigate(it) }
        consumeObserve(viewModel.replacementState) { binding!!.layoutTimesheet.bindReplacement(it) }
        // A false value is consumed without reloading.
        consumeObserve(viewModel.refreshState) { if (it) viewModel.refresh() }
        consumeObserve(viewModel.intercom) { (activity as MainActivity).registerIntercomUser(it.first, it.second) }
        consumeObserve(viewModel.myTasksState) { binding!!.publicAnnouncements.bindTasks(it) }
        consumeObserve(viewModel.expenseClaimState) { findNavController().navigate(it) }
        consumeObserve(viewModel.navigationEvent) { findNavController().navigate(it) }
        consumeObserve(viewModel.errorEvent) { showError(it) }
        consumeObserve(viewModel.timeOffState) { binding!!.clockInOut.bindTimeOff(it) }
        consumeObserve(viewModel.meetingsState) { binding!!.publicAnnouncements.bindMeetings(it) }
        consumeObserve(viewModel.loadingEvent) { setLoading(it) }
        consumeObserve(viewModel.timesheetState) { binding!!.layoutTimesheet.bind(it) }
        consumeObserve(viewModel.surveyState) { binding!!.listFeedback.bindSurvey(it) }
    }

}
