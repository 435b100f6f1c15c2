/*
 * Shows an employee's document categories as a Compose list and sends taps on a category or the
 * add button to other screens. The view model is created with this screen's navigation args, and
 * its data and isRefreshing flows drive what the list shows. Every destination is given the
 * employeeId and documentType read from those same args.
 */
package com.zenvonor.hr.employeeprofile.documents.categories

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.announcements.details.AnnouncementsDetailsComposables
import com.zenvonor.hr.ui.theme.setupCompose
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.views.BaseViewModel
import navigation.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentsCategoriesFragment : BaseFragmentMigrationToCompose<DocumentsCategoriesViewModel>() {

    private val navArgs by navArgs<DocumentsCategoriesFragmentArgs>()
    /**
     * Koin resolves the view model lazily and hands it the navArgs, so both come from the
     * arguments this fragment was opened with.
     */
    private val viewModel by viewModel<DocumentsCategoriesViewModel> { parametersOf(navArgs) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prepareView()
        return setupCompose(getAppTheme()) {
            val categories by viewModel.data.collectAsState()
            val isRefreshing by viewModel.isRefreshing.collectAsState()
            // Created outside the list content so the scroll position survives recomposition when
            // data or refreshing state changes.
            val listState = rememberLazyListState()
            // PerformCompose gets two lambdas: one renders a message inside HRoot under the
            // categories title, the other receives the loaded categories.
            categories.PerformCompose({ message -> AnnouncementsDetailsComposables.HRoot(R.string.categories, message) }) {
                DocumentsCategoriesList(
                    categories = it,
                    onCategorySelected = { item ->
                        navigate(
                            DocumentCategorySelection(
                                categoryId = item.id,
                                employeeId = navArgs.employeeId,
                                documentType = navArgs.documentType
                            )
                        )
                    },
                    listState = listState,
                    onAddDocument = {
                        Analytics.track("documents_addDocument_tap")
                        navigate(
                            AddDocumentRequest(
                                employeeId = navArgs.employeeId,
                                documentType = navArgs.documentType,
                            )
                        )
                    },
                    onNavigateBack = {
                        findNavController().navigateUp()
                    },
                    isRefreshing = isRefreshing,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is requested on every resume, so the list reloads when the user comes back from a
        // category or from adding a document.
        viewModel.getData()
    }

    /**
     * Left empty, so this screen adds no handling of its own when no data is loaded.
     */
    override fun onNoDataLoaded() {
    }

    override fun getViewModel(): BaseViewModel = viewModel
}
