/*
 * Hosts the expense detail screen. A Koin-built view model receives the navigation arguments, and
 * onCreateView returns a themed Compose view that draws ExpenseDetailContent for this fragment,
 * after registering a listener for the refresh request key.
 */
package com.zenvonor.hr.expenses.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import app.expense.details.ExpenseDetailFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExpenseDetailInformationFragment : BaseFragmentMigrationToCompose<ExpensesDetailsViewModel>() {

    private val args: ExpenseDetailFragmentArgs by navArgs()

    /**
     * args is a lazy delegate, so the navigation arguments are read only when the view model is
     * first created.
     */
    override val viewModel: ExpensesDetailsViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        setFragmentResultListener("REFRESH_EXPENSE_DETAILS_REQUEST") { _, bundle ->
            val status = bundle.getString("REFRESH_EXPENSE_DETAILS")
        }

        // The fragment itself is passed in so the content can reach its view model and
        // viewLifecycleOwner.
        return AppTheme.createComposeView(this, themeProvider) {
            ExpenseDetailContent(this@ExpenseDetailInformationFragment)
        }
    }

    override fun setObservers() {

    }


}
