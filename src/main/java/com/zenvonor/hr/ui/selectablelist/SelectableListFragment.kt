package com.zenvonor.hr.ui.selectablelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.base.BaseViewBindingFragment
import app.ui.binding.DatedListBinding4
import com.zenvonor.hr.R
import databinding.DataBindingUtil
import navhost.DocumentDetailsViewModelState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import selectablelist.SelectableListFragmentArgs
import selectablelist.SelectableListViewModel
import viewext.applyDefaults

class SelectableListFragment : BaseViewBindingFragment<DatedListBinding4, SelectableListViewModel>() {

    /**
     * Koin's delegate is lazy, so viewModelProvider is ready by first access even though it is
     * declared below.
     */
    override val viewModel: SelectableListViewModel by viewModel(
        parameters = { parametersOf(viewModelProvider.value) })

    private val viewModelProvider: DocumentDetailsViewModelState<SelectableListFragmentArgs> =
        DocumentDetailsViewModelState(SelectableListFragmentArgs::class) { requireArguments() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The toolbar is shown only when the arguments carry a title.
        val toolbarTitle = viewModelProvider.value.toolbarTitle
        if (toolbarTitle != null)
            showToolbar(title = toolbarTitle)
        binding = DataBindingUtil.inflate(container, inflater, false, R.layout.selectable_list_fragment)
        // Tied to the view lifecycle so binding updates stop when the view is destroyed.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        setupBackButton()
        setupRecycler()
        return binding!!.root
    }

    private fun setupBackButton() {
        // Owned by viewLifecycleOwner, so the callback is dropped with the view rather than
        // stacking on each onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )
    }

    private fun setupRecycler() {
        binding!!.selectableList.applyDefaults()
        binding!!.selectableList.adapter = viewModel.state
        // Item taps on the adapter route to onItemSelected.
        viewModel.state.binding = { onItemSelected(it) }
    }

    private fun onItemSelected(item: Any?) {
        // Passes the pick back to the previous destination under "selected_item". It throws if
        // there is no previous entry.
        findNavController().previousBackStackEntry!!.savedStateHandle["selected_item"] = item
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Submitted after the view exists, as a copied list.
        viewModel.state.submitItems(items = viewModel.items.toList())
    }

    /**
     * No observers. Results leave only through the item callback.
     */
    override fun setObservers() {}

}
