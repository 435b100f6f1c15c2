/*
 * Shows the personal goals list. onCreateView inflates the layout, wires the adapter, binds the
 * view model and sets a plural title. onResume then attaches observers to the host's selected
 * segment and to this view model's goals. Dependencies sit in lazies built by DependencyProvider
 * and Koin, and the naming provider is forced at construction because the adapter needs it.
 */
package app.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewBindingFragment
import app.base.FileUiUtils.viewState
import app.ui.decoration.GoalSectionHeaderDecoration
import app.performance.PerformanceNamingProvider
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zenvonor.hr.R
import com.zenvonor.hr.BR
import com.zenvonor.hr.model.toPlural
import app.ui.binding.GoalsOverviewBinding
import com.zenvonor.hr.goals.GoalsViewModel

class GoalsPersonalFragment : BaseViewBindingFragment<GoalsOverviewBinding, PersonalGoalsViewModel>() {
    /**
     * Kind 0 resolves PerformanceNamingProvider from this fragment's Koin scope; SYNCHRONIZED
     * makes concurrent first reads share one result.
     */
    private val modelProvider: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 0))
    /**
     * Reads modelProvider.value in the initializer, so the Koin lookup runs when the fragment is
     * constructed, not when the view is first built.
     */
    private val adapter: GoalsAdapter = GoalsAdapter(modelProvider.value as PerformanceNamingProvider)
    /**
     * A getter rather than a stored value, so declaring it above viewModelProvider is fine; each
     * read casts the lazy's value.
     */
    override val viewModel: PersonalGoalsViewModel get() = viewModelProvider.value as PersonalGoalsViewModel
    internal val viewModelProvider: Lazy<Any?> = viewModel<PersonalGoalsViewModel>()
    // the goals host's view model, shared through the goals navigation entry
    private val goalsViewModelProvider: Lazy<Any?> = koinNavGraphViewModel<GoalsViewModel>(R.id.goals_navigation)
    /** The screen tracker (EventListener2). */
    val tracker: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 1))
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.goals_personal_fragment, container, false)
        // Lets LiveData-backed binding expressions follow the view's lifecycle rather than the
        // fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        adapter.listener = GoalOpenCallback(this, 10)
        binding!!.mGoalsList.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@GoalsPersonalFragment.adapter
            addItemDecoration(GoalSectionHeaderDecoration(context))
        }
        binding!!.setVariable(BR.viewModel, viewModelProvider.value as PersonalGoalsViewModel)
        // The quantity that picks the plural form comes from the provider's naming, converted by
        // toPlural.
        binding!!.mTitle.setText(viewState().getQuantityText(R.plurals.goals_overview, (modelProvider.value as PerformanceNamingProvider).loadPerformanceNaming().toPlural()))
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, GoalsInsetsListener(14))
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume registers the observers again, in place of the previous resume's.
        (goalsViewModelProvider.value as GoalsViewModel).selectedSegment.removeObservers(viewLifecycleOwner)
        (goalsViewModelProvider.value as GoalsViewModel).selectedSegment.observe(viewLifecycleOwner, GoalsOverviewObserver(this, 0))
        (viewModelProvider.value as PersonalGoalsViewModel).goals.removeObservers(viewLifecycleOwner)
        (viewModelProvider.value as PersonalGoalsViewModel).goals.observe(viewLifecycleOwner, GoalsOverviewObserver(this, 1))
    }

    /**
     * Left empty; observers are registered in onResume instead.
     */
    override fun setObservers() {}
}
