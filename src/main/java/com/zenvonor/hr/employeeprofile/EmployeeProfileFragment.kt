package com.zenvonor.hr.employeeprofile

import app.alarms.TimesheetsDialogClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import app.base.FileUiUtils
import app.bottomsheet.BottomSheetMenuDialog
import app.employeeprofile.actions.ActionClickListener
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import app.ui.compose.AttachmentPickerFile
import app.utils.FragmentExtensions
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.ui.theme.AppTheme
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenvonor.hr.R
import com.zenvonor.hr.settings.SettingsViewModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.employeeprofile.ui.EmployeeProfileContent
import app.employeeprofile.actions.EmployeeProfileFragmentArgs
import app.employeeprofile.actions.EmployeeProfileObserver
import app.employeeprofile.actions.EmployeeProfileProvider
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

class EmployeeProfileFragment : BaseFragmentMigrationToCompose<EmployeeProfileViewModel>() {
	private val args by navArgs<EmployeeProfileFragmentArgs>()
	/** The screen's arguments, as the view model parameter producers read them. */
	val sharedViewModel: Lazy<EmployeeProfileFragmentArgs> get() = lazyOf(args)
	/**
	 * Created on first access without locking, so it relies on being touched only from the main
	 * thread, as lifecycle callbacks are.
	 */
	val settingsViewModel: SettingsViewModel by viewModel {
		parametersOf((requireActivity() as MainActivity).getViewStateHelper())
	}
	override val viewModel: EmployeeProfileViewModel by viewModel {
		parametersOf(args, (requireActivity() as MainActivity).getViewStateHelper())
	}
	/** The settings list's state and events, next to the shared settings view model. */
	val profileSettings: ProfileSettings by lazy(LazyThreadSafetyMode.NONE) {
		ProfileSettings(settingsViewModel, get<EventListener2>(), get<ResultCallback>(), resources)
	}

	var logoutDialog: BottomSheetMenuDialog<CompaniesItemModel>? = null
	private var secondaryCallback: BottomSheetMenuDialog<Any?>? = null
	/**
	 * Unlike the two view models, this one is initialised under a lock, so concurrent first access
	 * yields a single instance.
	 */
	@JvmField
	val events: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, EmployeeProfileProvider(this, 0))

	/** A picked image becomes the new profile photo (AttachmentSelectedCallback uploads it). */
	private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
		if (uri != null) {
			AttachmentSelectedCallback(this).invoke(AttachmentPickerFile(uri))
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		group: ViewGroup?,
		bundle: Bundle?
	): View? {
		// The toolbar is hidden before the Compose view is built, so the screen supplies its own
		// header.
		hideToolbar()
		return AppTheme.createComposeView(
			this,
			themeProvider
			// Screen content (group key 262160958)
		) {
				EmployeeProfileContent(this)
		}
	}

	override fun onDestroyView() {
		// The handler set in onViewCreated holds this fragment; clearing it stops the view model
		// keeping it past the view's lifetime.
		profileSettings.logoutListener = null
		secondaryCallback = null
		logoutDialog = null
		super.onDestroyView()
	}

	override fun onViewCreated(
		view: View,
		bundle: Bundle?
	) {
		// Installed per view, paired with the reset in onDestroyView.
		profileSettings.logoutListener = AccountSwitchHandler(this, 26)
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
		val dialogBuilder = MaterialAlertDialogBuilder(
			requireContext(),
			0
		)
		dialogBuilder.setTitle(R.string.logout_confirmation).setPositiveButton(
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
				with(FileUiUtils) { viewState() }.getText(R.string.logout_confirmation_description_all)
			} else {
				// The leading newline puts the company name on its own line, e.g. args "\nX" and
				// "Y".
				with(FileUiUtils) { viewState() }.getFormattedText(R.string.logout_confirmation_description, "\n$companyName", userName)
			}
		)
		dialogBuilder.show()
	}

	@JvmName("consumeObserveWith")
	private fun <T> consumeObserve(liveData: androidx.lifecycle.LiveData<T>, observer: (T) -> Unit) {
		liveData.consumeObserve(observer)
	}

	/** Back to the screen the profile was opened from. */
	fun navigateBack() {
		FragmentExtensions.navigateUp(this)
	}

	/** Change photo: pick an image; the picked one is uploaded as the profile image. */
	fun pickProfileImage() {
		imagePicker.launch("image/*")
	}

	/** Writes an e-mail to the colleague's work address (ContactActionInvoker kind 0). */
	fun sendEmail(address: String) {
		(events.value as EventListener2).onBundleEnd(null, "collegueProfile_mail_tap")
		runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:$address"))) }
	}

	/** Dials the colleague's work phone (ContactActionInvoker's other kind). */
	fun callPhone(number: String) {
		(events.value as EventListener2).onBundleEnd(null, "collegueProfile_phone_tap")
		runCatching { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))) }
	}

	override fun setObservers() {
		// Resolved once here, so the theme listener and the state collector share one instance.
		val viewModel = viewModel
		registerErrorObserver(EmployeeProfileObserver(
			this,
			0
		))
		consumeObserve(
			profileSettings.logoutCompanies,
			EmployeeProfileObserver(
				this,
				1
			)
		)
		consumeObserve(
			profileSettings.privacyEvent,
			EmployeeProfileObserver(
				this,
				2
			)
		)
		consumeObserve(
			profileSettings.swipeEvent,
			EmployeeProfileObserver(
				this,
				3
			)
		)
		consumeObserve(
			profileSettings.notificationsEvent,
			EmployeeProfileObserver(
				this,
				4
			)
		)
		// The language sheet (SwitchLambda kind 28, on profileSettings.languageEvent).
		consumeObserve(profileSettings.languageEvent, profile.LanguageSheetOpener(this, viewModel))

		// The screen's state flows are collected by its composable content.

		consumeObserve(settingsViewModel.logoutResult, EmployeeProfileObserver(this, 5))
		consumeObserve(settingsViewModel.logoutAccountResult, EmployeeProfileObserver(this, 6))
		registerErrorObserver(EmployeeProfileObserver(this, 7))
	}
}
