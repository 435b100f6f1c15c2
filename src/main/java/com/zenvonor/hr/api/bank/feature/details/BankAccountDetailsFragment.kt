/*
 * Shows one bank account's details in a Compose screen with a close toolbar. The account arrives
 * through navigation arguments and is handed to the Koin-built BankAccountDetailsViewModel. Its
 * bankAccount and selectedConfiguration feed BankAccountDetailsContent, and messages that content
 * passes back appear as a success toast at the top.
 */
package com.zenvonor.hr.api.bank.feature.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.api.bank.feature.details.ui.BankAccountDetailsContent
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.utils.ComposeUtils.Companion.getThemeColors
import com.zenvonor.hr.ui.compose.ComposeComponents

class BankAccountDetailsFragment : BaseFragmentMigrationToCompose<BankAccountDetailsViewModel>() {

  val navArgs by navArgs<BankAccountDetailsFragmentArgs>()

  override val viewModel: BankAccountDetailsViewModel by viewModel { viewModelParameters() }

  /**
   * Reads navArgs when the view model is first created, so the fragment must be launched with a
   * bankAccount argument.
   */
  private fun viewModelParameters() = parametersOf(navArgs.bankAccount) // View model params

  /**
   * There is nothing to observe, because the composable reads the view model's properties
   * directly.
   */
  override fun setObservers() {
    // no-op
  }

  @Composable
  private fun composeScreen() = ComposeComponents.ToolBar(

    // UI
    title = { actionsTitleContent() },
    content = { bankAccountDetailsContent() },
    navigationIcon = { closeButtonContent() },

    // On Click
    onNavigationClick = { navigateBack() },

    // Style
    backgroundColor = getThemeColors().contentVisibility,
  )

  /**
   * Bank account details shown in the body of the bottom sheet.
   */
  @Composable
  private fun bankAccountDetailsContent() = BankAccountDetailsContent(viewModel.bankAccount, viewModel.selectedConfiguration) {
    showSuccessMessage(it)
  }

  /**
   * Show success message as a toast at the top.
   */
  private fun showSuccessMessage(message: String) {
    showToast(type = CustomToastView.Type.SUCCESS, align = CustomToastView.Align.TOP, message = message)
  }

  private fun navigateBack() {
    // Pops this destination off the back stack; the toolbar's navigation icon triggers it.
    findNavController().navigateUp()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Hides the base fragment's toolbar, since composeScreen draws its own.
    hideToolbar() // to hide toolbar
    return AppTheme.createComposeView(this, themeProvider) {
      composeScreen()
    }
  }
}
