package com.zenvonor.hr.ui.compose.shrsearchableselectable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Searchable list in single or multi selection mode.
 *
 * The selection is returned to the caller through fragment results, after which the fragment
 * pops itself from the back stack.
 */
internal class SHRSearchableSelectableFragment :
    BaseFragmentMigrationToCompose<SHRSearchableSelectableViewModel>() {

    /**
     * screenName in these arguments chooses the result bundle key below.
     */
    internal val args by navArgs<SHRSearchableSelectableFragmentArgs>()

    /**
     * The navigation arguments are passed as parameters when the view model is created.
     */
    override val viewModel: SHRSearchableSelectableViewModel by viewModel {
        parametersOf(args)
    }

    override fun setObservers() {
        // need to override this function.
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        hideToolbar()

        return AppTheme.createComposeView(this, themeProvider) {
            SHRSearchableSelectableContent()
        }
    }

    /**
     * Every single selection uses the same request key, and only the bundle key depends on
     * screenName. Any value other than "category" or "selectEmployee" falls back to the document
     * type key.
     */
    internal fun handleSingleSelectionItemClicked(item: SHRSearchViewItem) {
        if (args.screenName == "category") {
            setFragmentResult(
                "SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST",
                bundleOf("SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST_KEY" to item)
            )
        } else if (args.screenName == "selectEmployee") {
            setFragmentResult(
                "SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST",
                bundleOf("EMPLOYEE_SELECTED_REQUEST_KEY" to item)
            )
        } else {
            setFragmentResult(
                "SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST",
                bundleOf("DOCUMENT_TYPE_REQUEST_KEY" to item)
            )
        }
        // The result is set before popping, so the caller can read it once it is back on screen.
        findNavController(this).popBackStack()
    }

    /**
     * Sends the whole list under one key, then leaves the screen the same way as single selection.
     */
    internal fun handleMultiSelectResult(results: List<*>) {
        setFragmentResult(
            "SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST",
            bundleOf("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY" to results)
        )
        findNavController(this).popBackStack()
    }

    /** The view's single-choice result (a tapped item). */
    internal fun navigateWithResult(item: SHRSearchViewItem?) {
        if (item != null) handleSingleSelectionItemClicked(item) else findNavController(this).popBackStack()
    }

    /** The view's multiple-choice result (the items picked). */
    internal fun navigateWithResults(items: List<SHRSearchViewItem>) = handleMultiSelectResult(ArrayList(items))
}
