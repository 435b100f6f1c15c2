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
import base.resourceProvider
import com.zenvonor.hr.R
import com.zenvonor.hr.model.toPlural
import app.ui.binding.TeamGoalsBinding
import extensions.navigateSafe
import extensions.setPaddingWithDirection
import extensions.setVisibleOrGone
import goals.GoalListener
import app.goals.GoalsAdapter
import goalsteam.GoalsEmployee
import app.goals2.GoalsTeamFragmentArgs
import app.goals2.GoalsTeamSelectionAdapter
import goalsteam.GoalsTeamSelectionListener
import app.goals2.GoalsTeamViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.performance.PerformanceNamingProvider
import shared.GoalsSharedViewModel

/**
 * Team goals screen: lists goals and team members. The toolbar and its back action only appear
 * when the current destination is goalsFragment.
 */
class GoalsTeamFragment : BaseViewBindingFragment<TeamGoalsBinding, GoalsTeamViewModel>() {

    private val performanceNamingProvider: PerformanceNamingProvider by inject()

    /**
     * Built at construction. This works because performanceNamingProvider is declared above, so
     * its lazy delegate already exists when read here.
     */
    private val adapter = GoalsAdapter(performanceNamingProvider)
    private val memberAdapter = GoalsTeamSelectionAdapter()

    // Shared with the other screens of the goals navigation graph
    private val goalsSharedViewModel: GoalsSharedViewModel by koinNavGraphViewModel(R.id.goals_navigation) {
        // This lambda runs only on first access of the view model, after the args delegate below
        // has been set up.
        parametersOf(args)
    }

    private val args: GoalsTeamFragmentArgs by navArgs()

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
        // Ties data-binding observation to the view's lifecycle, so it stops when the view is
        // destroyed rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.goalsList.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@GoalsTeamFragment.context)
            adapter = this@GoalsTeamFragment.adapter
        }

        binding.selectionList.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@GoalsTeamFragment.context)
            adapter = memberAdapter
        }

        val model = performanceNamingProvider.getNamingModel()

        // The plural form picked from the naming model decides which goal term the titles use.
        binding.toolbarTitle.text = resourceProvider().getQuantityString(R.plurals.goals_title, model.toPlural())

        binding.title.text = resourceProvider().getQuantityString(R.plurals.goals_overview, model.toPlural())

        // The back arrow and icon click are wired only in this case. Otherwise the toolbar is
        // hidden below.
        val isFromGoalsDashboard = findNavController().currentBackStackEntry?.destination?.id == R.id.goalsFragment
        if (isFromGoalsDashboard) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)
            binding.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            binding.icon.setOnClickListener {
                launchPresenceLayer()
            }
        }

        binding.toolbar.setVisibleOrGone(isFromGoalsDashboard)

        // Pads the root by the system-bar bottom inset so list content is not drawn under the
        // navigation bar. Returning the insets lets children still see them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            val bottomInset = systemInsets.bottom

            v.setPaddingWithDirection(paddingBottom = bottomInset)
            insets
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.apply {
            listener = object : GoalListener {
                override fun onClick(id: String) {
                    // Clicks are ignored until the view model reports it is ready.
                    if (viewModel.isReady) {
                        findNavController().navigateSafe(
                            currentDestinationId = R.id.goalsTeamFragment,
                            directions = GoalsTeamFragmentDirections.toGoalDetailsFragment(
                                goalId = id,
                                title = getString(
                                    R.string.goals_single_goal_title,
                                    performanceNamingProvider.getNamingModel().toPlural().toSingle()
                                )
                            )
                        )
                    }
                }
            }
        }
        memberAdapter.apply {
            listener = object : GoalsTeamSelectionListener {
                override fun onClick(employee: GoalsEmployee) {
                    launchEmployeeGoals(employee)
                }
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Re-registered on every resume. A refresh requested from another screen of the goals
        // graph reloads this list on return.
        consumeObserve(goalsSharedViewModel.refreshEvent) {
            viewModel.refresh()
        }
    }

    override fun setObservers() {
        // Both lists come from one state emission, so goals and members never show different
        // snapshots.
        consumeObserve(viewModel.uiState) { state ->
            adapter.submitList(state.goals)
            memberAdapter.submitList(state.members)
        }
    }
}
