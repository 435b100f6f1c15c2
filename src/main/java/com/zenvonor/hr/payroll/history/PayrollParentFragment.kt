/*
 * An abstract fragment for a payroll history screen. It shows a pie-chart summary, a top tab row
 * that switches between a payslip section and a tax section, and two tab-driven pagers, one for
 * payslips and one for tax documents. Subclasses supply payrollType, which goes into the Koin view
 * model factory. onViewCreated wires a placeholder chart, the toolbar, the listeners and the
 * greeting, and setObservers reacts to view model data. A Content state runs onContentState, which
 * rebuilds the chart, adapters and tab mediators. Tab taps write the chosen index back to the view
 * model and UI state, and onDestroyView removes what the view was given.
 */
package com.zenvonor.hr.payroll.history

import U4.b_2
import U4.c_2
import analytics.AnalyticsLogger
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvonor.hr.R
import com.zenvonor.hr.terminatedemployee.BannerTerminatedEmployeeViewModel
import app.bottomsheet.BottomSheetMenuDialog
import app.bottomsheet.MileBexDialog
import com.zenvonor.hr.ui.views.BaseFragment
import common.TimeOffType
import common.ToolbarNavClick
import databinding.PayrollFragmentBinding
import extensions.toVisibilityGone
import greeting.TimeGreeting
import io.sentry.android.core.T_2
import java.time.LocalDate
import java.time.LocalTime
import java.util.ArrayList
import listeners.InfoClickListener
import listeners.PageChangeListener
import navigation.Args
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import params.FragmentParams
import payslips.PayrollUiState
import payslips.PayslipsPagerAdapter
import payslips.TabCenterRunnable
import payslips.TabScroll
import payslips.TaxDocsPagerAdapter
import refresh.RefreshListener
import review.ReviewChecker
import tabs.ChangeListenerWrapper
import web.WebUrl

abstract class PayrollParentFragment : BaseFragment<PayrollFragmentBinding, AnnouncementsDetailsComposables>() {

    /**
     * Links payslipsTabLayout to transactionsViewPager. It is recreated on every Content state,
     * with the previous one detached first, and it is detached again in onDestroyView.
     */
    private var tabMediatorPayslips: TabLayoutMediator? = null

    /**
     * The same role as tabMediatorPayslips, but for taxDocsTabLayout and taxViewPager.
     */
    private var tabMediatorTaxDocs: TabLayoutMediator? = null

    private var bottomSheetListView: BottomSheetMenuDialog<*>? = null


    /**
     * Koin builds this with the fragment params, false and the subclass's payrollType. Because the
     * delegate is lazy, payrollType is read on first access, not at construction.
     */
    private val viewModel: AnnouncementsDetailsComposables by viewModel {
        parametersOf(FragmentParams.of(this), false, payrollType)
    }

    /**
     * The subclass value whose only use here is as a view model factory parameter.
     */
    abstract val payrollType: Int

    /**
     * Backs the terminated-employee banner, whose binding gets it in onViewCreated.
     */
    private val terminatedEmployeeViewModel: BannerTerminatedEmployeeViewModel by viewModel {
        io.sentry.config.a_2.H(FragmentParams.of(this))
    }

    /**
     * Kept as a field so that onDestroyView removes the same instance that onViewCreated added to
     * customTabViewPager.
     */
    private val pageChangeListener = PageChangeListener(this, 2)

    /**
     * Consulted once per view creation, and only when the fragment is opened with the come-back
     * argument set to true.
     */
    private val reviewChecker: ReviewChecker by inject()

    override fun getViewModel(): AnnouncementsDetailsComposables = viewModel

    override fun setObservers() {
        AnalyticsLogger.INSTANCE.logEvent(
            Bundle().apply {
                putString("debug_action", "SET_OBSERVERS")
                putString("debug_screen", "PAYSLIPS_H_PARENT")
            },
            "debug"
        )
        viewModel.apply {
            // Sets the empty-state texts. The Loading branch below overwrites them, and only a
            // later emission of these strings restores them.
            observeData(payslipLocalizationStrings) {
                binding.apply {
                    emptyStateTitle.text = resources.getString(it.payslipsEmptyTitle)
                    emptyStateSubtitle.text = resources.getString(it.payslipsEmptySubtitle)
                }
            }

            observeData(payslipsUiState) {
                binding.apply {
                    // Margin depending on the error/empty message
                    val layoutParams = contentContainer.layoutParams as ViewGroup.MarginLayoutParams

                    // When tabs are hidden, the top margin equals the theme's actionBarSize
                    // converted to pixels; otherwise it is 0. For example, a 56dp attribute on a
                    // density-3 screen gives 168px.
                    layoutParams.topMargin = if (it.shouldHideTabs()) {
                        val context = requireContext()
                        val tv = TypedValue()
                        context.theme.resolveAttribute(
                            android.R.attr.actionBarSize,
                            tv,
                            true
                        )
                        TypedValue.complexToDimensionPixelSize(
                            tv.data,
                            context.resources.displayMetrics
                        )
                    } else 0

                    // These visibilities come from the shared state checks and are applied before
                    // the per-state branch, so a branch can override them for its own views.
                    clPayslips.visibility = it.shouldHideTabs().toVisibilityGone()
                    cvYouGotPaid.visibility = if (it.shouldHideTabs()) View.GONE else View.VISIBLE
                    conKadTicker.visibility = if (it.shouldHideTabs()) View.GONE else View.VISIBLE
                    cvYourLastPayRun.visibility = it.showLastPayrun().toVisibilityGone()
                    errorMessage.visibility = it.isError.toVisibilityGone()

                    // Only the four listed states are handled, and any other subtype changes
                    // nothing past the lines above. In every handled branch, isTaxDocs decides
                    // whether the payslip-specific views show.
                    when (it) {
                        is PayrollUiState.Empty -> {
                            stateMessageView.visibility = if (it.isTaxDocs) View.GONE else View.VISIBLE
                        }

                        is PayrollUiState.Error -> {
                            payslipsSection.visibility = if (it.isTaxDocs) View.GONE else View.VISIBLE
                            errorContainer.visibility = it.isTaxDocs.toVisibilityGone()
                            payslipsTabLayout.visibility = if (it.isTaxDocs) View.GONE else View.VISIBLE
                        }

                        is PayrollUiState.Loading -> {
                            // Replaces the empty-state texts with loading wording while data is
                            // fetched.
                            emptyStateTitle.text = resources.getString(R.string.looking_payslips)
                            emptyStateSubtitle.text =
                                resources.getString(R.string.payslips_widget_webview_sub_title)
                            stateMessageView.visibility = if (it.isTaxDocs) View.GONE else View.VISIBLE
                        }

                        is PayrollUiState.Content -> {
                            stateMessageView.visibility = if (it.isTaxDocs) View.GONE else View.VISIBLE
                            // Only this branch rebuilds the chart, the pagers and the tab
                            // mediators.
                            onContentState(it)
                        }

                        else -> {}
                    }
                }
            }

            observeData(logoutEvent) {
                // The refresh spinner is stopped only for a non-null true value. False or null
                // leaves it as it is.
                val logoutEvent = it.getAsRelevant()
                logoutEvent?.let { isLogout ->
                    if (isLogout) {
                        binding.payslipsSwipeRefresh.isRefreshing = false
                    }
                }
            }

            observeData(callKad) {
                // Navigation happens only on an explicit true. The destination uses the view
                // model's url at that moment.
                if (it.getAsRelevant() == true) {
                    Args.navigate(this@PayrollParentFragment, WebUrl(url))
                }
            }

            observeData(messageRes) {
                AnalyticsLogger.INSTANCE.logEvent(
                    Bundle().apply {
                        putString("debug_action", "DEBUG_ACTION_13")
                        putString("debug_screen", "PAYSLIPS_H_PARENT")
                    },
                    "debug"
                )
                // Shown after the analytics event is logged, on every emission of messageRes.
                showMessage(it)
            }

            observeError { error ->
                showError(error)
            }

            observeSuccess { success ->
                showSuccess(success)
            }

            observeData(showDialog) {
                // A null result shows nothing. Otherwise the value is wrapped in TimeOffType and
                // shown on the parent fragment manager under its own tag.
                it.getAsRelevant()?.let { dialog ->
                    val timeOffType = TimeOffType(dialog)

                    timeOffType.show(parentFragmentManager, timeOffType.tag)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AnalyticsLogger.getInstance().logEvent(
            Bundle().apply {
                putString("debug_action", "ON_CREATE_VIEW")
                putString("debug_screen", "PAYSLIPS_H_PARENT")
            },
            "debug"
        )
        createCompactTwoYearSharedFlow()

        // The binding is inflated with attachToRoot false, so the fragment container attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.payroll_fragment, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        AnalyticsLogger.getInstance().logEvent(
            Bundle().apply {
                putString("debug_action", "ON_DESTROY_VIEW")
                putString("debug_screen", "PAYSLIPS_H_PARENT")
            },
            "debug"
        )
        // Mediators are detached before the adapters are cleared below, so neither one keeps
        // driving a pager that no longer has an adapter.
        tabMediatorTaxDocs?.detach()
        tabMediatorPayslips?.detach()

        // Listeners and adapters are removed here because the adapters were given this fragment.
        // Without this, the detached views would keep references to the fragment after the view is
        // destroyed.
        binding.apply {
            payslipsSwipeRefresh.setOnRefreshListener(null)
            customTabViewPager.removeOnOffsetChangedListener(pageChangeListener)
            payslipsTabLayout.clearOnTabSelectedListeners()
            taxDocsTabLayout.clearOnTabSelectedListeners()
            payrollTabLayout.clearOnTabSelectedListeners()
            transactionsViewPager.adapter = null
            taxViewPager.adapter = null
        }
        // The superclass is called last, because the lines above still need the binding.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Using the view lifecycle owner lets data-binding expressions observe LiveData only
            // while this view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PayrollParentFragment.getViewModel()
            bannerTerminatedEmployee.lifecycleOwner = viewLifecycleOwner
            bannerTerminatedEmployee.viewModel = terminatedEmployeeViewModel

            AnalyticsLogger.getInstance().logEvent(
                Bundle().apply {
                    putString("debug_action", "ON_VIEW_CREATED")
                    putString("debug_screen", "PAYSLIPS_H_PARENT")
                },
                "debug"
            )

            // Builds a placeholder chart with one entry of value 10 labelled "start" in a
            // translucent white. It is shown next to chartLoadingView until onContentState
            // replaces the data.
            val entries: MutableList<PieEntry> = ArrayList()
            val colors: MutableList<Int> = ArrayList()

            val dataSet = c_2(entries)

            entries.add(PieEntry(10f, "start"))
            colors.add(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent_white_15
                )
            )

            dataSet.a = colors

            dataSet.j = false

            val pieData = b_2(dataSet)
            chartLoadingView.visibility = View.VISIBLE
            clMessageContainer.visibility = View.GONE
            totalAmount.visibility = View.VISIBLE
            pieChart.visibility = View.VISIBLE
            pieChart.data = pieData
            pieChart.setDrawEntryLabels(false)
            pieChart.description.a = false
            pieChart.holeRadius = 75.0f
            pieChart.legend.a = false

            // Animates the "phaseY" property from 0 to 1 over 1400 ms. It runs only for the
            // placeholder, because onContentState sets new data without starting it again.
            val chartAnimator = pieChart.J
            val animator =
                ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f)
            animator.interpolator = R4.c_2.a
            animator.duration = 1400 // Duration in milliseconds

            animator.addUpdateListener(chartAnimator.a)
            animator.start()

            pieChart.setTouchEnabled(false)
            pieChart.setHoleColor(
                ContextCompat.getColor(
                    pieChart.context,
                    R.color.transparent
                )
            )
            pieChart.invalidate()

            tbPayrollHistory.apply {
                setNavigationIcon(R.drawable.ic_navigation_arrow_back_24)
                // The layout params are cast to Toolbar.LayoutParams, which holds only while
                // selectedPayslipTabLayout is a direct child of the toolbar.
                setNavigationOnClickListener(ToolbarNavClick(this@PayrollParentFragment, 18))
                (selectedPayslipTabLayout.layoutParams as Toolbar.LayoutParams).gravity = Gravity.CENTER
            }

            // Stores the tapped position as selectedPayrollId and forwards it to the current UI
            // state. If there is no state yet, only the view model id and the section visibility
            // change.
            payrollTabLayout.addOnTabSelectedListener(ChangeListenerWrapper({ tab: TabLayout.Tab ->
                val payrollViewModel = this@PayrollParentFragment.getViewModel()
                payrollViewModel.selectedPayrollId = tab.position
                payrollViewModel.payslipsUiState.value?.selectPayroll(payrollViewModel.selectedPayrollId)
                selectTab(tab.position)
            }, 2))

            payslipsSwipeRefresh.setOnRefreshListener(
                RefreshListener(this@PayrollParentFragment, 4)
            )
            customTabViewPager.addOnOffsetChangedListener(pageChangeListener)

            val bundle = Bundle()
            bundle.putString("debug_action", "HANDLE_COME_BACK")
            bundle.putString("debug_screen", "PAYSLIPS_H_PARENT")
            AnalyticsLogger.getInstance().logEvent(bundle, "debug")

            // Only an explicit true argument triggers this. The review sheet is then shown only if
            // reviewChecker accepts today's date.
            val comeBack = Args.getArgument<Boolean>(this@PayrollParentFragment, "item_id")
            if (comeBack == true) {
                if (reviewChecker.shouldShowReview(LocalDate.now())) {
                    val bottomSheetReviewFeedbackView = MileBexDialog()
                    bottomSheetReviewFeedbackView.show(
                        parentFragmentManager,
                        bottomSheetReviewFeedbackView.tag
                    )
                }
            }

            val payrollViewModel = this@PayrollParentFragment.getViewModel()
            // Computed once per view creation from the current local time and the user's full
            // name, so it does not change while the screen stays open.
            payrollViewModel.greetingMessage.setValue(
                TimeGreeting(
                    LocalTime.now(),
                    payrollViewModel.userMinimal.full_name
                ).message()
            )

            // Called at the end, after bindings and listeners are in place.
            super.onViewCreated(view, savedInstanceState)
        }
    }

    /**
     * Runs on every Content emission. It refreshes texts and chart data, rebuilds both pagers, and
     * then reapplies the selected positions stored in the state.
     */
    private fun onContentState(state: PayrollUiState.Content) {
        with(binding) {
            val strings = state.localizationStrings
            val title = tvSelectedPayslipTitle.text
            // The title is set only when it is empty, so a title already copied from a tab by
            // selectTab is not overwritten by later emissions.
            if (title.isNullOrEmpty()) {
                tvSelectedPayslipTitle.text = resources.getText(strings.payslipTabTitle)
            }
            payrollTabLayout.getTabAt(0)?.setText(strings.payslipTabTitle)
            // Tab 1 is renamed only when a tax title exists. Otherwise it keeps its earlier text.
            strings.taxTabTitle?.let { taxTabTitle ->
                payrollTabLayout.getTabAt(1)?.setText(taxTabTitle)
            }

            val payslipData = state.payslipData
            val payDate = payslipData.payDate
            // With showPaidMessage, the date goes after the paid string and a space. For example,
            // "31 Mar" becomes "<paid text> 31 Mar". Without it, the date goes to cvYouGotPaid and
            // tvPaidMessage keeps its old text. An empty date clears only tvPaidMessage.
            if (payDate.isNotEmpty()) {
                if (state.showPaidMessage) {
                    tvPaidMessage.text = resources.getString(R.string.payslip_you_got_paid) + " " + payDate
                } else {
                    cvYouGotPaid.text = payDate
                }
            } else {
                tvPaidMessage.text = ""
            }
            totalAmount.text = payslipData.amount
            clMessageContainer.text = payslipData.subtitle

            val entries: MutableList<PieEntry> = ArrayList()
            val colors: MutableList<Int> = ArrayList()

            val dataSet = c_2(entries)

            val chartValues = payslipData.chartValues
            // Each key maps to a value and colour pair. A pair with a null part is skipped, so
            // entries and colors stay index-aligned. For example, "Tax" to (200, "#FF0000") adds
            // PieEntry(200f, "Tax") with red. An unparsable colour string makes Color.parseColor
            // throw IllegalArgumentException.
            for (key in chartValues.keys) {
                val value = chartValues[key]?.first
                val color = chartValues[key]?.second
                if (value != null && color != null) {
                    entries.add(PieEntry(value.toFloat(), key))
                    colors.add(Color.parseColor(color))
                }
            }

            dataSet.a = colors

            dataSet.j = false

            val pieData = b_2(dataSet)
            // Replaces the placeholder view state without starting the phase animation again.
            chartLoadingView.visibility = View.GONE
            clMessageContainer.visibility = View.VISIBLE
            totalAmount.visibility = View.VISIBLE
            pieChart.visibility = View.VISIBLE
            pieChart.data = pieData
            pieChart.setDrawEntryLabels(false)
            pieChart.description.a = false
            pieChart.holeRadius = 75.0f
            pieChart.legend.a = false
            pieChart.setTouchEnabled(false)
            pieChart.setHoleColor(
                ContextCompat.getColor(
                    pieChart.context,
                    R.color.transparent
                )
            )
            pieChart.invalidate()

            setUpPayslips(state)

            val chartItems = state.chartItems
            // When chartItems is empty, the list keeps whatever items, info text and listener it
            // had before.
            if (chartItems.isNotEmpty()) {
                payrollChartListView.setItems(chartItems)
                payrollChartListView.setInfoText(strings.payslipsHelpLink)
                payrollChartListView.setInfoClickListener(
                    InfoClickListener(this@PayrollParentFragment, strings, chartItems, 3)
                )
            }

            setupTaxDocs(state)
        }

        // Runs after both pagers are rebuilt. Each select call posts a scroll only when its tab is
        // not already selected.
        selectTab(state.selectedPayrollPosition())
        selectPayslipTab(state.selectedPayslipPosition())
        selectTaxDocTab(state.selectedTaxDocPosition())
    }

    private fun setUpPayslips(state: PayrollUiState.Content) {
        with(binding) {
            val payslips = state.payslips
            // Posted so that it runs after the tab layout's next layout pass, once the tabs exist.
            payslipsTabLayout.post(
                TabCenterRunnable(this, payslips, state.centerSelectedTab, state.isTaxDocs)
            )

            val adapter = PayslipsPagerAdapter(
                payslips,
                this@PayrollParentFragment.getViewModel().showSubordinates,
                state.localizationStrings,
                state.isTaxDocs,
                this@PayrollParentFragment
            )
            // Saving is disabled so the pager does not restore old page state against the freshly
            // created adapter. User input is disabled so pages change only through the tabs.
            transactionsViewPager.isSaveEnabled = false
            transactionsViewPager.adapter = adapter
            transactionsViewPager.isUserInputEnabled = false
            // Clearing listeners also drops the old mediator's tab listener. Detaching and
            // attaching afterwards leaves only the new mediator's listener and the one added
            // below.
            payslipsTabLayout.clearOnTabSelectedListeners()

            tabMediatorPayslips?.detach()
            tabMediatorPayslips = TabLayoutMediator(payslipsTabLayout, transactionsViewPager, adapter)
            tabMediatorPayslips?.attach()

            // Mirrors the top tab handler. The tapped index becomes selectedPayslipId and is
            // passed to the state's selectPayslip.
            payslipsTabLayout.addOnTabSelectedListener(ChangeListenerWrapper({ tab: TabLayout.Tab ->
                val payrollViewModel = this@PayrollParentFragment.getViewModel()
                payrollViewModel.selectedPayslipId = tab.position
                payrollViewModel.payslipsUiState.value?.selectPayslip(payrollViewModel.selectedPayslipId)
                selectPayslipTab(tab.position)
            }, 2))
        }
    }

    private fun setupTaxDocs(state: PayrollUiState.Content) {
        with(binding) {
            // Posted to run after layout, as the payslip tab runnable is.
            taxDocsTabLayout.post(T_2(15, state, this))

            val adapter = TaxDocsPagerAdapter(
                state.taxDocuments,
                state.taxDocumentGroups,
                state.showPaidMessage,
                state.taxType,
                state.localizationStrings,
                this@PayrollParentFragment
            )
            // Uses the same pager rules as setUpPayslips: a fresh adapter, no saved page state,
            // and no swiping.
            taxViewPager.isSaveEnabled = false
            taxViewPager.adapter = adapter
            taxViewPager.isUserInputEnabled = false
            taxDocsTabLayout.clearOnTabSelectedListeners()

            tabMediatorTaxDocs?.detach()
            tabMediatorTaxDocs = TabLayoutMediator(taxDocsTabLayout, taxViewPager, adapter)
            tabMediatorTaxDocs?.attach()

            // The tapped index becomes selectedTaxDocsId and is passed to the state's
            // selectTaxDocs.
            taxDocsTabLayout.addOnTabSelectedListener(ChangeListenerWrapper({ tab: TabLayout.Tab ->
                val payrollViewModel = this@PayrollParentFragment.getViewModel()
                payrollViewModel.selectedTaxDocsId = tab.position
                payrollViewModel.payslipsUiState.value?.selectTaxDocs(payrollViewModel.selectedTaxDocsId)
                selectTaxDocTab(tab.position)
            }, 2))
        }
    }

    /**
     * Copies the tab's text into the toolbar title, or an empty string if no tab exists at that
     * position. A scroll is posted only for an existing tab that is not selected, because a
     * missing tab yields null rather than false.
     */
    private fun selectTab(tabPosition: Int) {
        with(binding) {
            tvSelectedPayslipTitle.text = payrollTabLayout.getTabAt(tabPosition)?.text ?: ""

            if (payrollTabLayout.getTabAt(tabPosition)?.isSelected == false) {
                payrollTabLayout.post(TabScroll(this@PayrollParentFragment, tabPosition, 1))
            }
        }

        // Position 0 shows the payslip and deductions-earnings views, and position 1 shows the tax
        // container. Any other position leaves visibility unchanged.
        when(tabPosition){
            0->{
                binding.payslipsSection.visibility = View.VISIBLE
                binding.taxLlContainer.visibility = View.GONE
                binding.deductionsEarningsLlContainer.visibility = View.VISIBLE
            }
            1 -> {
                binding.payslipsSection.visibility = View.GONE
                binding.deductionsEarningsLlContainer.visibility = View.GONE
                binding.taxLlContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun selectPayslipTab(tabPosition: Int) {
        // A missing tab or an already selected tab posts nothing.
        if (binding.payslipsTabLayout.getTabAt(tabPosition)?.isSelected == false) {
            binding.payslipsTabLayout.post(TabScroll(this, tabPosition, 2))
        }
    }

    private fun selectTaxDocTab(tabPosition: Int) {
        // Same rule as selectPayslipTab, applied to the tax document tabs.
        if (binding.taxDocsTabLayout.getTabAt(tabPosition)?.isSelected == false) {
            binding.taxDocsTabLayout.post(TabScroll(this, tabPosition, 0))
        }
    }
}
