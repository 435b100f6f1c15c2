/*
 * Builds the goal details screen: a data-bound layout with a toolbar, a tab strip and a pager
 * whose pages come from a GoalsPagerAdapter built from the view model's tab titles. The view model
 * is scoped by Koin to the goals_navigation graph and created with this fragment's navigation
 * arguments. The goal id is copied into it before the layout is inflated. System bar insets become
 * padding on the root view.
 */
package com.zenvonor.hr.goals.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvonor.hr.R
import app.ui.binding.GoalsTabsBaseBinding
import goals.navigation.GoalDetailsFragmentArgs
import goals.ui.GoalsPagerAdapter
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf

class GoalDetailsFragment: BaseViewBindingFragment<GoalsTabsBaseBinding, GoalDetailsViewModel>() {
    override val viewModel: GoalDetailsViewModel get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()

        // Reading viewModel creates the graph-scoped instance on first access, and its init block
        // already starts a load; the id is then overwritten with this fragment's argument.
        viewModel.goalId = viewModelDelegate.goalId

        val dataBinding = DataBindingUtil.inflate<GoalsTabsBaseBinding>(
                inflater,
                R.layout.goals_details_fragment,
                container, false)
        binding = dataBinding

        // Tying bindings to the view lifecycle stops LiveData updates once the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        dataBinding.toolbar.setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)
        dataBinding.toolbar.setNavigationOnClickListener {
            // Going through the activity's dispatcher lets registered back callbacks and normal
            // back-stack popping apply.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        dataBinding.filterButton.setOnClickListener {
        }
        pagerAdapter = GoalsPagerAdapter(viewModelLazy.value.tabTitles, childFragmentManager, lifecycle)
        with(dataBinding) {
            pager.adapter = pagerAdapter
            // With a limit of 1, the page on each side of the current one stays created, so with
            // two tabs both pages are kept.
            pager.offscreenPageLimit = 1
            // The adapter doubles as the mediator's tab configuration strategy, hence the cast;
            // attach() fills the tabs immediately.
            TabLayoutMediator(tabLayout, pager, pagerAdapter as GoalsPagerAdapter).attach()
        }


        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // This padding replaces the layout's own padding. Returning the insets unconsumed
            // still lets child views receive them.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        return dataBinding.root
    }

    override fun setObservers() {}

    private var pagerAdapter: GoalsPagerAdapter? = null
    private val viewModelDelegate: GoalDetailsFragmentArgs by navArgs()
    /**
     * The parameters block only runs when the graph-scoped instance is first created.
     */
    private val viewModelLazy: Lazy<GoalDetailsViewModel> = koinNavGraphViewModel(R.id.goals_navigation) {
        parametersOf(viewModelDelegate)
    }
}
