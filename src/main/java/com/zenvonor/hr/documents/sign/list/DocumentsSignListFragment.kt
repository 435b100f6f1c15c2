/*
 * Hosts the signable-documents list as a Compose screen: it hands its navigation arguments to a
 * Koin-built DocumentsSignListViewModel and renders DocumentsSignListScreen. It also turns the
 * view model's event flow into navigation to a document's details. A tap goes to onDocumentClick,
 * which emits an event, and a LaunchedEffect keyed on that event calls navigateToSignatureStatus.
 */
package com.zenvonor.hr.documents.sign.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.theme.AppTheme
import app.documents2.DocumentsSignListFragmentArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentsSignListFragment : BaseFragmentMigrationToCompose<DocumentsSignListViewModel>() {

    private val argsLazy = navArgs<DocumentsSignListFragmentArgs>()
    val args: DocumentsSignListFragmentArgs
        get() = argsLazy.value

    /**
     * parametersOf(args) supplies the navigation arguments as the view model's args constructor
     * parameter, so the arguments must be readable when viewModel is first accessed.
     */
    override val viewModel: DocumentsSignListViewModel by viewModel {
        parametersOf(args)
    }

    init {
        backAction = { findNavController().popBackStack() }
    }


    override fun setObservers() {
    }

    /** The list is loaded when the view model is made; coming back to it loads it again. */
    private var resumedOnce = false

    override fun onResume() {
        super.onResume()
        // Skipping the first resume avoids a second request right after the load that the view
        // model's init already started.
        if (resumedOnce) viewModel.loadDocuments()
        resumedOnce = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            val navigateToStatusPageEvent = viewModel.events.collectAsState()
            // Restarts whenever the collected event value changes, handing each new value to
            // navigateToSignatureStatus.
            LaunchedEffect(navigateToStatusPageEvent.value) {
                navigateToSignatureStatus(navigateToStatusPageEvent, this@DocumentsSignListFragment)
            }
            DocumentsSignListScreen(viewModel) { document -> viewModel.onDocumentClick(document) }
        }
    }
}
