package app.goals.detail

import adapters.SimpleBindingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.details.GoalDetailsSharedViewModel
import databind.DataBindingInflater
import databinding.GoalsDetailsDetailsFragmentBinding
import insets.WindowInsetsHandler
import lazyaccess.LazyStoreProducer
import sharedinit.SharedViewModelInitializer
import viewinsets.ViewInsetsCompat
import viewmodelinit.ViewModelInitializer

/**
 * Shows one goal's details. It observes the parent's shared state and this fragment's own goal.
 */
class GoalDetailsDetailsFragment : BaseFragment<GoalsDetailsDetailsFragmentBinding, PerformanceReviewViewModel>()
{
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race with another
     * thread.
     */
    val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(19, this, OwnerProducer(this, 1)))
    override fun getViewModel() = viewModelLazy.value as PerformanceReviewViewModel

    val ownersAdapter = SimpleBindingAdapter(2)
    val collaboratorsAdapter = SimpleBindingAdapter(2)
    val linkedGoalsAdapter = SimpleBindingAdapter(2)
    val timelineAdapter = SimpleBindingAdapter(1)

    val parentViewModelLazy: Lazy<Any?>

    init
    {
        val ownerLazy = lazy(OwnerProducer(this, 0))
        // Both store producers share ownerLazy, so the owner is resolved once for the shared view
        // model.
        parentViewModelLazy = lazy(
            LazyThreadSafetyMode.NONE,
            SharedViewModelInitializer(this, LazyStoreProducer(ownerLazy, 20), LazyStoreProducer(ownerLazy, 21), 11)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        hideToolbar()

        // Inflated without attaching to container. The view lifecycle owner lets bound observables
        // stop when the view is destroyed.
        binding = DataBindingInflater.inflate(container,
            inflater,
            false,
            R.layout.goals_details_details_fragment)

        (binding as GoalsDetailsDetailsFragmentBinding).setLifecycleOwner(viewLifecycleOwner)
        (binding as GoalsDetailsDetailsFragmentBinding).viewModel = getViewModel()

        (binding as GoalsDetailsDetailsFragmentBinding).ownersAdapter = ownersAdapter
        (binding as GoalsDetailsDetailsFragmentBinding).collaboratorsAdapter = collaboratorsAdapter
        (binding as GoalsDetailsDetailsFragmentBinding).linkedGoalsAdapter = linkedGoalsAdapter
        (binding as GoalsDetailsDetailsFragmentBinding).setTimelineAdapter(timelineAdapter)

        (binding as GoalsDetailsDetailsFragmentBinding).goalProgress.setNoDataText("")

        // Linked goals scroll horizontally.
        requireContext().also { context ->
            (binding as GoalsDetailsDetailsFragmentBinding).linkedGoals.recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        ViewInsetsCompat.setOnApplyWindowInsetsListener((binding as GoalsDetailsDetailsFragmentBinding).root, WindowInsetsHandler(5))

        return (binding as GoalsDetailsDetailsFragmentBinding).root
    }

    override fun setObservers()
    {
        // Shared state goes to handler kind 0, and this view model's goal goes to kind 1, which
        // binds the views.
        with(parentViewModelLazy.value as GoalDetailsSharedViewModel) {
            consumeObserve(state, GoalDetailStateHandler(this@GoalDetailsDetailsFragment, 0))
        }

        with(getViewModel())
        {
            consumeObserve(goal, GoalDetailStateHandler(this@GoalDetailsDetailsFragment, 1))
        }
    }
}
