/*
 * Shows the document signature status screen as a Compose view in the app theme, with the toolbar
 * hidden; Koin builds its view model from this fragment's navigation arguments.
 */
package com.zenvonor.hr.documents.sign.signaturestatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.di.DocumentsSignSignatureStatusFragmentArgs
import app.di.DocumentsSignStatusViewModel

class DocumentsSignSignatureStatusFragment : BaseFragmentMigrationToCompose<DocumentsSignStatusViewModel>() {

    /**
     * Read lazily from the fragment's arguments, and its value is handed to the view model's
     * factory below.
     */
    val viewModelDelegate = navArgs<DocumentsSignSignatureStatusFragmentArgs>()

    /**
     * Created on first access, so the fragment's arguments must already be set by then.
     */
    override val viewModel: DocumentsSignStatusViewModel by viewModel {
        parametersOf(viewModelDelegate.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            DocumentsSignSignatureStatusFragmentView()
        }
    }

    override fun setObservers() = Unit
}
