/*
 * Hosts a Compose screen for choosing who a document is shared with, and hands the chosen option
 * back to the screen that opened it. The screen reads the view model's options, selected option
 * and people flows, and its callbacks go to the view model. Two LaunchedEffects watch the view
 * model's navigation states. When canNavigate is set, one opens the people picker and the other
 * returns the option and pops the back stack. The picker's answer arrives through a fragment
 * result listener registered in onCreateView, which passes the list to updateSelection.
 */
package com.zenvonor.hr.documents.upload.steptwo.sharedwith

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.NavigationLoadedWithContent
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import documentupload.navigation.ActionDocumentUploadStepTwoSharedWithFragmentToSHRSearchableSelectableFragment
import documentupload.navigation.DocumentUploadStepTwoSharedWithFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentUploadStepTwoSharedWithFragment : BaseFragmentMigrationToCompose<DocumentUploadStepTwoSharedWithViewModel>() {

    /**
     * Read lazily, both to build the view model and to get the employeeId passed to the people
     * picker.
     */
    private val argsLazy by navArgs<DocumentUploadStepTwoSharedWithFragmentArgs>()
    /** Built by Koin with the navigation arguments (DefinitionFactory2 kind 20). */
    private val viewModelDelegate by viewModel<DocumentUploadStepTwoSharedWithViewModel> { parametersOf(argsLazy) }

    override val viewModel: DocumentUploadStepTwoSharedWithViewModel
        get() = viewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        // The people picker answers with the whole list, each item ticked or not.
        setFragmentResultListener("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST") { key, bundle -> handleMultiSelectResult(this, key, bundle) }
        val composeView = AppTheme.createComposeView(
            this,
            themeProvider,
            content = {
                val searchNavigationState = viewModel.searchState.collectAsState()
                LaunchedEffect(searchNavigationState.value) {
                    // Each change of the search state restarts this effect, and
                    // submitSelectedItems acts only when canNavigate is true.
                    submitSelectedItems(searchNavigationState)
                }
                val selectionNavigationState = viewModel.selectionState.collectAsState()
                LaunchedEffect(selectionNavigationState.value) {
                    submitSelectedOption(selectionNavigationState)
                }
                val options = viewModel.options.collectAsState()
                val selected = viewModel.selectedOption.collectAsState()
                val people = viewModel.people.collectAsState()
                SharedWithScreen(
                    options = options.value,
                    selected = selected.value,
                    people = people.value,
                    onBack = { findNavController().popBackStack() },
                    onSelect = viewModel::selectOption,
                    onPickPeople = viewModel::searchPeople,
                    onDone = viewModel::confirmSelection,
                )
            }
        )
        return composeView
    }

    override fun setObservers() {
        /* Nothing to do here */
    }

    /**
     * Sends the chosen option to the previous screen as a fragment result and then leaves this
     * screen.
     */
    private fun submitSelectedOption(selectionState: State<NavigationLoadedWithContent>) {
        if (selectionState.value.canNavigate) {
            // The state is reset to canNavigate false before navigating, so the effect restarted
            // by this new value does nothing and the result is not sent twice.
            viewModel.selectionState.value = NavigationLoadedWithContent(false, viewModel.selectedOption.value)
            // The content must be a DocumentUploadSharedWithOption, or this cast throws.
            val selectedResult = selectionState.value.content as DocumentUploadSharedWithOption
            val args = bundleOf("STEP_TWO_OPTION_SELECTED" to selectedResult)
            val requestKey = "STEP_TWO_OPTION_SELECTED_REQUEST"
            // The result is set before popping, so the previous screen's listener for this request
            // key can receive it.
            setFragmentResult(requestKey, args)
            findNavController().popBackStack()
        }
    }

    /**
     * Opens the people picker with every known person and the ids of those already ticked.
     */
    private fun submitSelectedItems(selectionState: State<NavigationLoadedWithContent>) {
        if (selectionState.value.canNavigate) {
            // Reset before navigating so this value does not open the picker again.
            viewModel.searchState.value = NavigationLoadedWithContent(false, viewModel.people.value)
            @Suppress("UNCHECKED_CAST")
            val selectedItems = selectionState.value.content as List<SHRSearchViewItem>
            val selectedItemsArray = selectedItems.toTypedArray()
            // For example, items A (ticked) and B (unticked) give the array [A, B] and the ids
            // [A.id].
            val selectedItemsIds = selectedItems.filter { it.isSelected }.map { it.id }.toTypedArray()
            val employeeId = argsLazy.employeeId
            val directions = ActionDocumentUploadStepTwoSharedWithFragmentToSHRSearchableSelectableFragment(
                selectedItemsArray,
                employeeId,
                selectedItemsIds
            )
            findNavController().navigate(directions)
        }
    }

    companion object {

        /**
         * Bundles without the list key are ignored, so no selection update happens for them.
         */
        fun handleMultiSelectResult(fragment: DocumentUploadStepTwoSharedWithFragment, requestKey: String, bundle: Bundle) {
            if (bundle.containsKey("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY")) {
                // On API 33 and above the typed getter is used, and older releases fall back to
                // the untyped getter.
                val selectedItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelableArrayList("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY", SHRSearchViewItem::class.java)
                } else {
                    bundle.getParcelableArrayList("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY")
                }
                // The list is passed on exactly as returned, which can be null.
                fragment.viewModel.updateSelection(selectedItems)
            }
        }
    }
}
