/*
 * Runs step two of a document upload, where the user picks who a document is shared with, as a
 * Compose view inside a fragment. The view collects option, selection and two acceptance states
 * from the view model. When either acceptance state turns accepted, a LaunchedEffect first resets
 * it to not accepted, then either opens the global search view or returns the option to the
 * previous screen and pops back. Search view results come back through a fragment result listener
 * and go to onMultiSelectResult.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

import acceptance.AcceptanceState
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.theme.createThemedComposeView
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import navigation.SearchViewDirections
import navigation.SharedWithArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentUploadStepTwoSharedWithFragment : BaseFragmentMigrationToCompose<DocumentUploadStepTwoSharedWithViewModel>() {

    private val navArgs by navArgs<SharedWithArgs>()

    /**
     * Koin builds the view model with the navigation arguments as its parameter.
     */
    override val viewModel: DocumentUploadStepTwoSharedWithViewModel by viewModel { parametersOf(navArgs) }

    override fun onComposeReady() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        prepareComposeView()
        return createThemedComposeView(provideThemeSettings()) {
            val options by viewModel.options.collectAsState()
            val selectedOption by viewModel.selectedOption.collectAsState()
            val acceptanceViewEmployees by viewModel.viewEmployeesAcceptance.collectAsState()
            val acceptanceOption by viewModel.optionAcceptance.collectAsState()

            // Keyed on the state, so the block runs again each time a new AcceptanceState is
            // assigned.
            LaunchedEffect(acceptanceViewEmployees) {
                acceptanceViewEmployees
                    .takeIf { it.accepted }
                    ?.also {
                        // The state is reset before navigating, so coming back to this screen does
                        // not open the search view again; `it` still holds the accepted state with
                        // its payload.
                        viewModel.viewEmployeesAcceptance.value = AcceptanceState(viewModel.employees.value, false)
                    }
                    ?.also {
                        // The last array holds the ids of items already marked selected: items a
                        // (selected) and b (not) give ["a"].
                        findNavController().navigate(
                            SearchViewDirections.actionGlobalSHRSearchViewFragment(
                                it.payload.toTypedArray(),
                                true,
                                true,
                                true,
                                navArgs.selectedIds,
                                null,
                                null,
                                it.payload.filter { item -> item.selected }.map { item -> item.id }.toTypedArray(),
                                true,
                            )
                        )
                    }
            }

            LaunchedEffect(acceptanceOption) {
                acceptanceOption
                    .takeIf { it.accepted }
                    ?.also {
                        // Reset as above, so the result is sent and the screen popped only once
                        // per click.
                        viewModel.optionAcceptance.value = AcceptanceState(viewModel.selectedOption.value, false)
                    }
                    ?.also {
                        // The payload is the option that was current when the click set the state,
                        // not the value read now.
                        setFragmentResult(
                            "STEP_TWO_OPTION_SELECTED_REQUEST",
                            bundleOf("STEP_TWO_OPTION_SELECTED" to it.payload)
                        )
                        findNavController().navigateUp()
                    }
            }

            // Registered on every recomposition; each call replaces the earlier listener for the
            // same request key.
            setFragmentResultListener("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST") { _, bundle ->
                bundle
                    .takeIf { it.containsKey("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY") }
                    ?.also {
                        viewModel.onMultiSelectResult(
                            if (Build.VERSION.SDK_INT >= 33) {
                                it.getParcelableArrayList(
                                    "SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY",
                                    SHRSearchViewItem::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                it.getParcelableArrayList<SHRSearchViewItem>("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY")
                            }
                        )
                    }
            }

            // The click callbacks only set acceptance states to accepted; the effects above do the
            // navigation.
            SharedWithOptionSelector(
                options = options,
                selected = selectedOption,
                onEmployeesClick = {
                    viewModel.optionAcceptance.value = AcceptanceState(viewModel.selectedOption.value, true)
                },
                onOptionSelected = viewModel::onSelectedOption,
                onAllEmployeesClick = {
                    viewModel.viewEmployeesAcceptance.value = AcceptanceState(viewModel.employees.value, true)
                },
            )
        }
    }
}
