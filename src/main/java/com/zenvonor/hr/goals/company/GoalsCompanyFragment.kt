package com.zenvonor.hr.goals.company

import adapters.CompanyGoalsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.model.toPlural
import companygoals.ClockViewModel
import companygoals.CompanyCallback
import databinding.GoalsCompanyFragmentBinding
import decorations.SpacingItemDecoration
import goals.GoalsCompanyViewModel
import koinparams.ParametersProvider
import listeners.GoalItemClickHandler
import naming.NamingRepository
import observers.ObserverAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import texts.resourceProvider

/**
 * Lists company goals; the header wording follows the performance naming from NamingRepository.
 */
class GoalsCompanyFragment : BaseBindingFragment<GoalsCompanyFragmentBinding, ClockViewModel>() {

    private val namingLazy = inject<NamingRepository>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Reads namingLazy.value while the fragment is constructed, so it must stay declared below
     * namingLazy.
     */
    private val adapter = CompanyGoalsAdapter(namingLazy.value)
    override val viewModel: ClockViewModel by viewModel()
    /**
     * Shared across the goals_navigation graph and outlives this fragment; it is created on first
     * access in onResume.
     */
    private val companyViewModelLazy = koinNavGraphViewModel<GoalsCompanyViewModel>(
        R.id.goals_navigation,
        parameters = ParametersProvider(this, 13)
    )

    override fun observeViewModels() {
        // observe nothing
    }

    override fun hasBottomBar(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        beforeCreateView()
        _binding = DataBindingUtil.inflate(inflater, R.layout.goals_company_fragment, container, false)
        val binding: GoalsCompanyFragmentBinding = _binding!!
        // Layout bindings then follow the view lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        adapter.onClickCallback = GoalItemClickHandler(this, 3)
        binding.viewList.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            // Qualified because a bare adapter inside apply means the RecyclerView's own property.
            adapter = this@GoalsCompanyFragment.adapter
            addItemDecoration(SpacingItemDecoration(context, 0))
        }
        binding.viewModel = viewModel
        binding.goalsHeader.text = resourceProvider().getQuantityString(R.plurals.goals_overview, namingLazy.value.performanceNaming().toPlural())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        observe(companyViewModelLazy.value.loading, CompanyCallback(this, 0))
        val vm = viewModel
        vm.companyGoals.observe(viewLifecycleOwner, ObserverAdapter(CompanyCallback(this, 1), 4))
    }
}
