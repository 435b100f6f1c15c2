package com.zenvonor.hr.documents.upload.steptwo.requiretoaccept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs
import app.compose.utils.createComposeView
import app.documents.requiretoaccept.RequireToAcceptFragmentArgs
import app.documents.requiretoaccept.RequireToAcceptViewModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RequireToAcceptFragment() : BaseFragmentMigrationToCompose<RequireToAcceptViewModel>() {
    private val args: RequireToAcceptFragmentArgs by navArgs()
    /**
     * Koin passes the navigation args into the view model's constructor.
     */
    override val viewModel: RequireToAcceptViewModel by viewModel { parametersOf(args) }

    /**
     * Nothing to observe here, because navigation is watched inside the composition below.
     */
    override fun setObservers() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()
        return createComposeView(themeProvider) {
            val navigationState = viewModel.navigationState.collectAsState()
            // Keyed on the state value, so the effect runs again each time the navigation state
            // changes.
            LaunchedEffect(navigationState.value) {
                onAcceptanceStateChanged(this@RequireToAcceptFragment, navigationState)
            }
            RequireToAccept(viewModel = viewModel)
        }
    }
}
