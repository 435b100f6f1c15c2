/*
 * Shows timesheet periods as a list of days, with next and previous navigation, a submit footer
 * and a bell button for reminders. onCreateView inflates the binding and sets up the toolbar,
 * list, bell icon and status-bar padding. onViewCreated shows the progress, asks the view model
 * for the periods and attaches the click handlers, and setObservers sends the view model's
 * LiveData into observer objects that fill the binding. onDestroyView detaches those handlers and
 * the adapter before the base class runs. The view model gets a ViewStateHelper and the navigation
 * args as parameters.
 */
package com.zenvonor.hr.timesheets

import app.timesheet4.TimesheetDayAdapter
import app.alarms.AlarmScheduler
import app.alarms.TimesheetStateConsumer as TimesheetsBindingObserver
import app.alarms.TimesheetsClickListener
import app.alarms.TimesheetsFragmentArgs
import alarms.TimesheetsStateConsumer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingFragment
import app.callbacks.EventListener2
import app.support.setClickHandler
import app.ui.decoration.ListDividerRule
import app.ui.binding.TimesheetBaseBinding
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.ViewStateHelper
import com.zenvonor.hr.ui.views.recyclerviews.DividerPadding
import com.zenvonor.hr.ui.views.recyclerviews.addDivider
import com.zenvonor.hr.ui.views.recyclerviews.itemdecoration.OptionalListDivider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The fragment used to display the timesheet periods, with navigation between them,
 * a submit footer and an alarm button.
 */
class TimesheetsFragment : BaseViewBindingFragment<TimesheetBaseBinding, TimesheetsViewModel>() {

    private val args : TimesheetsFragmentArgs by navArgs()

    /**
     * The factory lambda runs only when viewModel is first read, and it needs an attached context
     * for requireContext and the navigation args.
     */
    override val viewModel: TimesheetsViewModel by viewModel { parametersOf(ViewStateHelper(requireContext()), args) }

    /** The analytics events of the reminder button (TimesheetsClickListener). */
    @JvmField
    val sharedLazy: Lazy<EventListener2> = inject()

    /**
     * The adapter is created with the fragment, not with the view, so it outlives each view;
     * onDestroyView clears it and detaches it from the list.
     */
    val adapter = TimesheetDayAdapter().apply {
        days = emptyList()
    }

    /**
     * Alarms are read only in onCreateView, so the bell icon shows the state at view creation and
     * does not change while the view stays.
     */
    private val alarmScheduler: AlarmScheduler by inject()

    companion object {
        const val INITIAL_PERIOD = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()

        binding = DataBindingUtil.inflate(inflater, R.layout.timesheets_fragment, container, false)
        binding!!.apply {
            // Setup the toolbar
            toolbar.apply {
                navigationIcon = DrawerArrowDrawable(context).apply {
                    // At progress 1 the drawer-arrow drawable is drawn as a back arrow.
                    setProgress(1f)
                }

                setNavigationOnClickListener(TimesheetsClickListener(this@TimesheetsFragment, 0))
            }

            // Setup the header title.
            headerTitle.text = getString(R.string.home_timesheets_title)

            // Setup the recycler view.
            dayList.apply {
                adapter = this@TimesheetsFragment.adapter
                layoutManager = LinearLayoutManager(this@TimesheetsFragment.context)
                addDivider(ListDividerRule(7), DividerPadding.START, OptionalListDivider.Position.TOP)
            }

            // Setup the alarm button. Checks if any alarm has already
            // been set to pick the bell icon.
            if (alarmScheduler.loadAlarms().size > 0) {
                bellButton.setImageResource(R.drawable.active_bell_ic)
                bellButton.setOnClickListener(TimesheetsClickListener(this@TimesheetsFragment, 1))
            } else {
                bellButton.setImageResource(R.drawable.bell_ic)
                bellButton.setOnClickListener(TimesheetsClickListener(this@TimesheetsFragment, 2))
            }

            lifecycleOwner = viewLifecycleOwner
            // (The layout binds no view model variable; the observers below fill the views.)

            // Pad the content below the status bar; the insets stay unconsumed for the children.
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
                insets
            }
        }

        setStatusBarLightMode(true)

        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the handler releases the TimesheetsStateConsumer, which holds this fragment,
        // from an adapter that lives longer than the view.
        adapter.actionHandler = null
        adapter.days = emptyList()
        adapter.notifyDataSetChanged()

        // Detaching the adapter lets the old view hierarchy be collected while the adapter itself
        // stays with the fragment.
        binding!!.dayList.adapter = null
        binding!!.timesheetNext.setOnClickListener(null)
        binding!!.timesheetPrevious.setOnClickListener(null)

        binding!!.timesheetSubmitFooter.clickListener = null
        binding!!.timesheetSubmitFooter.binding.submitTimesheetButton.setOnClickListener(null)

        // The steps above still read binding, so they must run before the base class tears down
        // the view.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Progress is made visible before the request, so the indicator shows until the progress
        // observer gets a new value.
        viewModel.progressVisibility.value = View.VISIBLE

        viewModel.getTimesheetsPeriods()

        adapter.actionHandler = TimesheetsStateConsumer(this, 3)
        // The footer uses a lambda that calls the view model directly, while next and previous get
        // TimesheetsStateConsumer instances that differ only in their integer.
        binding!!.timesheetSubmitFooter.clickListener = { viewModel.onFooterButtonClicked() }
        binding!!.timesheetNext.setClickHandler(TimesheetsStateConsumer(this, 4))
        binding!!.timesheetPrevious.setClickHandler(TimesheetsStateConsumer(this, 5))
    }

    override fun setObservers() {
        val binding = binding!!
        // The two TimesheetsBindingObserver instances take the same arguments in opposite order:
        // this one handles progress visibility and the next one handles period state.
        val progressObserver = TimesheetsBindingObserver(this, binding)
        viewModel.progressVisibility.observe(viewLifecycleOwner) { progressObserver(it) }
        val stateObserver = TimesheetsBindingObserver(binding, this)
        // Null period states are dropped here, so the state observer only ever receives non-null
        // values.
        viewModel.periodData.observe(viewLifecycleOwner) { state -> if (state != null) stateObserver(state) }
        // All three streams are observed with TimesheetsStateConsumer instances that differ only
        // in the integer passed, and each is tied to the view lifecycle.
        viewModel.dayClickEvent.observe(viewLifecycleOwner, TimesheetsStateConsumer(this, 0))
        viewModel.periodsLiveData.observe(viewLifecycleOwner, TimesheetsStateConsumer(this, 1))
        viewModel.statusLiveData.observe(viewLifecycleOwner, TimesheetsStateConsumer(this, 2))
    }
}
