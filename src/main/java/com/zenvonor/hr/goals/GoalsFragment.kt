/*
 * Runs the goals screen: it inflates a tabbed layout, sets the title to a plural form of the
 * performance naming, and links a ViewPager2 to a tab strip whose pages come from the view model's
 * segment labels. The view model belongs to the goals navigation graph, so the tabs and the filter
 * screen's result all reach one instance. onViewCreated copies any returned filter into
 * selectedFilter before onResume calls loadAllGoals, so that reload already sees the new filter.
 */
package com.zenvonor.hr.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import app.base.BaseViewBindingFragment
import app.base.FileUiUtils.viewState
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.filter.ValteLor
import com.zenvonor.hr.model.toPlural
import app.ui.binding.TabHostBinding
import androidx.navigation.fragment.findNavController
import goals.ui.GoalsClickListener
import goals.ui.GoalsDependencies
import goals.ui.GoalsPagerAdapter
import com.zenvonor.hr.BR
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import app.performance.PerformanceNamingProvider

class GoalsFragment : BaseViewBindingFragment<TabHostBinding, GoalsViewModel>() {
    /**
     * Exists only while the view does: built in onCreateView and dropped in onDestroyView, so a
     * recreated view gets a fresh adapter.
     */
    private var pagerAdapter: GoalsPagerAdapter? = null

    // Kept in the goals navigation entry, so the tabs share it (app.goals.ViewModelFactory kind 4).
    override val viewModel: GoalsViewModel by koinNavGraphViewModel(R.id.goals_navigation)

    private val performanceSettingsModel: PerformanceNamingProvider by inject()

    /** The screen tracker (EventListener2), looked up on first use. */
    val settingsLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, GoalsDependencies(this, 0))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        hideToolbar()

        binding = DataBindingUtil.inflate(inflater, R.layout.goals_fragment, container, false)

        // The loaded naming, turned into a plural quantity by toPlural, picks which plural form of
        // the goals title is shown.
        val pNaming = viewState().getQuantityText(
            R.plurals.goals_title,
            performanceSettingsModel.loadPerformanceNaming().toPlural(),
        )

        binding!!.titleText.text = pNaming

        // The lifecycle owner is set before the view model is bound, so LiveData read by layout
        // expressions follows the view's lifecycle rather than the fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setVariable(BR.viewModel, viewModel)

        binding!!.toolbar.setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)
        binding!!.toolbar.setNavigationOnClickListener(GoalsClickListener(this, 0))

        binding!!.logoImage.setOnClickListener(GoalsClickListener(this, 1))

        // Each segment label becomes one pager page and tab, in list order.
        val tabOptions = viewModel.segments

        pagerAdapter = GoalsPagerAdapter(childFragmentManager, lifecycle).also {
            it.items = tabOptions
        }

        binding!!.pager.adapter = pagerAdapter
        // ViewPager2 keeps one page on each side of the current one built, so switching to a
        // neighbouring tab does not recreate its fragment.
        binding!!.pager.offscreenPageLimit = 1

        // The adapter is also passed as the tab configuration strategy, so it supplies each tab's
        // text; attach keeps tab selection and pager position in step.
        TabLayoutMediator(binding!!.tabs, binding!!.pager, pagerAdapter!!).attach()

        // Pad the content below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        setStatusBarLightMode(true)

        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no adapter between destroying and recreating
        // its view.
        pagerAdapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the filter screen, so goals and any
        // newly chosen filter are applied again.
        viewModel.loadAllGoals()
    }

    override fun setObservers() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A filter picked on the filter screen comes back on this screen's entry under
        // "FILTER_RESULT"; when none is present the current filter stays as it is.
        val result = findNavController().currentBackStackEntry?.savedStateHandle?.get<ValteLor>("FILTER_RESULT")
        if (result != null) {
            viewModel.selectedFilter.value = result
        }
    }
}
