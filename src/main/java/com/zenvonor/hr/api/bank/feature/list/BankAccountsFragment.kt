/*
 * Shows one employee's bank accounts in a Compose screen hosted by a fragment. The employee id
 * from the navigation arguments goes to the Koin-provided view model. That view model's
 * bankAccounts and isLoading LiveData are observed as Compose state. A spinner is shown while
 * loading, and the account list otherwise. Tapping an account navigates to the details destination
 * with that account in the bundle. The view is built in onCreateView, after the base fragment's
 * toolbar is hidden, since the scaffold supplies its own title and navigation icon.
 */
package com.zenvonor.hr.api.bank.feature.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.api.bank.feature.list.ui.BankAccountsContent
import com.zenvonor.hr.api.responses.BankAccount
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import components.LoadingItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.zenvonor.hr.ui.theme.ThemeSettings
import app.utils.ComposeUtils
import scaffold.AppScaffold

class BankAccountsFragment : BaseFragmentMigrationToCompose<BankAccountsViewModel>() {

    private val args: BankAccountsFragmentArgs by navArgs()

    /**
     * The view model is created lazily, so args is read only on first access to viewModel, once
     * the fragment already holds its arguments.
     */
    override val viewModel: BankAccountsViewModel by viewModel {
        parametersOf(args.employeeId)
    }

    private fun onBankAccountClick(fragment: BankAccountsFragment, item: BankAccount) {
        // The same action and argument as BankAccountsFragmentDirections.actionBankAccountsToDetails
        // (that holder also lists global actions that are out of the build).
        fragment.findNavController().navigate(R.id.action_bank_accounts_to_details, bundleOf("bankAccount" to item))
    }

    private fun navigateUp(fragment: BankAccountsFragment) {
        fragment.findNavController().navigateUp()
    }

    @Composable
    private fun composeContent(fragment: BankAccountsFragment) {
        val bankAccounts by fragment.viewModel.bankAccounts.observeAsState(emptyList())
        // These initial values make the first composition show the spinner with an empty list,
        // before either LiveData emits.
        val isLoading by fragment.viewModel.isLoading.observeAsState(true)
        val themeColors = ComposeUtils.getThemeColors()

        // The elvis and orEmpty fall back to true and an empty list when a LiveData holds null, so
        // a null loading flag keeps the spinner showing.
        AppScaffold(
            title = {
                Text(text = stringResource(R.string.bankAccounts))
            },
            onNavigationIconClick = { navigateUp(fragment) },
            containerColor = themeColors.contentVisibility,
            content = {
                BankAccountsListContent(fragment, isLoading ?: true, bankAccounts.orEmpty())
            },
        )
    }

    @Composable
    private fun BankAccountsListContent(
        fragment: BankAccountsFragment,
        isLoading: Boolean,
        bankAccounts: List<BankAccount>,
    ) {
        if (isLoading) {
            // The padding comes after fillMaxSize, so the spinner is inset 64 dp from every edge
            // of the full area.
            LoadingItem(
                Modifier.fillMaxSize().then(Modifier.padding(64.dp))
            )
        } else {
            BankAccountsContent(
                bankAccounts = bankAccounts,
                onClick = {
                    fragment.onBankAccountClick(fragment, it)
                }
            )
        }
    }

    /**
     * Nothing is observed here because state is read through observeAsState inside the composable.
     */
    override fun setObservers() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // hideToolbar runs before the Compose view is built, and the scaffold below supplies the
        // title bar and back navigation.
        hideToolbar()
        // ThemeSettings is resolved lazily from Koin and handed to the theme wrapper together with
        // the content lambda.
        val themeProvider: ThemeSettings by inject()
        return AppTheme.createComposeView(
            this,
            themeProvider,
            { composeContent(this) }
        )
    }
}
