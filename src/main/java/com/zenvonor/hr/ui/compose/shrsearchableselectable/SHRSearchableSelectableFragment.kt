package com.zenvonor.hr.ui.compose.shrsearchableselectable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import androidx.navigation.fragment.navArgs
import app.compose.utils.createComposeView
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import navargs.SHRSearchableSelectableFragmentArgs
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
     * requestType in these arguments chooses the result bundle key below.
     */
    private val args by navArgs<SHRSearchableSelectableFragmentArgs>()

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

        return createComposeView(themeProvider = themeProvider) {
            SHRSearchableSelectableContent(fragment = this)
        }
    }

    /**
     * Every single selection uses the same request key, and only the bundle key depends on
     * requestType. Any value other than "category" or "selectEmployee" falls back to the document
     * type key.
     */
    internal fun handleSingleSelectionItemClicked(item: SHRSearchViewItem) {
        if (args.requestType == "category") {
            setFragmentResult(
                "SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST",
                bundleOf("SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST_KEY" to item)
            )
        } else if (args.requestType == "selectEmployee") {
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
}
