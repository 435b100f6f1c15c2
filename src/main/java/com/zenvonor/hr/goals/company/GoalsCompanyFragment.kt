/*
 * Shows the company goals screen as a list, with a title whose wording follows the performance
 * naming. onCreateView inflates the data-binding layout, wires the list, binds the view model and
 * sets the title. onResume then attaches the observers for the selected segment and the goals
 * state, once per view. The goals view model is shared across the goals navigation graph.
 */
package com.zenvonor.hr.goals.company

import app.goals.GoalsAdapter
import app.goals.GoalOpenCallback
import app.goals.GoalsInsetsListener
import app.goals.company.CompanyGoalsStateObserver
import app.goals.company.CompanyGoalsViewModel
import app.base.BaseViewBindingFragment
import app.base.FileUiUtils.viewState
import app.performance.PerformanceNamingProvider
import app.ui.binding.CompanyGoalsBindingBase
import app.ui.decoration.GoalSectionHeaderDecoration
import com.zenvonor.hr.goals.GoalsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvonor.hr.R
import com.zenvonor.hr.BR
import com.zenvonor.hr.model.toPlural
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists company goals; the header wording follows the performance naming.
 */
class GoalsCompanyFragment : BaseViewBindingFragment<CompanyGoalsBindingBase, CompanyGoalsViewModel>() {

    private val namingLazy = inject<PerformanceNamingProvider>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * The initializer reads namingLazy.value, so the provider is resolved when the fragment object
     * is constructed.
     */
    private val adapter = GoalsAdapter(namingLazy.value)
    override val viewModel: CompanyGoalsViewModel by viewModel()
    /**
     * Scoped to the goals_navigation graph's back-stack entry, so every fragment in that graph
     * gets the same instance.
     */
    private val companyViewModelLazy = koinNavGraphViewModel<GoalsViewModel>(
        R.id.goals_navigation,
    )
    /**
     * The view lifecycle owner the observers were last attached to.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun setObservers() {
        // observe nothing
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.goals_company_fragment, container, false)
        val binding: CompanyGoalsBindingBase = this.binding!!
        // Binding to the view's lifecycle makes the layout's LiveData expressions stop updating
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        adapter.listener = GoalOpenCallback(this, 12)
        binding.companyGoalsList.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            adapter = this@GoalsCompanyFragment.adapter
            addItemDecoration(GoalSectionHeaderDecoration(context))
        }
        binding.setVariable(BR.viewModel, viewModel)
        // The quantity passed to getQuantityText comes from toPlural of the loaded naming, so the
        // naming picks the plural form.
        binding.goalsOverviewTitle.text = viewState().getQuantityText(R.plurals.goals_overview, namingLazy.value.loadPerformanceNaming().toPlural())
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, GoalsInsetsListener(14))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A pause and resume on the same view returns here, so no duplicate observers are added. A
        // recreated view has a new owner, so both observers are attached again.
        if (observedOwner === viewLifecycleOwner) return
        observedOwner = viewLifecycleOwner
        companyViewModelLazy.value.selectedSegment.observe(viewLifecycleOwner, CompanyGoalsStateObserver(this, 0))
        val vm = viewModel
        vm.goalsState.observe(viewLifecycleOwner, CompanyGoalsStateObserver(this, 1))
    }
}
