/*
 * Shows the employees a signed document is shared with, as a list inside a Compose scaffold whose
 * back icon leaves the screen. onCreateView hides the toolbar, reads the list from the fragment
 * arguments and builds a compose view that passes it to SharedWithContent with a navigate-up
 * callback.
 */
package com.zenvonor.hr.documents.sign.sharedwith

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.api.responses.documentssign.SharedWithEmployee
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.ui4.RepositoryViewModel
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.theme.appColors
import org.koin.androidx.viewmodel.ext.android.viewModel
import scaffold.AppScaffold

class DocumentsSignSharedWithFragment :
    BaseFragmentMigrationToCompose<RepositoryViewModel>() {
    override val viewModel: RepositoryViewModel by viewModel()

    override fun setObservers() {
    }

    @Composable
    fun SharedWithContent(
        employees: List<SharedWithEmployee>,
        onNavigationIconClick: () -> Unit
    ) {
        // The title comes from a string resource and the navigation click is passed positionally,
        // so the argument order must match AppScaffold.
        AppScaffold(
            { Text(stringResource(R.string.sign_doc_detail_shared_with)) }, false, 56, appColors().background, null, false, false, null, false,
            onNavigationIconClick, null, null, null
        ) {
            SharedWithEmployeeList(employees)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        // If the arguments or the "share_with" key are missing, the screen shows an empty list.
        val sharedWith = arguments?.let {
            // On API 33 and above the typed getter is used; older versions fall back to the
            // deprecated untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelableArrayList("share_with", SharedWithEmployee::class.java)
            else
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<SharedWithEmployee>("share_with")
        } ?: listOf()

        // themeProvider comes from the base fragment, so the compose view follows the app theme.
        return AppTheme.createComposeView(this, themeProvider) {
            SharedWithContent(
                onNavigationIconClick = { findNavController().navigateUp() },
                employees = sharedWith
            )
        }
    }

}
