package com.zenvonor.hr.goals.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.model.toPlural
import databinding.GoalsPersonalFragmentBinding
import decoration.SpacingItemDecoration
import extensions.stringProvider
import naming.NamingRepository
import navigation.GoalsNavViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import personalgoals.GoalsPersonalAdapter
import personalgoals.RosterViewModel

class GoalsPersonalFragment : BaseFragment<GoalsPersonalFragmentBinding, RosterViewModel>() {
    private val namingRepository: NamingRepository by inject()
    /**
     * The adapter is built at construction, so the naming repository is resolved when the fragment
     * is created.
     */
    private val adapter = GoalsPersonalAdapter(namingRepository)
    override val hasBackNavigation: Boolean = true

    override val viewModel: RosterViewModel by viewModel()
    private val goalsViewModel: GoalsNavViewModel by koinNavGraphViewModel(
        navGraphId = R.id.goals_navigation,
        parameters = { parametersOf(this@GoalsPersonalFragment) }
    )

    override fun observeData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GoalsPersonalFragmentBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
            .apply {
                recyclerView.apply {
                    // Opening a goal goes through the nav-graph-scoped view model, not this
                    // fragment's own.
                    adapter = this@GoalsPersonalFragment.adapter.apply {
                        onItemClick = { goal -> goalsViewModel.openGoal(goal) }
                    }
                    // Item sizes depend on content, so the list size is not fixed.
                    setHasFixedSize(false)
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(SpacingItemDecoration(context, 0))
                }
            }
            .apply { viewModel = this@GoalsPersonalFragment.viewModel }
            .apply {
                val namingModel = namingRepository.getNaming()
                // The title reflects the naming current at view creation; a later naming change
                // shows only after the view is rebuilt.
                titleText.text = stringProvider().plural(R.plurals.goals_overview,
                    namingModel.toPlural())
            }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        // Registered on every resume; each refresh event from the shared navigation model reloads
        // this list.
        goalsViewModel.refreshEvent.observe { viewModel.reload() }
        // Each emission is handed over as a new list instance.
        viewModel.goals.observe(viewLifecycleOwner) { adapter.submitList(it.toMutableList()) }
    }
}
