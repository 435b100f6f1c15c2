package app.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.SwitchLambda
import app.base.BaseViewBindingFragment
import app.base.fragmentViewState
import cachefiles.CacheFileHandler
import app.ui.decoration.GoalHeaderDecoration
import app.insets.InsetsApplier
import app.performance.PerformanceNamingProvider
import app.dispatch2.CaseDispatcher
import com.zenvonor.hr.R
import com.zenvonor.hr.model.toPlural
import databinding.GoalsPersonalFragmentBinding
import goals.ui.GoalsViewModel

class GoalsPersonalFragment : BaseViewBindingFragment<GoalsPersonalFragmentBinding, PersonalGoalsViewModel>() {
    private val modelProvider: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 0))
    /**
     * This runs during construction and forces modelProvider immediately. modelProvider must
     * therefore stay declared above this line; otherwise it would still be null here.
     */
    private val adapter: GoalsAdapter = GoalsAdapter(modelProvider.value as PerformanceNamingProvider)
    override val viewModel: PersonalGoalsViewModel get() = viewModelProvider.value as PersonalGoalsViewModel
    /**
     * With NONE the view model is created without locking. It must be first read on the main
     * thread only.
     */
    private val viewModelProvider: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, CaseDispatcher(3, this, DependencyProvider(this, 3)))
    private val goalsViewModelProvider: Lazy<Any?> = run {
        val parameters = SwitchLambda(this, 19)
        // the store owner and the creation extras share one lookup of the goals navigation entry
        val backStackEntry = lazy(DependencyProvider(this, 2))
        lazy(LazyThreadSafetyMode.NONE, ViewModelFactory(this, ExpenseSection(backStackEntry, 0), ExpenseSection(backStackEntry, 1), parameters, 0))
    }
    private val navigationProvider: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 1))
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is not attached to because the fragment manager adds the returned view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.goals_personal_fragment, container, false)
        // Tying the binding to the view lifecycle lets its LiveData expressions update while the
        // view exists and stop when it is destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner
        adapter.listener = CacheFileHandler(this, 10)
        binding!!.mGoalsList.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@GoalsPersonalFragment.adapter
            addItemDecoration(GoalHeaderDecoration(context))
        }
        binding!!.viewModel = viewModelProvider.value as PersonalGoalsViewModel
        binding!!.mTitle.setText(fragmentViewState().getQuantityString(R.plurals.goals_overview, (modelProvider.value as PerformanceNamingProvider).loadPerformanceNaming().toPlural()))
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, InsetsApplier(14))
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume registers the observers again.
        consumeObserve((goalsViewModelProvider.value as GoalsViewModel).selectedSegment, GoalsOverviewObserver(this, 0))
        (viewModelProvider.value as PersonalGoalsViewModel).personalGoals.observe(viewLifecycleOwner, GoalsOverviewObserver(this, 1))
    }

    /**
     * This is left empty because the observers are registered in onResume.
     */
    override fun setObservers() {}
}
