/*
 * Calendar screen with a month calendar above an events list inside a MotionLayout, driven by
 * NewCalendarViewModel. onCreateView builds the toolbar and calendar and sets the layout
 * variables, and onViewCreated wires the list listeners and the sticky header. setObservers links
 * view model LiveData to the views: filtered events recolour calendar days, calendarIsRefresh
 * moves the MotionLayout and suppresses or releases list layout, and scrollTarget scrolls the
 * list. The list position is handed over in onPause, and a scroll target is requested in onResume.
 * The fragment is its own calendar, menu and transition listener, and it removes the transition
 * listener in onDestroyView.
 */
package com.zenvonor.hr.newcalendar

import app.callbacks.EventListener2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.view.ViewCompat
import app.base.BaseViewBindingFragment
import app.bottomsheet.BottomSheetCalendarFilterView
import app.calendar2.ActionNewCalendarFragmentToPelleFenFragment
import app.calendar2.ActionNewCalendarFragmentToShiftSummaryFragment
import android.widget.Toast
import app.calendar2.CalendarAdapter
import app.calendar2.CalendarActionHandler
import app.calendar2.NewCalendarFragmentArgs
import com.zenvonor.hr.BR
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel
import com.zenvonor.hr.model.ShiftItemModel
import app.ui.binding.CalendarScreenBinding
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import app.calendar.ui.CalendarDayBinder
import app.ui.decoration.GoalHeaderDecoration
import app.preferences.AccountPreferences
import androidx.constraintlayout.motion.widget.MotionLayout
import com.zenvonor.hr.ui.views.recyclerviews.FirstVisiblePositionListener
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import app.utils.ComposeUtils.Companion.navigateTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util3.UiUtils
import app.ui.settings.DateUtils
import java.time.LocalDate
import java.time.YearMonth

class NewCalendarFragment : BaseViewBindingFragment<CalendarScreenBinding, NewCalendarViewModel>(),
    CalendarListener, Toolbar.OnMenuItemClickListener, MotionLayout.TransitionListener {

    /**
     * Must be assigned before the filter menu item is tapped; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: BottomSheetCalendarFilterView<*>

    private val args: NewCalendarFragmentArgs by navArgs()

    /**
     * Koin builds the view model with the navigation arguments as its parameter. The args are read
     * from the fragment arguments on first access.
     */
    override val viewModel: NewCalendarViewModel by viewModel { parametersOf(args) }

    private val eventsHelper: AccountPreferences by inject()

    val tagManager: EventListener2 by inject()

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
        // Hides the base screen toolbar; this layout supplies its own binding.toolbar, which is
        // set up below.
        super.hideToolbar()
        val binding = DataBindingUtil.inflate<CalendarScreenBinding>(inflater, R.layout.new_calendar_fragment, container, false)
        // Stored in the base class field, which later callbacks read with binding!!.
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.apply {
            // Drawer arrow fully turned into a back arrow
            val drawerArrow = DrawerArrowDrawable(context)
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
            // Inside this apply block, this is the CalendarView, so this.binding is its own
            // CalendarBinding, not the fragment's. The week starts on the first entry of
            // UiUtils.orderedWeekDays().
            this.binding.calendar.setup(startMonth, endMonth, UiUtils.orderedWeekDays().first())

            // Scroll the calendar to the current month.
            this.binding.calendar.scrollToMonth(YearMonth.from(LocalDate.now()))

            this.binding.calendar.monthScrollListener = { }

            this.binding.calendar.dayBinder = CalendarDayBinder(this)

            this.binding.previousButton.setOnClickListener {
                // Steps one month back from the first visible month, so a visible month M scrolls
                // to M-1. The !! throws if no month is visible.
                this.binding.calendar.scrollToMonth(
                    this.binding.calendar.findFirstVisibleMonth()!!.yearMonth.minusMonths(1)
                )
            }
            this.binding.nextButton.setOnClickListener {
                this.binding.calendar.scrollToMonth(
                    this.binding.calendar.findFirstVisibleMonth()!!.yearMonth.plusMonths(1)
                )
            }

            calendarListener = this@NewCalendarFragment
        }

        // The layout variable named calendarViewModel receives a CalendarAdapter, and
        // calendarDayBinder receives the view model. These names must match the variables declared
        // in the layout.
        binding.setVariable(BR.calendarViewModel, CalendarAdapter(eventsHelper, this))
        binding.setVariable(BR.calendarDayBinder, viewModel)

        // Replaces the root's default inset handling with a listener that returns the insets
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }
        setStatusBarLightMode(true)
        return binding.root
    }

    override fun onDestroyView() {
        // Undoes the addTransitionListener call from onViewCreated, so the MotionLayout stops
        // calling back once the view is gone.
        binding!!.motionLayout.removeTransitionListener(this)
        super.onDestroyView()
    }

    /**
     * Opens the calendar filter bottom sheet
     */
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        // A null item or any other id falls to the else branch and returns false, which leaves the
        // click unhandled.
        when (menuItem?.itemId) {
            R.id.action_filter -> {
                // A sheet that is already added is removed first. show() adds the same fragment
                // instance again, and the FragmentManager rejects adding a fragment that is
                // already added.
                if (bottomSheet.isAdded) {
                    val transaction = parentFragmentManager.beginTransaction()
                    transaction.remove(bottomSheet)
                    transaction.commit()
                }
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)

                tagManager.onBundleEnd(null, "calendar_filter_tap")
                return true
            }

            else -> return false
        }
    }

    override fun onPause() {
        // Pairs with onResume: the last visible position is handed to the view model here. After
        // setScrollTarget, the scrollTarget observer scrolls the list to any non-null target.
        viewModel.setInitialVisibleCalPos(binding!!.eventsRecyclerView.lastVisiblePosition)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.setScrollTarget()
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        when (currentId) {
            // Only the calendar_hide state is handled, and finishing any other transition changes
            // nothing. Here the refresh flag is cleared and list layout is released.
            R.id.calendar_hide -> {
                viewModel.setCalendarIsRefresh(false)
                binding!!.eventsRecyclerView.recyclerView.suppressLayout(false)
            }
        }
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

    /**
     * Sets up the click listeners, the transition listener and the events list
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        // An empty listener still makes the view clickable, so taps on the footer are consumed
        // here rather than reaching the views behind it.
        binding.footerLayout.setOnClickListener { }

        binding.footerSubtitleText.setOnClickListener { }

        val motionLayout = binding.motionLayout
        motionLayout.addTransitionListener(this)

        binding.footerTitleText.setOnClickListener { }

        binding.eventsRecyclerView.apply {
            postScrollAction = { }
            preScrollAction = { }
            // Keeps the view model's firstVisiblePosition in step with the list; the second value
            // is ignored.
            firstVisiblePositionListener = FirstVisiblePositionListener { first, _ ->
                viewModel.firstVisiblePosition = first
            }
        }
        binding.eventsRecyclerView.setNestedScrollingEnabled(false)

        // Sticky header shown above the events list
        val recyclerView = binding.eventsRecyclerView.recyclerView
        val context = recyclerView.context
        // The header is a LinearLayout holding a TextView. The text has the activity vertical
        // margin on top, small spacing below and the zero dimension at the sides, and
        // GoalHeaderDecoration draws it.
        val headerView = LinearLayout(context)
        val header = TextView(context).also { headerView.addView(it) }
        val verticalMargin = context.resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
        val smallVerticalSpacing = context.resources.getDimensionPixelSize(R.dimen.vertical_spacing_small)
        val zero = context.resources.getDimensionPixelSize(R.dimen.zero)
        header.setPadding(zero, verticalMargin, zero, smallVerticalSpacing)
        recyclerView.addItemDecoration(GoalHeaderDecoration(context, headerView, 3))
        super.onViewCreated(view, savedInstanceState)
    }

    fun navigateToTimeOff(
        item: EmployeePelleFenLeaveColleagueTimeOffsItemModel,
        pageTo: Int?,
        userId: Int?,
        employeeId: Int?
    ) {

        // A missing actualDate passes a null date; otherwise the date is formatted with
        // DateUtils.formatIso.
        val date = item.actualDate?.let {
            DateUtils.formatIso(it)
        }
        // employeeId, pageTo and userId must be non-null, because each !! throws
        // NullPointerException before navigation happens.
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
        tagManager.onBundleEnd(null, "calendar_shiftCard_tap")
        // Only the monthly shift's id is carried into the ShiftItemModel passed to the summary.
        navigateTo(ActionNewCalendarFragmentToShiftSummaryFragment(
            ShiftItemModel(
                id = item.id
            )
        ))
    }

    /**
     * Set the Observers for all View Data fetched from the ViewModel
     */
    override fun setObservers() {
        val binding = binding!!
        viewModel.run {
            consumeObserve(state) { binding.eventsRecyclerView.state = it }

            consumeObserve(calendarIsRefresh) {
                // Each emission sets a 300 ms transition. True moves to the start state and
                // freezes list layout; false moves to the end state and releases it. The
                // transitions are posted to run after the current message, while suppressLayout
                // takes effect at once.
                binding.motionLayout.setTransitionDuration(300)
                if (it) {
                    binding.motionLayout.post { binding.motionLayout.transitionToStart() }
                    binding.eventsRecyclerView.recyclerView.suppressLayout(true)
                } else {
                    binding.motionLayout.post { binding.motionLayout.transitionToEnd() }
                    binding.eventsRecyclerView.recyclerView.suppressLayout(false)
                }
            }

            /**
             * Colours the month calendar's days with the shown events (the list gets them through
             * the binding)
             */
            consumeObserve(filteredEvents) { events ->
                binding.calendarView.eventList = events
                // Binds every day cell again so the day binder sees the new eventList. List layout
                // is then released in case a refresh left it suppressed.
                binding.calendarView.binding.calendar.notifyCalendarChanged()
                binding.eventsRecyclerView.recyclerView.suppressLayout(false)
            }

            /**
             * Displays the normal Snackbar to the user
             */
            consumeObserve(snackbarMessage) { it?.let { Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show() } }

            // A null target is ignored; otherwise the list jumps to that adapter position without
            // animation.
            consumeObserve(scrollTarget) { target ->
                target?.let {
                    binding.eventsRecyclerView.recyclerView.scrollToPosition(it)
                }
            }

            // Inside run, this is the view model, so each CalendarActionHandler gets both the
            // fragment and the view model. The same handler type serves timeOffEvent below with a
            // different first argument.
            consumeObserve(filterState, CalendarActionHandler(0, this@NewCalendarFragment, this))

            // A tapped time-off entry's full request opens its summary.
            consumeObserve(timeOffEvent, CalendarActionHandler(1, this@NewCalendarFragment, this))

            /**
             * Get the error message from the View Model
             */
            consumeObserve(errorMessage) { it?.let { Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show() } }

            consumeObserve(toastMessage) {
                // ShiftItemModel values are skipped; any other value is shown as a short toast of
                // its toString.
                if (it !is ShiftItemModel) {
                    Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Runs right after the observers are registered and puts the MotionLayout in its end
        // state.
        binding.motionLayout.transitionToEnd()
    }

    /** Observes [liveData] for the view's lifetime. */
    @JvmName("observeLiveData")
    private fun <T> consumeObserve(liveData: LiveData<T>, observer: (T) -> Unit) {
        // LiveData delivers only while viewLifecycleOwner is at least STARTED, and it removes the
        // observer when that lifecycle is destroyed. A recreated view therefore keeps no observers
        // from the old one.
        liveData.observe(viewLifecycleOwner, observer)
    }
}
