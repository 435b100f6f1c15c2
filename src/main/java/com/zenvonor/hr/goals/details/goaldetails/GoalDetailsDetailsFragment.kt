package com.zenvonor.hr.goals.details.goaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.details.GoalDetailsNavViewModel
import databinding.GoalDetailsDetailsFragmentBinding
import goalinfo.GoalDetailsCallback
import goalinfo.GoalsViewModel
import koinparams.ParametersProvider
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sections.DetailsSectionAdapter

/**
 * Goal detail screen; the selected goal comes from the view model shared over goals_navigation.
 */
class GoalDetailsDetailsFragment : BaseBindingFragment<GoalDetailsDetailsFragmentBinding, GoalsViewModel>() {


    override val viewModel: GoalsViewModel by viewModel()

    /**
     * Held by the fragment, so the same adapters are rebound to every new view binding.
     */
    private val titleAdapter = DetailsSectionAdapter(2)
    private val detailAdapter = DetailsSectionAdapter(2)
    private val sectionAdapter = DetailsSectionAdapter(2)
    private val tabAdapter = DetailsSectionAdapter(1)

    /**
     * Scoped to the goals_navigation graph, so every fragment there that requests it gets the same
     * instance.
     */
    private val navViewModelLazy = koinNavGraphViewModel<GoalDetailsNavViewModel>(
        R.id.goals_navigation,
        parameters = ParametersProvider(this, 21)
    )

    override fun observeViewModels() {
        observe(navViewModelLazy.value.selectedGoal, GoalDetailsCallback(this, 0))
        observe(viewModel.detailItems, GoalDetailsCallback(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        beforeCreateView()
        _binding = DataBindingUtil.inflate(inflater, R.layout.goals_details_details_fragment, container, false)
        val binding: GoalDetailsDetailsFragmentBinding = _binding!!
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.titleAdapter = titleAdapter
        binding.detailAdapter = detailAdapter
        binding.sectionAdapter = sectionAdapter
        binding.tabAdapter = tabAdapter
        binding.loadingTitle.setNoDataText("")
        // Horizontal and not reversed; set in code on the list inside binding.adapter rather than
        // through data binding.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.adapter.recyclerView.setLayoutManager(layoutManager)
        return binding.root
    }
}
