/*
 * Shows the expense history list as a Compose screen: it hides the toolbar and returns a view
 * themed by AppTheme that renders ExpenseHistoryContent for this fragment, whose view model Koin
 * supplies.
 */
package com.zenvonor.hr.expenses.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose

import app.compose.lambdas2.ExpenseHistoryContent
import com.zenvonor.hr.ui.theme.AppTheme

import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpenseHistoryListFragment : BaseFragmentMigrationToCompose<ExpensesHistoryViewModel>() {

    override val viewModel: ExpensesHistoryViewModel by viewModel()

    /**
     * Nothing is observed here; the composable content reads the view model through the fragment.
     */
    override fun setObservers() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            ExpenseHistoryContent(this).Content()
        }
    }
}
