package com.zenvonor.hr.newcalendar

import analytics.TagManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.timesheet.s0_2
import app.base.BaseViewBindingFragment
import app.bottomsheet.CalendarFilterBottomSheet
import app.calendar2.ActionNewCalendarFragmentToPelleFenFragment
import calendar.CalendarEventsAdapter
import calendar.CalendarListener
import app.calendar2.NewCalendarFragmentArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel
import com.zenvonor.hr.model.ShiftItemModel
import app.ui.binding.CalendarScreenBinding
import databinding.NewCalendarHeaderDecorationViewBinding
import dayview.CalendarDayBinder
import app.ui.decoration.GoalHeaderDecoration
import events.CalendarEventsHelper
import h4.w_2
import headerview.HeaderContainerView
import l.a_2
import n5.d_2
import app.utils.ComposeUtils.Companion.navigateTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util3.UiUtils
import app.ui.settings.DateUtils
import java.time.LocalDate
import java.time.YearMonth
import java.util.concurrent.CopyOnWriteArrayList

class NewCalendarFragment : BaseViewBindingFragment<CalendarScreenBinding, NewCalendarViewModel>(),
    CalendarListener, Toolbar.OnMenuItemClickListener, w_2 {

    lateinit var bs: CalendarFilterBottomSheet

    private val args: NewCalendarFragmentArgs by navArgs()

    /**
     * The navigation args are read only when the view model is first created, and are passed to it
     * as its parameter.
     */
    override val viewModel: NewCalendarViewModel by viewModel { parametersOf(args) }

    private val eventsHelper: CalendarEventsHelper by inject()

    private val tagManager: TagManager by inject()

    /**
     * Inflates the layout and sets up the toolbar, the calendar and the bindings
     *
     * @return The View that represents the view hierarchy for the Fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen uses its own toolbar from this layout instead.
        super.hideToolbar()
        _binding = d_2.a(container, inflater, false, R.layout.new_calendar_fragment)
        binding.W(viewLifecycleOwner)

        binding.toolbar.apply {
            // Drawer arrow fully turned into a back arrow
            val drawerArrow = a_2(context)
            drawerArrow.b()
            drawerArrow.setProgress(1f)
            navigationIcon = drawerArrow

            setNavigationOnClickListener { findNavController().navigateUp() }
            inflateMenu(R.menu.filter_menu)
            setOnMenuItemClickListener(this@NewCalendarFragment)
        }
        binding.monthTitleText.apply {
            setText(getString(R.string.calendar_string))
        }

        binding.calendarView.apply {
            // The range comes from CalendarView's startMonth and endMonth. The week starts on the
            // first day that UiUtils.orderedWeekDays() returns.
            binding.calendar.setup(startMonth, endMonth, UiUtils.orderedWeekDays().first())

            // Scroll the calendar to the current month.
            binding.calendar.w0(YearMonth.from(LocalDate.now()))

            binding.calendar.monthScrollListener = { }

            binding.calendar.dayBinder = CalendarDayBinder(this)

            binding.previousButton.setOnClickListener {
                // Needs a visible month, because findFirstVisibleMonth()!! throws if none is
                // found. Both buttons step one month from the first visible month.
                binding.calendar.scrollToMonth(
                    binding.calendar.findFirstVisibleMonth()!!.yearMonth.minusMonths(1)
                )
            }
            binding.nextButton.setOnClickListener {
                binding.calendar.scrollToMonth(
                    binding.calendar.findFirstVisibleMonth()!!.yearMonth.plusMonths(1)
                )
            }

            calendarListener = this@NewCalendarFragment
        }

        binding.adapter = CalendarEventsAdapter(eventsHelper, this)
        binding.viewModel = viewModel

        // The listener hands the insets back unchanged.
        s0_2.j(binding.root) { _, insets -> insets }
        setStatusBarLightMode(true)
        return binding.root
    }

    override fun onDestroyView() {
        // Undoes the add in onViewCreated so the list stops calling a fragment whose view is gone.
        // The ?. covers a list that was never created.
        binding.motionLayout.s0?.remove(this)
        super.onDestroyView()
    }

    /**
     * Opens the calendar filter bottom sheet
     */
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        when (menuItem?.itemId) {
            R.id.action_filter -> {
                // A sheet still added from an earlier tap goes through its own committed
                // transaction before show runs on the same instance.
                if (bs.isAdded) {
                    val transaction = parentFragmentManager.beginTransaction()
                    transaction.k(bs)
                    transaction.g()
                }
                bs.show(parentFragmentManager, bs.tag)

                // One analytics event is sent for every filter tap.
                tagManager.sendEvent(null, "calendar_filter_tap")
                return true
            }

            else -> return false
        }
    }

    override fun onPause() {
        // Stores the last visible list position in the view model before the view pauses; onResume
        // then calls setScrollTarget.
        viewModel.setInitialVisibleCalPos(binding.eventsRecyclerView.lastVisiblePosition)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.setScrollTarget()
    }

    override fun a(currentId: Int) {
        // Only calendar_hide is handled: refreshing ends and list scrolling is enabled again.
        when (currentId) {
            R.id.calendar_hide -> {
                viewModel.setCalendarIsRefresh(false)
                binding.eventsRecyclerView.isScrollable = true
            }
        }
    }

    override fun d() {

    }

    /**
     * Sets up the click listeners, the transition listener and the events list
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.footerLayout.setOnClickListener { }

        binding.footerSubtitleText.setOnClickListener { }

        val motionLayout = binding.motionLayout
        // Created only when absent, so listeners already registered are kept. A
        // CopyOnWriteArrayList allows this fragment to be removed while the list is being iterated
        // without a ConcurrentModificationException.
        if (motionLayout.s0 == null) {
            motionLayout.s0 = CopyOnWriteArrayList()
        }
        motionLayout.s0.add(this)

        binding.nextButton.setOnClickListener { }

        binding.eventsRecyclerView.apply {
            setPostScrollAction { _, _ -> }
            setPreScrollAction { _ -> }
            setFirstVisiblePositionListener {
                viewModel.firstVisiblePosition = it
            }
        }
        binding.eventsRecyclerView.setNestedScrollingEnabled(false)

        // Sticky header shown above the events list
        val recyclerView = binding.eventsRecyclerView.recyclerView
        val context = recyclerView.context
        val headerView = HeaderContainerView(context, null)
        val headerBinding =
            NewCalendarHeaderDecorationViewBinding.inflate(LayoutInflater.from(context), headerView, true)
        headerView.binding = headerBinding
        val verticalMargin = context.resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
        val smallVerticalSpacing = context.resources.getDimensionPixelSize(R.dimen.vertical_spacing_small)
        val zero = context.resources.getDimensionPixelSize(R.dimen.zero)
        headerBinding.header.setPadding(zero, verticalMargin, zero, smallVerticalSpacing)
        recyclerView.i(GoalHeaderDecoration(context, headerView, 3))
        super.onViewCreated(view, savedInstanceState)
    }

    fun navigateToTimeOff(
        item: EmployeePelleFenLeaveColleagueTimeOffsItemModel,
        pageTo: Int?,
        userId: Int?,
        employeeId: Int?
    ) {

        val date = item.actualDate?.let {
            DateUtils.formatIso(it)
        }
        navigateTo(
            ActionNewCalendarFragmentToPelleFenFragment(
                employeeId!!,
                pageTo!!,
                userId!!,
                date
            )
        )

    }

    fun openShiftDetail(item: EmployeeShiftMonthlyShiftsItemModel) {
        tagManager.sendEvent(null, "calendar_shiftCard_tap")
        viewModel.openShiftDetails(
            ShiftItemModel(
                employeeId = item.id
            )
        )
    }

    /**
     * Set the Observers for all View Data fetched from the ViewModel
     */
    override fun setObservers() {
        viewModel.run {
            consumeObserve(calendarIsRefresh) {
                // The 300 ms duration is set before every transition. Both transitions are posted
                // to the view's queue rather than run inside the observer. List scrolling stays
                // off while refreshing and is on otherwise.
                binding.motionLayout.setTransitionDuration(300)
                if (it) {
                    binding.motionLayout.post { binding.motionLayout.transitionToStart() }
                    binding.eventsRecyclerView.isScrollable = false
                } else {
                    binding.motionLayout.post { binding.motionLayout.transitionToEnd() }
                    binding.eventsRecyclerView.isScrollable = true
                }
            }

            /**
             * Updates the ui from the ViewModel
             */
            consumeObserve(filteredEvents) { events ->
                binding.adapter?.submitList(events) {
                    // Scrolling is turned back on only once the new list has been committed,
                    // inside submitList's callback.
                    binding.eventsRecyclerView.isScrollable = true
                }
            }

            /**
             * Displays the normal Snackbar to the user
             */
            consumeObserve(snackbarMessage, binding::setMessageSnackBar)

            consumeObserve(scrollTarget) { target ->
                target?.let {
                    // Null targets are ignored.
                    binding.eventsRecyclerView.keepScrollAtIndex(it)
                }
            }

            consumeObserve(filterState, ::setObserveData)

            /**
             * Get the error message from the View Model
             */
            consumeObserve(errorMessage, ::setSnackbar)

            consumeObserve(toastMessage) {
                // ShiftItemModel payloads are never shown as a toast; every other message is.
                if (it !is ShiftItemModel) {
                    app.global.toast(it, binding.root)
                }
            }
        }

        binding.motionLayout.E()
    }
}
