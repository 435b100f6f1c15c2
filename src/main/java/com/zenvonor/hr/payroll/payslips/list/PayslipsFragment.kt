/*
 * Hosts the payslip list screen: a Fragment that hides the toolbar and returns a themed Compose
 * view that renders PayslipsContentLambda. Its view model is scoped to this fragment through Koin,
 * not to a navigation graph. Koin creates it with this fragment's navigation arguments.
 */
package com.zenvonor.hr.payroll.payslips.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.theme.ThemeSettings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import en.PayslipsFragmentArgs

class PayslipsFragment : BaseFragmentMigrationToCompose<PayslipsViewModel>() {

    private val args by navArgs<PayslipsFragmentArgs>()
    /**
     * Fragment-scoped, so each PayslipsFragment instance gets its own view model.
     */
    private val viewModelLazy = viewModel<PayslipsViewModel> { parametersOf(args) }
    private val theme: ThemeSettings by inject()

    /**
     * The first read of this property creates the view model.
     */
    override val viewModel: PayslipsViewModel get() = viewModelLazy.value
    override fun setObservers() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) { PayslipsContentLambda() }
    }
}
