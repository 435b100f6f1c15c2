package com.zenvonor.hr.employeeprofile

import accountswitch.AccountSwitchHandler
import app.alarms.TimesheetsDialogClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.fragment.navArgs
import app.base.FileUiUtils
import app.bottomsheet.BottomSheetMenuDialog
import clicklisteners.ActionClickListener
import com.zenvonor.hr.R
import com.zenvonor.hr.settings.SettingsViewModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import composecontent.EmployeeProfileContent
import composeview.createComposeView
import dialogs.AppDialogBuilder
import app.function.SwitchLambda
import app.employeeprofile.actions.EmployeeProfileCallback
import app.employeeprofile.actions.EmployeeProfileFragmentArgs
import app.employeeprofile.actions.EmployeeProfileObserver
import app.employeeprofile.actions.EmployeeProfileProvider
import app.pellefen.ViewModelSupplier
import kotlin.LazyThreadSafetyMode

class EmployeeProfileFragment : BaseFragmentMigrationToCompose<EmployeeProfileViewModel>() {
	private val args by navArgs<EmployeeProfileFragmentArgs>()
	/**
	 * Created on first access without locking, so it relies on being touched only from the main
	 * thread, as lifecycle callbacks are.
	 */
	private val settingsViewModel: SettingsViewModel by lazy(
		LazyThreadSafetyMode.NONE,
		ViewModelSupplier(
			this,
			EmployeeProfileProvider(this, 2),
			EmployeeProfileCallback(this, 0),
			22
		)
	)
	override val viewModel: EmployeeProfileViewModel by lazy(
		LazyThreadSafetyMode.NONE,
		ViewModelSupplier(
			this,
			EmployeeProfileProvider(this, 3),
			EmployeeProfileCallback(this, 1),
			23
		)
	)

	var navigationCallback: BottomSheetMenuDialog? = null
	private var secondaryCallback: BottomSheetMenuDialog? = null
	/**
	 * Unlike the two view models, this one is initialised under a lock, so concurrent first access
	 * yields a single instance.
	 */
	private val helper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, EmployeeProfileProvider(this, 0))

	override fun onCreateView(
		inflater: LayoutInflater,
		group: ViewGroup?,
		bundle: Bundle?
	): View? {
		// The toolbar is hidden before the Compose view is built, so the screen supplies its own
		// header.
		hideToolbar()
		return createComposeView(
			this,
			themeProvider,
			// Screen content wrapped as a tracked composable lambda with its group key
			composableLambdaInstance(
				262160958,
				true,
				EmployeeProfileContent(this, 25)
			)
		)
	}

	override fun onDestroyView() {
		// The handler set in onViewCreated holds this fragment; clearing it stops the view model
		// keeping it past the view's lifetime.
		settingsViewModel.accountSwitchDialog = null
		secondaryCallback = null
		navigationCallback = null
		super.onDestroyView()
	}

	override fun onViewCreated(
		view: View,
		bundle: Bundle?
	) {
		// Installed per view, paired with the reset in onDestroyView.
		settingsViewModel.accountSwitchDialog = AccountSwitchHandler(this, 26)
		super.onViewCreated(
			view,
			bundle
		)
	}

	fun showLogoutDialog(
		companyName: String?,
		userName: String?,
		logoutAction: Function0<Any?>
	) {
		val dialogBuilder = AppDialogBuilder(
			requireContext(),
			0
		)
		dialogBuilder.builder().setTitle(R.string.logout_confirmation).setPositiveButton(
			R.string.logout,
			ActionClickListener(
				logoutAction,
				2
			)
		).setNegativeButton(
			R.string.cancel,
			TimesheetsDialogClickListener(
				1
			)
		)
		dialogBuilder.setMessage(
			if (companyName == null || userName == null) {
				FileUiUtils.composeViewState(this).getString(R.string.logout_confirmation_description_all)
			} else {
				// The leading newline puts the company name on its own line, e.g. args "\nX" and
				// "Y".
				FileUiUtils.composeViewState(this).getFormattedString(R.string.logout_confirmation_description, "\n$companyName", userName)
			}
		)
		dialogBuilder.show()
	}

	override fun setObservers() {
		// Resolved once here, so the theme listener and the state collector share one instance.
		val viewModel = viewModel
		registerErrorObserver(EmployeeProfileObserver(
			this,
			0
		))
		consumeObserve(
			settingsViewModel.loading,
			EmployeeProfileObserver(
				this,
				1
			)
		)
		consumeObserve(
			settingsViewModel.companyName,
			EmployeeProfileObserver(
				this,
				2
			)
		)
		consumeObserve(
			settingsViewModel.companyLogo,
			EmployeeProfileObserver(
				this,
				3
			)
		)
		consumeObserve(
			settingsViewModel.userName,
			EmployeeProfileObserver(
				this,
				4
			)
		)
		consumeObserve(
			settingsViewModel.themeName,
			SwitchLambda(
				28,
				this,
				viewModel
			)
		)

		// Collects UI state only while the fragment is at least STARTED.
		observeLifecycleState(viewModel)

		consumeObserve(settingsViewModel.progressVisibility, EmployeeProfileObserver(this, 5))
		consumeObserve(settingsViewModel.selectedDate, EmployeeProfileObserver(this, 6))
		registerErrorObserver(EmployeeProfileObserver(this, 7))
	}
}
