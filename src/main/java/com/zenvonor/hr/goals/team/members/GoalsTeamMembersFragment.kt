/*
 * Shows a team's members in a list screen with a toolbar. The list itself is driven by data
 * binding through the view model, which is built from the navigation args. The toolbar takes its
 * title from those args and navigates up when its back arrow is tapped. The view model's
 * openProfile events lead to the employee profile screen, and the root view pads itself by the
 * bottom system-bar inset.
 */
package com.zenvonor.hr.goals.team.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import app.ui.binding.ListToolbarBinding
import androidx.core.view.updatePadding
import app.goals3.ActionGoalsTeamMembersToEmployeeProfile
import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.BR
import app.goals3.GoalsTeamMembersFragmentArgs
import app.goals3.GoalsTeamMembersFragment2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GoalsTeamMembersFragment : BaseViewBindingFragment<ListToolbarBinding, GoalsTeamMembersFragment2>() {

    private val args: GoalsTeamMembersFragmentArgs by navArgs()

    /**
     * Passing args to the view model means it is built for the team given by the navigation
     * arguments; they are read on first access in onCreateView.
     */
    override val viewModel: GoalsTeamMembersFragment2 by viewModel { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.goals_team_members_fragment,
            container,
            false,
        )
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setVariable(BR.viewModel, viewModel)

        // The title comes straight from the args, so it stays fixed for the life of this view.
        binding!!.toolbar.apply {
            title = args.title
            setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)
            setNavigationOnClickListener { findNavController().navigateUp() }
        }

        // Only bottom padding is applied, taken from the system bars. The insets are returned
        // unconsumed so the list still sees them.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { v: View, insets: WindowInsetsCompat ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            val bottomInset = systemInsets.bottom

            v.updatePadding(bottom = bottomInset)
            insets
        }

        return binding!!.root
    }

    /**
     * The list is bound through data binding; only the member taps are observed.
     */
    override fun setObservers() {
        // A tapped member opens their profile.
        viewModel.openProfile.consumeObserve { employeeId -> navigateTo(ActionGoalsTeamMembersToEmployeeProfile(employeeId)) }
    }

}
