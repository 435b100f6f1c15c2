/*
 * Builds the goal details screen from a data-binding layout and four list adapters. The screen
 * uses two view models: its own, and the goal details host's model shared through the goals
 * navigation graph. setObservers subscribes GoalDetailStateHandler instances to both, so that host
 * events fill this screen's view model and its goal is then bound to the views. The binding must
 * exist before goal emits, because the handler casts it to GoalDetailBinding.
 */
package app.goals.detail

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.goals.GoalsInsetsListener
import app.ui.binding.GoalDetailBinding
import company.filter.GoalListAdapter
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.details.GoalDetailsViewModel

class GoalDetailsDetailsFragment : BaseViewBindingFragment<GoalDetailBinding, PerformanceReviewViewModel>()
{
    /**
     * Resolved from Koin on first access; the override casts the stored value each time.
     */
    val viewModelLazy: Lazy<Any?> = viewModel<PerformanceReviewViewModel>()
    override val viewModel: PerformanceReviewViewModel get() = viewModelLazy.value as PerformanceReviewViewModel

    /**
     * The owner, collaborator and linked-goal adapters share mode 2, while the timeline adapter
     * uses mode 1.
     */
    val ownersAdapter = GoalListAdapter(2)
    val collaboratorsAdapter = GoalListAdapter(2)
    val linkedGoalsAdapter = GoalListAdapter(2)
    val timelineAdapter = GoalListAdapter(1)

    // The goal details host's view model, shared through the goals navigation entry.
    val parentViewModelLazy: Lazy<Any?> = koinNavGraphViewModel<GoalDetailsViewModel>(R.id.goals_navigation)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Hides the toolbar before the layout is inflated.
        hideToolbar()

        // attachToParent is false, because the fragment framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.goals_details_details_fragment,
            container,
            false)

        (binding as GoalDetailBinding).setLifecycleOwner(viewLifecycleOwner)
        (binding as GoalDetailBinding).setGoalViewModel(viewModel)

        (binding as GoalDetailBinding).setItemsAdapter(ownersAdapter)
        (binding as GoalDetailBinding).setKeyResultsAdapter(collaboratorsAdapter)
        (binding as GoalDetailBinding).setSubGoalsAdapter(linkedGoalsAdapter)
        (binding as GoalDetailBinding).setMessageAdapter(timelineAdapter)

        (binding as GoalDetailBinding).progressChart.setNoDataText("")

        // Makes the extended list scroll horizontally instead of vertically.
        requireContext().also { context ->
            (binding as GoalDetailBinding).extendedList.recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // The root gets the goals insets listener with mode 5.
        ViewCompat.setOnApplyWindowInsetsListener((binding as GoalDetailBinding).root, GoalsInsetsListener(5))

        return (binding as GoalDetailBinding).root
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. Kind
     * 0 handles host events and fills viewModel, whose goal changes then reach the kind 1 handler.
     */
    override fun setObservers()
    {
        with(parentViewModelLazy.value as GoalDetailsViewModel) {
            eventLiveData.observe(viewLifecycleOwner, GoalDetailStateHandler(this@GoalDetailsDetailsFragment, 0))
        }

        with(viewModel)
        {
            goal.observe(viewLifecycleOwner, GoalDetailStateHandler(this@GoalDetailsDetailsFragment, 1))
        }
    }
}
