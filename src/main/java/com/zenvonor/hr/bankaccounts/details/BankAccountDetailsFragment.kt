/*
 * Hosts the Compose bank account details screen in a fragment. Its view model receives the
 * bankAccount navigation argument, and onCreateView runs prepareView before it returns
 * BankAccountDetailsView composed for that view model.
 */
package com.zenvonor.hr.bankaccounts.details

import bankaccountdetails.BankAccountDetailsArgs
import bankaccountdetails.BankAccountDetailsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import kotlin.collections.b_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BankAccountDetailsFragment : BaseFragmentMigrationToCompose<BankAccountDetailsViewModel>() {

    private val navArgs: BankAccountDetailsArgs by navArgs()

    /**
     * The parameters lambda reads navArgs only when the view model is first resolved, so the
     * fragment's arguments must be set by then.
     */
    override val viewModel: BankAccountDetailsViewModel by viewModel(
        parameters = { parametersOf(navArgs.bankAccount) },
    )

    override fun onViewSetup() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        prepareView()
        return b_2.C(this, startupTracker) {
            BankAccountDetailsView(viewModel)
        }
    }
}
