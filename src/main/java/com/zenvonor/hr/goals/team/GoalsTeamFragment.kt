/*
 * Shows a team's goals. onCreateView inflates the data-bound layout, gives it the screen's view
 * model, and attaches two vertical lists: the goals list and the team selection list. It also sets
 * plural-aware titles and decides whether a toolbar with a back arrow appears. onViewCreated
 * attaches the tap listeners to both adapters. Two sources are observed: the screen's own uiState
 * in setObservers, and the selected segment of the shared goals view model, which is re-registered
 * on every onResume. The navigation args must be readable before the view model is first touched,
 * because they are passed to its constructor.
 */
package com.zenvonor.hr.goals.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingFragment
import app.base.FileUiUtils.viewState
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.zenvonor.hr.BR
import com.zenvonor.hr.R
import com.zenvonor.hr.model.toPlural
import app.ui.binding.TeamGoalsBinding
import app.goals.GoalsAdapter
import app.goals.GoalOpenCallback
import app.goals2.GoalsTeamClickListener
import app.goals2.GoalsTeamDependencies
import app.goals2.GoalsTeamStateObserver
import cachefiles.TeamGoalsListenerHolder
import app.goals2.GoalsTeamFragmentArgs
import app.goals2.GoalsTeamSelectionAdapter
import app.goals2.GoalsTeamViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.performance.PerformanceNamingProvider
import com.zenvonor.hr.goals.GoalsViewModel

class GoalsTeamFragment : BaseViewBindingFragment<TeamGoalsBinding, GoalsTeamViewModel>() {

    private val performanceNamingProvider: PerformanceNamingProvider by inject()

    /**
     * Building the adapter here reads the injected provider, so Koin resolves it when the fragment
     * is constructed. Both adapters are fields, so they outlive any single view and are reattached
     * each time the view is created.
     */
    private val adapter = GoalsAdapter(performanceNamingProvider)
    private val memberAdapter = GoalsTeamSelectionAdapter()

    // Shared with the other screens of the goals navigation graph
    val stateLazy: Lazy<GoalsViewModel> = koinNavGraphViewModel(R.id.goals_navigation)
    /**
     * The shared view model is resolved only on first access, which first happens in onResume.
     */
    private val goalsSharedViewModel: GoalsViewModel get() = stateLazy.value

    /** The screen tracker (EventListener2), looked up on first use. */
    val secondaryLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, GoalsTeamDependencies(this, 1))

    val args: GoalsTeamFragmentArgs by navArgs()

    /**
     * The args are read when the view model is first accessed, which is the setVariable call in
     * onCreateView.
     */
    override val viewModel: GoalsTeamViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.goals_team_fragment,
            container,
            false,
        )
        // Binding to the view lifecycle lets LiveData-backed expressions in the layout update, and
        // stop, with the view rather than the fragment.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setVariable(BR.viewModel, viewModel)

        binding!!.goalsList.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@GoalsTeamFragment.context)
            adapter = this@GoalsTeamFragment.adapter
        }

        binding!!.selectionList.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@GoalsTeamFragment.context)
            adapter = memberAdapter
        }

        // The naming is loaded once per view creation, so both titles keep that value until the
        // view is rebuilt.
        val model = performanceNamingProvider.loadPerformanceNaming()

        // getQuantityText picks the plural form for the count that toPlural() derives from the
        // naming.
        binding!!.toolbarTitle.text = viewState().getQuantityText(R.plurals.goals_title, model.toPlural())

        binding!!.title.text = viewState().getQuantityText(R.plurals.goals_overview, model.toPlural())

        // This is true only when the nav controller's current destination is goalsFragment. A
        // missing back stack entry compares as null and gives false, which leaves the toolbar
        // hidden and its listeners unset.
        val isFromGoalsDashboard = findNavController().currentBackStackEntry?.destination?.id == R.id.goalsFragment
        if (isFromGoalsDashboard) {
            binding!!.toolbar.setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)
            binding!!.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            binding!!.icon.setOnClickListener(GoalsTeamClickListener(this, 1))
        }

        // The back arrow and icon listeners are attached only in the dashboard case; otherwise the
        // toolbar is hidden.
        binding!!.toolbar.isVisible = isFromGoalsDashboard

        // Only the bottom system-bar inset is applied, as padding. For example, a 48px navigation
        // bar gives 48px of bottom padding. The insets are returned unconsumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { v: View, insets: WindowInsetsCompat ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            val bottomInset = systemInsets.bottom

            v.updatePadding(bottom = bottomInset)
            insets
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A goal tap opens that goal; a team tap opens that team's goals.
        adapter.apply {
            listener = GoalOpenCallback(this@GoalsTeamFragment, 11)
        }
        memberAdapter.apply {
            listener = TeamGoalsListenerHolder(this@GoalsTeamFragment)
        }
        // The listeners capture this fragment and are set again on every view creation, because
        // the adapters are reused across views.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps repeated resumes from stacking observers. It removes every observer
        // of selectedSegment tied to this view lifecycle. The new observer is then sent the
        // current value, so the selected segment is re-applied on each resume.
        goalsSharedViewModel.selectedSegment.removeObservers(viewLifecycleOwner)
        goalsSharedViewModel.selectedSegment.observe(viewLifecycleOwner, GoalsTeamStateObserver(this, 0))
    }

    override fun setObservers() {
        // This is tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, GoalsTeamStateObserver(this, 1))
    }
}
