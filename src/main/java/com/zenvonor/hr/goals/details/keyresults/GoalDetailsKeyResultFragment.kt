package com.zenvonor.hr.goals.details.keyresults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.SimpleListAdapter
import base.BaseFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.details.GoalDetailsFragment
import com.zenvonor.hr.goals.details.GoalDetailsViewModel
import databinding.GoalDetailsKeyResultFragmentBinding
import handlers.KeyResultEventHandler
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GoalDetailsKeyResultFragment :
    BaseFragment<GoalDetailsKeyResultFragmentBinding, KeyResultsViewModel>() {

    /**
     * The meaning of the 1 passed here is defined by SimpleListAdapter.
     */
    private val adapter = SimpleListAdapter(1)

    override val viewModel: KeyResultsViewModel by viewModel()

    /**
     * Scoped to the goals_navigation graph, so other fragments in that graph share this instance
     * and its goal details.
     */
    private val goalDetailsViewModel: GoalDetailsViewModel by koinNavGraphViewModel(
        navGraphId = R.id.goals_navigation,
        parameters = { parametersOf(this) },
    )

    private val eventHandler = KeyResultEventHandler { requireContext() }

    override fun observeData() {
        goalDetailsViewModel.init()
        goalDetailsViewModel.goalDetails.observe { details ->
            if (details == null) return@observe

            // Any arriving details end the refresh indicator, whether the load came from a swipe
            // or a reload event.
            binding!!.swipeRefresh.isRefreshing = false
            viewModel.init(details)
            adapter.submitList(details.keyResults)

        }
        viewModel.keyResultEvent.observe { event ->
            GoalKeyResultDialog().apply {
                // Passes the details held at the moment of the event, not those the event was
                // raised from.
                arguments = bundleOf(
                    GoalKeyResultDialog.PARAM_GOAL_DETAILS to goalDetailsViewModel.goalDetails.value,
                    GoalKeyResultDialog.PARAM_KEY_RESULT to event.keyResult,
                )
            }.show(childFragmentManager, GoalKeyResultDialog::class.java.simpleName)

        }
        viewModel.refreshEvent.observe {
            // The reload arrives back through the goalDetails observer above, which re-initialises
            // the view model and resubmits the list.
            goalDetailsViewModel.reload()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs before the binding exists.
        beforeCreateView()
        binding = GoalDetailsKeyResultFragmentBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
            .apply { viewModel = this@GoalDetailsKeyResultFragment.viewModel }
            .apply {
                // The handler is created once per fragment; its callbacks are reassigned each time
                // the view is recreated. Its context comes from requireContext, so it only works
                // while the fragment is attached.
                eventHandler = this@GoalDetailsKeyResultFragment.eventHandler.apply {
                    // This fragment must be a child of GoalDetailsFragment, or the cast throws
                    // ClassCastException.
                    onReviewProgressClick = { review ->
                        (this@GoalDetailsKeyResultFragment.parentFragment as GoalDetailsFragment)
                            .onReviewGoalProgressClick(review)
                    }
                    onEditGoalClick = { goal ->
                        (this@GoalDetailsKeyResultFragment.parentFragment as GoalDetailsFragment)
                            .onEditGoalClick(goal)
                    }
                    onGoalClick = { goalDetails ->
                        this@GoalDetailsKeyResultFragment.goalDetailsViewModel.showGoalDetails(
                            goalDetails = goalDetails,
                            currentDestinationId = R.id.gd_key_result,
                        )
                    }
                    onEditKeyResultClick = { keyResult ->
                        this@GoalDetailsKeyResultFragment.viewModel.showEditKeyResult(keyResult)
                    }
                    onProgressTextChanged = { keyResult, userInputText ->
                        this@GoalDetailsKeyResultFragment.viewModel
                            .updateKeyResultProgressText(keyResult, userInputText)
                    }
                    onRemoveKeyResultClick = { position ->
                        this@GoalDetailsKeyResultFragment.viewModel.showRemoveKeyResult(position)
                    }
                }
            }
            .apply { adapter = this@GoalDetailsKeyResultFragment.adapter }
            .apply {
                addKeyResultButton.setOnClickListener {
                    this@GoalDetailsKeyResultFragment.viewModel.onAddKeyResultClick()
                }
            }
            .apply {
                addButton.setOnClickListener {
                    this@GoalDetailsKeyResultFragment.viewModel.showAddKeyResult()
                }
            }
            .apply {
                keyResultsList.recyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }
            .apply {
                swipeRefresh.setOnRefreshListener {
                    goalDetailsViewModel.reload()
                }
            }
            .apply {
                // Pull-to-refresh starts only when the list cannot scroll further up.
                swipeRefresh.setOnChildScrollUpCallback {
                    keyResultsList.recyclerView.canScrollVertically(-1)
                }
            }

        (parentFragment as GoalDetailsFragment).binding!!.tabs.visibility = View.INVISIBLE
        return binding!!.root
    }
}
