package com.zenvonor.hr.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import app.util2.UiHelpers
import com.zenvonor.hr.R
import app.ui.binding.DashboardBinding2
import app.main.MainFragmentArgs
import app.main.ActionMainFragmentToFullListFragment
import app.main.MainFragmentToExpenseAction
import app.main.TimeOffAction
import app.main.MainToFormsAction
import com.zenvonor.hr.model.FullSurveyModel
import app.main.PayslipWidget
import app.main.PayslipsAction
import app.main.MiviTorAction
import app.main.TimesheetsAction
import app.main.TimesheetEditAction
import app.list.adapter.SwipeActionListener
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.TimeOffRequestModel
import events.Event
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.main.MeetingsWidgetContent
import app.main.ShiftFragmentAction
import app.list.adapter.SwipeableListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.payslips.TerminatedAccessViewModel
import app.timesheet4.TimesheetHeader
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import com.zenvonor.hr.ui.views.ClockInOutListener

class MainFragment : BaseViewBindingFragment<DashboardBinding2, MainViewModel>() {
    val args: MainFragmentArgs by navArgs()

    /**
     * Koin builds it with this screen's arguments and the hosting MainActivity's ViewStateHelper
     * (the definition takes both as parameters).
     */
    override val viewModel: MainViewModel by viewModel {
        parametersOf(args, (requireActivity() as MainActivity).getViewStateHelper())
    }

    /**
     * Backs only the terminated-access banner, bound separately from the screen's main view model.
     */
    private val shiftsViewModel: TerminatedAccessViewModel by viewModel()

    override var finishOnBack = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment, container, false)
        binding!!.viewModel = viewModel
        // The view's lifecycle, not the fragment's, so binding observers stop when the view is
        // destroyed even though the fragment lives on.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        binding!!.layoutClockInOut.mViewModel = shiftsViewModel
        binding!!.layoutClockInOut.setLifecycleOwner(viewLifecycleOwner)
        binding!!.listFeedback.setDataView(SwipeableListAdapter(viewModel.preferences).apply {
            // A task card swiped open runs the action it revealed.
            listener = object : SwipeActionListener {
                override fun onApprove(item: ListWidgetItem) = viewModel.handleSwipeAction(item.actionPositive, item)
                override fun onReject(item: ListWidgetItem) = viewModel.handleSwipeAction(item.actionNegative, item)
            }
        })
        // The latest payslip; its view action opens the payslips.
        binding!!.composeBanner.setContent {
            val payslip by viewModel.documentState.observeAsState()
            PayslipSection(payslip as? PayslipWidget) {
                findNavController().navigate(PayslipsAction())
            }
        }
        // The next meeting (for users with meetings access); "view all" opens the meetings list,
        // a tap on the meeting its details.
        binding!!.composeHeader.setContent {
            val meetings by viewModel.meetingsState.observeAsState()
            meetings?.let { MeetingsWidgetContent(this@MainFragment, it, binding?.composeHeader) }
        }
        // Colleagues away today; "view all" opens the full out-of-office list.
        binding!!.viewOutOfOffice.setContent {
            val people by viewModel.outOfOfficeToday.observeAsState(emptyList())
            OutOfOfficeSection(people) {
                // "OOO" is FullListFragment.FULL_LIST_OUT_OF_OFFICE.
                findNavController().navigate(ActionMainFragmentToFullListFragment("OOO"))
            }
        }
        return binding!!.root
    }

    /**
     * Runs before super.onDestroyView so the widget drops its listener while this fragment still
     * holds the binding.
     */
    override fun onDestroyView() {
        binding!!.viewOutOfOffice.setOnClickListener(null)
        binding!!.clockCard.setOnClickListener(null)
        super.onDestroyView()
    }

    /**
     * The stored flag is read on every resume because it can change while the screen is in the
     * background. It is set before refresh() so the reload sees the current value.
     */
    override fun onResume() {
        super.onResume()
        // Reads false when the key has never been written.
        val releasePrefs = UiHelpers.getReleasePrefs(requireContext()).getBoolean("fhuiafyukzvdbhvhxgghghg", false)
        viewModel.storedFlag.value = releasePrefs
        viewModel.refresh()
        setStatusBarLightMode(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding!!.listFeedback.setClickListener(MainItemActionListener(this))
        // The company over the dashboard opens the account switcher (MainFragmentLambda kind 2).
        binding!!.sessions.setClickListener(app.main.MainFragmentLambda(this, 2))
        // The week's timesheet widget: view all opens the timesheets, a day's edit opens that day,
        // cancel withdraws the submitted week (MainFragmentAction selector 0).
        binding!!.layoutTimesheet.setOnViewMoreClickListener { findNavController().navigate(TimesheetsAction()) }
        binding!!.layoutTimesheet.setEditActionClickListener { day -> findNavController().navigate(TimesheetEditAction(day)) }
        binding!!.layoutTimesheet.setCancelActionClickListener(MainFragmentAction(this, 0))
        // The last unread feedback's card: unwraps a wrapped feedback, then opens it.
        binding!!.clockCard.setOnClickListener(FeedbackClickListener(this))
        // A tapped shift card opens that shift (the tap is logged by the shift list).
        binding!!.shiftsWidget.setOnShiftClickListener { shift -> findNavController().navigate(ShiftFragmentAction(shift)) }

        // Every click listener above is attached before loading starts, so no item from the first
        // load shows without a handler.
        viewModel.loadAllData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        viewModel.screenTitle.observe(viewLifecycleOwner) { requireActivity().title = it }
        registerErrorObserver { onErrorToast(it) }
        viewModel.isSwipeEnabled.consumeObserve { binding!!.listFeedback.swipeable = it }
        viewModel.tasks.observe(viewLifecycleOwner) { binding!!.listFeedback.setListItems(it.filterIsInstance<ListWidgetItem>()) }
        viewModel.toastMessage.observe(viewLifecycleOwner) { showSuccess(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showToast(CustomToastView.Type.ERROR, CustomToastView.Align.TOP, it)
        }
        viewModel.dialogState.observe(viewLifecycleOwner) { header ->
            if (header is TimesheetHeader) binding!!.layoutTimesheet.setData(header)
        }
        // Today's clocked entries show the clock-in widget; a swipe clocks in or out, then reloads them.
        viewModel.clockInOutEntries.observe(viewLifecycleOwner) { entry ->
            viewModel.clockVisibility.value = View.VISIBLE
            binding!!.clockInOut.setViewState(entry.entries, entry.durationInMillis, entry.isClockActive)
        }
        binding!!.clockInOut.clockInOutListener = ClockInOutListener { _, _ ->
            viewModel.clockInOutClass.clockInOut(viewModel.selectedEmployeeId, null, { viewModel.getClockIns() }, { viewModel.consumeError(it) })
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            setProgressBarVisibility(if (it) View.VISIBLE else View.GONE)
        }
        // Approvals report through navigationEvent; declines and cancellations through
        // refreshState; a declined expense through expenseDeclinedEvent. Each carries its message.
        viewModel.navigationEvent.consumeObserve { showSuccess(it) }
        viewModel.refreshState.consumeObserve { showSuccess(it) }
        viewModel.expenseDeclinedEvent.consumeObserve { showSuccess(it) }
        viewModel.viewAllTasksEvent.consumeObserve { findNavController().navigate(it) }
        // The last feedback, loaded in full, opens in its details screen.
        viewModel.feedbackEvent.consumeObserve { model ->
            findNavController().navigate(MiviTorAction(model, model?.id ?: "0"))
        }
        // A tapped expense claim, loaded in full, opens its approval screen.
        viewModel.employeeRefresh.consumeObserve { claim ->
            if (claim is ExpenseClaimModel) {
                findNavController().navigate(
                    MainFragmentToExpenseAction(viewModel.claimEmployeeId ?: viewModel.selectedEmployeeId, claim.id, "action", claim)
                )
            }
        }
        // A tapped feedback request or survey, loaded in full, opens the form.
        viewModel.miviTorState.observe(viewLifecycleOwner) { event ->
            val form = (event as? Event<*>)?.getContentIfNotHandled() as? FullSurveyModel
            if (form != null) findNavController().navigate(MainToFormsAction(form))
        }
        // A tapped time-off request, loaded in full, opens its approval screen.
        viewModel.snackbarState.observe(viewLifecycleOwner) { event ->
            val request = (event as? Event<*>)?.getContentIfNotHandled() as? TimeOffRequestModel
            val timeOff = request?.timeOff
            if (timeOff?.id != null) {
                findNavController().navigate(
                    TimeOffAction(timeOff.id, timeOff.policy?.name.orEmpty(), timeOff.employee?.id ?: viewModel.selectedEmployeeId)
                )
            }
        }
    }

    private fun showSuccess(message: String) {
        if (message.isNotEmpty()) showToast(CustomToastView.Type.SUCCESS, CustomToastView.Align.TOP, message)
    }

}
