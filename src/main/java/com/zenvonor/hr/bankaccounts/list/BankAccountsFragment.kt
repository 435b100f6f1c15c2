/*
 * Hosts the Compose bank account list in a fragment. Its view model receives the requestParams
 * navigation argument, and onCreateView runs prepareView before it returns BankAccountsView
 * composed for that view model.
 */
package com.zenvonor.hr.bankaccounts.list

import bankaccountlist.BankAccountsArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import kotlin.collections.b_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BankAccountsFragment : BaseFragmentMigrationToCompose<BankAccountsViewModel>() {

    private val navArgs: BankAccountsArgs by navArgs()

    /**
     * navArgs is read lazily here, on first access to viewModel, so the fragment must already
     * carry its arguments.
     */
    override val viewModel: BankAccountsViewModel by viewModel(
        parameters = { parametersOf(navArgs.requestParams) },
    )

    override fun onViewSetup() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        prepareView()
        return b_2.C(this, startupTracker) {
            BankAccountsView(viewModel)
        }
    }
}
