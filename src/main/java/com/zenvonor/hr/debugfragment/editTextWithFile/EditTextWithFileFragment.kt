/*
 * Fragment that hosts the debug editor screen in a Compose view under the app theme. Koin supplies
 * the view model and the theme settings.
 */
package com.zenvonor.hr.debugfragment.editTextWithFile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.theme.ThemeSettings
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditTextWithFileFragment :
    BaseFragmentMigrationToCompose<EditTextFragmentWithFileViewModel>() {

    override val viewModel: EditTextFragmentWithFileViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Koin resolves the theme settings lazily through the local delegate, on first read.
        val themeProvider: ThemeSettings by inject()
        // The toolbar is hidden before the compose view is built.
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            EditTextWithFileScreen()
        }
    }

    /**
     * Left empty; the Compose content does its own state reading.
     */
    override fun setObservers() {
    }
}
