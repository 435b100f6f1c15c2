/*
 * Shows the time-off policies list as a Compose view inside a fragment. The view model is obtained
 * lazily through Koin, and onCreateView wraps the policies content in the app theme, with this
 * fragment passed to that content.
 */
package com.zenvonor.hr.timeoff.policieslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class PoliciesListFragment : BaseFragmentMigrationToCompose<PoliciesListViewModel>() {
    /**
     * Koin creates or reuses the view model on the first read of viewModel.
     */
    private val viewModelLazy: Lazy<PoliciesListViewModel> = viewModel<PoliciesListViewModel>()
    override val viewModel: PoliciesListViewModel
        get() = viewModelLazy.value

    override fun setObservers() {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AppTheme.createComposeView(this, themeProvider) {
            // The screen's lowered content body, run in this composition.
            PoliciesListContent(this).invoke(currentComposer, 0)
        }
    }
}
