/*
 * Hosts the company filter screen, where three lists of filter items are bound to one view model
 * that Koin builds from the navigation arguments. Teams and locations take several choices at
 * once, while status takes one. A menu provider is attached to the activity for as long as the
 * view is resumed, and errors surface as a snackbar.
 */
package com.zenvonor.hr.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode
import company.filter.CompanyFilterFragmentArgs
import company.filter.CompanyFilterViewModel2
import company.filter.CompanyMenuProvider
import app.ui.binding.ScheduleListsBinding
import company.filter.FilterItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CompanyFilterFragment :
    BaseViewBindingFragment<ScheduleListsBinding, CompanyFilterViewModel2>() {

    private val navArgs by navArgs<CompanyFilterFragmentArgs>()
    /**
     * The view model is built lazily with the navigation arguments as its parameter, so the
     * fragment's arguments must be set before the first access.
     */
    override val viewModel: CompanyFilterViewModel2 by viewModel {
        parametersOf(navArgs)
    }

    val teamsAdapter = FilterItemAdapter(mode = MultiSelectListMode.MULTI)
    val locationsAdapter = FilterItemAdapter(mode = MultiSelectListMode.MULTI)
    /**
     * Status is single-select because the employee filtering in this package calls single on the
     * checked status entries, which throws unless exactly one is checked.
     */
    val statusAdapter = FilterItemAdapter(mode = MultiSelectListMode.SINGLE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        showToolbar(R.string.company_filter)

        binding = ScheduleListsBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle means LiveData bound in the layout stops delivering once
            // the view is destroyed, even if the fragment itself lives on in the back stack.
            lifecycleOwner = viewLifecycleOwner
            teamsView.adapter = teamsAdapter
            locationsView.adapter = locationsAdapter
            statusView.adapter = statusAdapter
            this.viewModel = this@CompanyFilterFragment.viewModel
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MenuHost).addMenuProvider(
            CompanyMenuProvider(this, 0), viewLifecycleOwner, Lifecycle.State.RESUMED
        )
    }

    override fun setObservers() {
        registerErrorObserver(onErrorCallback = {
            onErrorSnackBar(it)
        })
    }

}
