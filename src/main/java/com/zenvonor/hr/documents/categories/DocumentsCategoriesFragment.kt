/*
 * Fragment that shows an employee's document categories as a Compose screen. The navigation args
 * go to the view model through Koin parametersOf. The screen reads the view model's
 * categoriesState, employeeName and employeeId. Picking a category navigates to either the sign
 * list or the plain document list, depending on its model type. Data is fetched again on every
 * resume rather than in onCreateView.
 */
package com.zenvonor.hr.documents.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.documents3.ActionDocumentsCategoriesToDocumentsList
import app.documents3.ActionDocumentsCategoriesToDocumentsSignList
import app.documents3.DocumentsCategoriesFragmentArgs
import app.documents3.DocumentsCategoriesViewModel
import com.zenvonor.hr.model.DocumentsCategoryModel
import com.zenvonor.hr.model.DocumentsSignableCategoryModel
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentsCategoriesFragment : BaseFragmentMigrationToCompose<DocumentsCategoriesViewModel>() {
    private val args: DocumentsCategoriesFragmentArgs by navArgs()

    /**
     * The view model is built with the navigation args as its constructor parameter.
     */
    override val viewModel: DocumentsCategoriesViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            // collectAsState recomposes the screen whenever categoriesState gets a new value; null
            // data is shown as an empty list.
            val state by viewModel.categoriesState.collectAsState()
            // The when checks the signable type first, so a signable category always opens the
            // sign list. A category matching neither branch does nothing.
            DocumentsCategoriesScreen(
                title = viewModel.employeeName,
                categories = state.data ?: emptyList(),
                isLoading = state.isLoading,
                onCategorySelected = { category ->
                    when (category) {
                        is DocumentsSignableCategoryModel -> findNavController().navigate(
                            ActionDocumentsCategoriesToDocumentsSignList(category.id, viewModel.employeeId, viewModel.employeeName)
                        )
                        is DocumentsCategoryModel -> findNavController().navigate(
                            ActionDocumentsCategoriesToDocumentsList(category.id, viewModel.employeeId, viewModel.employeeName)
                        )
                    }
                },
            )
        }
    }

    /**
     * Empty; state is collected inside the composition instead.
     */
    override fun setObservers() {
    }

    override fun onResume() {
        super.onResume()
        // Because the fetch runs here, returning to this fragment from a category list reloads the
        // categories and their counts.
        viewModel.getData()
    }
}
