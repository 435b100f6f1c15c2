package com.zenvonor.hr.documents.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.compose.utils.ComposeUtils
import app.documents3.CategoriesFragmentAction
import app.documents3.DocumentsCategoriesFragmentArgs
import app.documents3.DocumentsCategoriesViewModel
import app.theme.ThemeProvider
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentsCategoriesFragment : BaseFragmentMigrationToCompose<DocumentsCategoriesViewModel>() {
    private val args: DocumentsCategoriesFragmentArgs by navArgs()

    /**
     * The view model is built with employeeId from the navigation arguments, so those arguments
     * must be present when viewModel is first accessed.
     */
    override val viewModel: DocumentsCategoriesViewModel by viewModel { parametersOf(args.employeeId) }

    private val injectedThemeProvider: ThemeProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        return ComposeUtils.createComposeView(this, themeProvider) {
            CategoriesFragmentAction()
        }
    }

    override fun setObservers() {
    }

    /**
     * Reloads on every resume, so categories and signable counts refresh after returning from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getData()
    }
}
