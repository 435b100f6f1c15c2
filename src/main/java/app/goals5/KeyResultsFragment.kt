/*
 * Shows a goal's key results and initiatives and wires their events to two view models: its own
 * key-result view model and the goal details view model shared across the goals graph.
 * onCreateView inflates the data binding, puts the view model and both adapters into binding
 * variables, and installs callbacks built from small kind-indexed handler classes. setObservers
 * starts the goal load and routes goal events, progress visibility and click actions to
 * KeyResultsStateHandler. Analytics and view models are resolved lazily on first read.
 */
package app.goals5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.goals.GoalsInsetsListener
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.details.GoalDetailsFragment
import com.zenvonor.hr.goals.details.GoalDetailsViewModel
import com.zenvonor.hr.goals.details.keyresults.FreezeKeyResultHandler
import com.zenvonor.hr.goals.details.keyresults.GoalDetailsKeyResultViewModel
import com.zenvonor.hr.goals.details.keyresults.KeyResultProgressHandler
import app.base.BaseViewBindingFragment
import company.filter.GoalListAdapter
import app.callbacks.EventListener2
import app.ui.binding.GoalDetailsBinding
import app.ui.binding.GoalDetailsBinding2
import kotlin.LazyThreadSafetyMode

class KeyResultsFragment : BaseViewBindingFragment<GoalDetailsBinding, GoalDetailsKeyResultViewModel>() {

    /**
     * Resolved from the fragment's Koin scope through KeyResultsProvider kind 0 on first access;
     * synchronized mode lets only one thread create it.
     */
    private val analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KeyResultsProvider(this, 0))

    val analytics: EventListener2
        get() = analyticsLazy.value as EventListener2

    private val viewModelLazy: Lazy<Any?> = viewModel<GoalDetailsKeyResultViewModel>()

    override val viewModel: GoalDetailsKeyResultViewModel
        get() = viewModelLazy.value as GoalDetailsKeyResultViewModel

    // The goal details view model is shared through the back stack entry of the goals navigation graph.
    // The entry is looked up only when the shared view model is first read. The goals graph
    // must be on the back stack by then.
    private val goalDetailsViewModelLazy: Lazy<Any?> = koinNavGraphViewModel<GoalDetailsViewModel>(R.id.goals_navigation)

    val goalDetailsViewModel: GoalDetailsViewModel
        get() = goalDetailsViewModelLazy.value as GoalDetailsViewModel

    /**
     * Used only as the binding's section model.
     */
    private val adapter = GoalListAdapter(1)

    private val listAdapter = KeyResultsAdapter(FreezeKeyResultHandler(this))

    /**
     * Expects the parent fragment to be a GoalDetailsFragment with a live binding; otherwise the
     * cast or !! throws when hiding its filter button.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        hideToolbar()
        binding = DataBindingUtil.inflate(
            inflater, R.layout.goals_details_key_result_fragment, container, false
        )
        // Without a lifecycle owner, the binding would not observe LiveData in its expressions.
        binding!!.setLifecycleOwner(viewLifecycleOwner)

        // Set the binding variable, mark it dirty and schedule a rebind.
        val viewModelBinding = binding!! as GoalDetailsBinding2
        viewModelBinding.viewModel = viewModel
        synchronized(viewModelBinding) {
            viewModelBinding.mDirtyFlags = viewModelBinding.mDirtyFlags or 0x10000L
        }
        viewModelBinding.notifyPropertyChanged(29)
        viewModelBinding.invalidateAll()

        // Completion and progress taps on a key result become comment and activity requests
        // through KeyResultsStateHandler kinds 3 and 4.
        listAdapter.onInitiativeCompletionChanged = KeyResultsStateHandler(this, 3)
        listAdapter.onInitiativeProgressChanged = KeyResultsStateHandler(this, 4)
        listAdapter.onProgressChanged = KeyResultProgressHandler(this, 0)
        // Kinds 2 and 3 take the value before the item id.
        listAdapter.onRangeValueChanged = KeyResultItemCallback(this, 2)
        listAdapter.onCompletionToggledAlt = KeyResultItemCallback(this, 3)
        listAdapter.onCompletionToggled = KeyResultProgressHandler(this, 1)

        // Same set, mark-dirty and rebind sequence for the list adapter, with its own dirty bit.
        val listAdapterBinding = binding!! as GoalDetailsBinding2
        listAdapterBinding.chartModel = listAdapter
        synchronized(listAdapterBinding) {
            listAdapterBinding.mDirtyFlags = listAdapterBinding.mDirtyFlags or 0x8000L
        }
        listAdapterBinding.notifyPropertyChanged(18)
        listAdapterBinding.invalidateAll()

        val adapterBinding = binding!! as GoalDetailsBinding2
        adapterBinding.sectionModel = adapter
        synchronized(adapterBinding) {
            adapterBinding.mDirtyFlags = adapterBinding.mDirtyFlags or 0x4000L
        }
        adapterBinding.notifyPropertyChanged(19)
        adapterBinding.invalidateAll()

        // Close logs the update-progress tap and opens the status update screen; edit opens the
        // completion screen.
        binding!!.closeButton.setOnClickListener(GoalActionClickListener(this, 0))
        binding!!.editButton.setOnClickListener(GoalActionClickListener(this, 1))

        // Initiatives scroll horizontally; key results use the default vertical layout.
        val llm = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding!!.initiativesList.recyclerView.layoutManager = llm
        binding!!.keyResultsList.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding!!.bottomSection.setPrimaryClickListener(GoalDetailsClickAction(this, 0))
        binding!!.bottomSection.setSecondaryClickListener(GoalDetailsClickAction(this, 1))

        (parentFragment as GoalDetailsFragment).binding!!.filterButton.visibility = View.INVISIBLE
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, GoalsInsetsListener(7))
        return binding!!.root
    }

    /**
     * Starts the goal load before observing. Reading goalDetailsViewModel here resolves the goals
     * graph back stack entry. Observers use viewLifecycleOwner, so they stop with the view.
     */
    override fun setObservers() {
        goalDetailsViewModel.loadGoalDetails()
        goalDetailsViewModel.eventLiveData.observe(viewLifecycleOwner, KeyResultsStateHandler(this, 0))
        viewModel.pendingUpdate.observe(viewLifecycleOwner, KeyResultsStateHandler(this, 1))
        // Click actions posted by the adapter callbacks come back here and are turned into
        // navigation.
        viewModel.refresh.observe(viewLifecycleOwner, KeyResultsStateHandler(this, 2))
    }

}
