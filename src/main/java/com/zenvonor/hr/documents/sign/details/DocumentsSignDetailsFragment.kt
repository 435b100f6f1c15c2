package com.zenvonor.hr.documents.sign.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import app.compose.utils.ComposeUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import signdetails.DocumentsSignDetailsArgs

class DocumentsSignDetailsFragment :
    BaseFragmentMigrationToCompose<DocumentsSignDetailsViewModel>() {

    val args: DocumentsSignDetailsArgs by navArgs()

    /**
     * Koin passes the nav args to the view model. Because navArgs is lazy, the arguments bundle is
     * read on first access to viewModel.
     */
    private val viewModel: DocumentsSignDetailsViewModel by viewModel { parametersOf(args) }
    private val customToastViewModel: CustomToastViewModel by inject()

    override fun getViewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        // A true refresh flag starts a download. A false value does nothing.
        consumeObserve(viewModel.isRefreshing) {
            if (it) viewModel.downloadDocument()
        }

        // A true flag opens the employee picker for the current user's employeeId, which is empty
        // when the stored user could not be read.
        consumeObserve(viewModel.isSignRequired) {
            if (it) {
                val directions =
                    DocumentsSignDetailsFragmentDirections.actionDocumentsSignDetailsFragmentToDocumentsSignEmployeesFragment(
                        employeeId = viewModel.employeeId
                    )
                navigateTo(directions)
            }
        }

        return ComposeUtils.createComposeView(
            this,
            getThemeProvider()
        ) {
            DocumentsSignDetailsContent(
                args,
                viewModel
            )
        }
    }

    /**
     * Runs each time the screen returns to the foreground, including the first show, so the data
     * is requested again after navigating back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getData()
    }

    override fun setObservers() {
        consumeErrorObserver()
    }
}
