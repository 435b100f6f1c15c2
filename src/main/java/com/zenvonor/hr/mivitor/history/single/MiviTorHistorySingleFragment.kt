/*
 * Shows the feedback history for a single review, whose id comes from the navigation arguments,
 * and keeps that list in step with filters and with the parent screen. The list is reloaded in
 * four cases: on every resume, whenever the selected employee filter ids change, and whenever the
 * parent's HolidaysViewModel emits updateFeedbackList. Loading state disables the list, and errors
 * appear as toasts. The view model emits menu titles, which become a popup menu, and the chosen
 * title is sent back through menuActions.
 */
package com.zenvonor.hr.mivitor.history.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.zenvonor.hr.R
import databinding.QuickFeedbackHistorySingleFragmentBinding
import decoration.ItemDividerDecoration
import filter.EmployeeFilter
import holidays.HolidaysViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import utils.setUpVerticalRecyclerView

class MiviTorHistorySingleFragment :
    BaseFragment<QuickFeedbackHistorySingleFragmentBinding, MiviTorHistorySingleViewModel>() {
    /**
     * The review id is read from the arguments bundle when the view model is first created, and
     * requireArguments throws if the fragment has no bundle.
     */
    override val viewModel by viewModel<MiviTorHistorySingleViewModel> {
        parametersOf(
            MiviTorHistorySingleFragmentArgs.fromBundle(requireArguments()).reviewId
        )
    }
    /**
     * This is lazy because the parent fragment can only be reached once this fragment is attached,
     * and requireParentFragment throws if the fragment is not nested in another.
     */
    private val parentViewModel by lazy {
        requireParentFragment().getViewModel<HolidaysViewModel>()
    }

    init {
        onNavigateBack = { findNavController().navigateUp() }
    }

    override fun observeViewModel() = with(viewModel) {
        menuItems.observe(viewLifecycleOwner) {
            showPopupMenu(it)
        }
        // Any change to the selected employee ids triggers a fresh fetch, so the list always
        // matches the current filter.
        observe(selectedEmployeeFilterIds) {
            viewModel.getFeedbacks()
        }
        // Lets the parent screen force a reload of this list.
        parentViewModel.updateFeedbackList.observe(viewLifecycleOwner) {
            getFeedbacks()
        }
        // Each new list of questions scrolls back to the top, so a filtered or refreshed list is
        // not shown from an old scroll offset.
        questionItems.observe(viewLifecycleOwner) {
            binding!!.stickyHeaderFilterRecyclerView.recyclerView.scrollToPosition(0)
        }
        observeLoading {
            binding!!.stickyHeaderFilterRecyclerView.isEnabled = !it
        }
        observeErrors {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbarTitle()
        binding = Q1.d_2.b(
            container,
            inflater,
            false,
            R.layout.quick_feedback_history_single_fragment
        )
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = viewModel
        val rvMiviTorHistorySingleEmployees = binding!!.stickyHeaderFilterRecyclerView.recyclerView
        rvMiviTorHistorySingleEmployees.setUpVerticalRecyclerView()
        rvMiviTorHistorySingleEmployees.addItemDecoration(
            ItemDividerDecoration(rvMiviTorHistorySingleEmployees.context, 2)
        )
        return binding!!.root
    }

    /**
     * The feedback is fetched again on every resume, including after returning from the filter or
     * other screens.
     */
    override fun onResume() {
        viewModel.getFeedbacks()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The filter starts from the current employee's id, and tapping it asks the view model to
        // open the employee filter.
        val employeeFilter = EmployeeFilter(viewModel.employee.employee_id)
        employeeFilter.onFilterClick = { viewModel.openEmployeeFilter() }
        binding!!.employeeFilter = employeeFilter
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Menu entries carry only their title, so the click handler identifies the action by that
     * title string, with null passed as the other parameter. Returning true marks the click as
     * handled.
     */
    private fun showPopupMenu(menuItems: MutableList<String>) {
        val popupMenu = PopupMenu(requireContext(), binding!!.pageActionsBtnRateSingle)
        menuItems.forEach {
            popupMenu.menu.add(it)
        }
        popupMenu.apply {
            setOnMenuItemClickListener {
                viewModel.menuActions(MenuActionParam(null, it.title.toString()))
                true
            }
        }
        popupMenu.show()
    }

}
