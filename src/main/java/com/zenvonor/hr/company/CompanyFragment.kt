/*
 * Shows the company's employee list and reapplies filters chosen on the filter screen. Once the
 * view exists, loadTeams starts a chain in the view model that fetches teams, then locations, then
 * employees. Each filter result that arrives under "teams", "locations" or "status" in the current
 * back stack entry's saved state replaces the matching view-model list and reloads employees. The
 * keyboard is hidden when loading starts, on errors, and when the view is torn down.
 */
package com.zenvonor.hr.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuHost
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.callbacks.EventListener2
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.model.FilterItemModel
import company.filter.CompanyMenuProvider
import company.filter.EmployeeListAdapter
import app.ui.binding.CompanyDetailBinding
import app.support.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.inject
import kotlin.LazyThreadSafetyMode

class CompanyFragment : BaseViewBindingFragment<CompanyDetailBinding, CompanyViewModel>() {

    var searchView : SearchView? = null
    override val viewModel: CompanyViewModel by viewModel {
        parametersOf(requireContext())
    }

    /**
     * This is resolved once on first access, under a lock, and reads resources, so it needs the
     * fragment to be attached.
     */
    val toolbarTitle by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        resources.getString(R.string.company)
    }

    private val teamsFilterAdapter = EmployeeListAdapter()
    /**
     * Koin's global inject returns a lazy lookup, so the EventListener2 instance is resolved only
     * when the value is first read.
     */
    val filterViewModel: Lazy<EventListener2> = inject(EventListener2::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        showToolbar(R.string.company)

        binding = CompanyDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            adapter = teamsFilterAdapter
            companyViewModel = this@CompanyFragment.viewModel
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // The keyboard is hidden against the binding's root before the base teardown runs, and
        // binding!! throws if the binding is already null at this point.
        context?.hideKeyboard(binding!!.root)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MenuHost).addMenuProvider(
            CompanyMenuProvider(this, 1), viewLifecycleOwner, Lifecycle.State.RESUMED
        )

        // Filter selections come back from the filter screen through the saved state handle
        val navController = findNavController()
        // Each observer first resets filteredEmployees to the last filtered list, then stores the
        // returned selection and reloads. The keys teams, locations and status map to departments,
        // headers and sections in that order.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<List<FilterItemModel>>("teams")
            ?.observe(viewLifecycleOwner, Observer {
                viewModel.filteredEmployees.value = viewModel.employees
                viewModel.departments = it
                viewModel.loadEmployees()
            })
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<List<FilterItemModel>>("locations")
            ?.observe(viewLifecycleOwner, Observer {
                viewModel.filteredEmployees.value = viewModel.employees
                viewModel.headers = it
                viewModel.loadEmployees()

            })
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<List<FilterItemModel>>("status")
            ?.observe(viewLifecycleOwner, Observer {
                viewModel.filteredEmployees.value = viewModel.employees
                viewModel.sections = it
                viewModel.loadEmployees()
            })
        // loadTeams and loadLocations only fill their lists when they are empty, so selections
        // stored by the observers above are not replaced by a refetch.
        viewModel.loadTeams()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        registerErrorObserver(onErrorCallback = {
            context?.hideKeyboard(binding!!.root)
            onErrorSnackBar(it)
        })
        viewModel.loadingVisibility.observe(viewLifecycleOwner, Observer {
            if (it == View.VISIBLE) {
                requireContext().hideKeyboard(requireView())
            }
        })
    }

}
