/*
 * Shows a list of choices passed in through navigation arguments and hands the picked item back to
 * the screen that opened it. The arguments are read lazily through viewModelProvider and feed the
 * Koin-built view model, the toolbar title and the result tag. onCreateView inflates the binding,
 * sets up back handling and attaches the view model's state as the list adapter with a selection
 * callback. onViewCreated then submits the items. A tap writes the item and tag into the previous
 * back stack entry's saved state and pops back.
 */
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
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavArgsLazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import selectablelist.SelectableListFragmentArgs
import selectablelist.SelectableListViewModel

class SelectableListFragment : BaseViewBindingFragment<DatedListBinding4, SelectableListViewModel>() {

    /**
     * The navigation args are the Koin parameter, so creating the view model before arguments are
     * set fails inside requireArguments.
     */
    override val viewModel: SelectableListViewModel by viewModel(
        parameters = { parametersOf(viewModelProvider.value) })

    /**
     * Parsed from the fragment's arguments bundle on first access.
     */
    val viewModelProvider: NavArgsLazy<SelectableListFragmentArgs> =
        NavArgsLazy(SelectableListFragmentArgs::class) { requireArguments() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val toolbarTitle = viewModelProvider.value.toolbarTitle
        // The toolbar is shown only when a title was passed; a null title leaves it untouched.
        if (toolbarTitle != null)
            showToolbar(text = toolbarTitle)
        binding = DataBindingUtil.inflate(inflater, R.layout.selectable_list_fragment, container, false)
        // Tying the binding to the view lifecycle stops bound data from updating once the view is
        // destroyed.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        // Back handling and the adapter both need the inflated binding and the view lifecycle
        // owner, so they run after inflation.
        setupBackButton()
        setupRecycler()
        return binding!!.root
    }

    private fun setupBackButton() {
        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed and is not stacked up when the view is recreated.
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
        // The view model's state object serves as the adapter itself, and its binding field
        // receives the selection callback.
        binding!!.list.adapter = viewModel.state
        viewModel.state.binding = { onItemSelected(it) }
    }

    private fun onItemSelected(item: Any?) {
        // Passes the pick back to the previous destination under "item", with the list's tag
        // under "item_id" (the row tap of the R8-merged ClickDispatcher, kind 9, and the readers:
        // the time-off details and the send-feedback screens). It throws if there is no previous
        // entry.
        val savedState = findNavController().previousBackStackEntry!!.savedStateHandle
        savedState["item"] = item
        savedState["item_id"] = viewModelProvider.value.tagId
        // The result is written before popping so the previous screen can read both keys when it
        // resumes.
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The items are copied into a new list, so the adapter gets a list separate from the view
        // model's collection.
        viewModel.state.submitItems(items = viewModel.items.toList())
    }

    /**
     * Nothing to observe, because the list is filled once in onViewCreated.
     */
    override fun setObservers() {}

}
