/*
 * Shows one category of an employee's documents in Compose, with state from a
 * DocumentsListViewModel that Koin builds from the navigation arguments. The view collects the
 * model's flows for the list, refresh state, upload button, search query and search selection. It
 * sorts loaded documents newest first and groups them by month before passing them to
 * DocumentsList. Its callbacks open document creation, go to DocumentsNavDirection for the same
 * employee, or open the selected document.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.theme.createComposeView
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import dates.formatDate
import helpers.navigateSafely
import navargs.DocumentCreateArgs
import navargs.DocumentSelectArgs
import navargs.DocumentsListArgs
import navargs.DocumentsNavDirection
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentsListFragment: BaseFragmentMigrationToCompose<DocumentsListViewModel>() {

    /**
     * Read lazily, so the view model factory and every callback see the same parsed arguments.
     */
    val navArgs: DocumentsListArgs by navArgs<DocumentsListArgs>()

    override val viewModel: DocumentsListViewModel by viewModel { parametersOf(navArgs) }

    init {
        // navArgs and findNavController are read only when this lambda runs, not while the
        // fragment is being constructed.
        onNavigate = { findNavController().navigate(DocumentsNavDirection(navArgs.employeeId, navArgs.employeeName)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        prepareView()
        return createComposeView(this, themeSettings()) {
            val documentListState = viewModel.documentsListState.collectAsState()
            // Until each flow emits, the screen shows these starting values: not refreshing,
            // upload button shown, empty query and nothing selected.
            val isRefreshing = viewModel.isRefreshing.collectAsState(initial = false)
            val uploadFabVisible = viewModel.isUploadFabVisible.collectAsState(initial = true)
            val searchQuery = viewModel.searchQuery.collectAsState(initial = "")
            val isSearchItemSelected = viewModel.isSearchItemSelected.collectAsState(initial = false)

            // Example: two documents from one month and one from an earlier month give two groups
            // with the later month first, because groupBy keeps the order in which it first sees
            // each key.
            documentListState.value.PerformCompose(
                onLoading = DocumentsListFragmentLambda1
            ) { documents ->
                // Documents grouped by the month they were created in
                val documentsByMonth = documents
                    .sortedWith(compareByDescending { it.created_at })
                    .groupBy { formatDate(it.created_at, "MMMM yyyy") }
                val state = rememberLazyListState()
                // The arguments are positional, so the order of flags and callbacks must match
                // DocumentsList.
                DocumentsList(
                    documentsByMonth, state, isRefreshing.value, isSearchItemSelected.value,
                    {
                        AnalyticsTracker.logEvent("documentCategory_addDocument_tap")
                        this@DocumentsListFragment.navigateSafely(DocumentCreateArgs(false, null, navArgs.categoryId, navArgs.employeeId, navArgs.employeeName, null, null))
                    },
                    { findNavController().navigate(DocumentsNavDirection(navArgs.employeeId, navArgs.employeeName)) },
                    searchQuery.value,
                    uploadFabVisible.value,
                    { itemSelected ->
                        val categoryId = navArgs.categoryId.toIntOrNull() ?: -1
                        val documentId = itemSelected.id.toInt()
                        // categoryId falls back to -1 when it is not an integer, for example "x"
                        // gives -1.
                        this@DocumentsListFragment.navigateSafely(DocumentSelectArgs(categoryId, documentId, navArgs.employeeId, navArgs.employeeName))
                    }
                )
            }
        }
    }

    /**
     * Nothing to do here, because the whole layout comes from the Compose content in onCreateView.
     */
    override fun setupLayout() = Unit
}
