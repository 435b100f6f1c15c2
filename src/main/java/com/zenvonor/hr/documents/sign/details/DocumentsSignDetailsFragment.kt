/*
 * Hosts the sign details screen in a Compose view and connects its view model to navigation. The
 * navigation arguments reach both the view model, as Koin parameters, and the composable content.
 * Data reloads on every resume, a true refresh flag starts a download, and a true sign-required
 * flag pops the back stack.
 */
package com.zenvonor.hr.documents.sign.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import signdetails.DocumentsSignDetailsArgs

class DocumentsSignDetailsFragment :
    BaseFragmentMigrationToCompose<DocumentsSignDetailsViewModel>() {

    val args: DocumentsSignDetailsArgs by navArgs()

    override val viewModel: DocumentsSignDetailsViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        // Each true value starts one download of the current document URL; false values do
        // nothing.
        viewModel.isRefreshing.consumeObserve {
            if (it) viewModel.downloadDocument()
        }

        // A true flag (the document was dismissed or deleted) closes the screen, back to the list
        // it was opened from.
        viewModel.isSignRequired.consumeObserve {
            if (it) {
                // Reset before popping so that a later observation of the same flag does not pop a
                // second time.
                viewModel.isSignRequired.value = false
                findNavController().popBackStack()
            }
        }

        return AppTheme.createComposeView(
            this,
            themeProvider
        ) {
            DocumentsSignDetailsContent(
                args,
                viewModel,
                onNavigate = { destination, arguments -> findNavController().navigate(destination, arguments) },
                onBack = { findNavController().popBackStack() },
            )
        }
    }

    /**
     * Runs on first display and again on each return, so the details reload after a screen opened
     * through onNavigate closes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getData()
    }

    override fun setObservers() {
        consumeErrorObserver()
    }
}
