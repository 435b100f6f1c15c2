/*
 * Hosts a Compose screen for the total overtime step of submitting a timesheet inside a navigation
 * fragment. The navigation arguments are handed to Koin as the view model's construction
 * parameter, so they are read when the view model is first created. onCreateView hides the toolbar
 * and returns a themed compose view whose back action pops the navigation stack.
 */
package com.zenvonor.hr.timesheets.submit.totalovertime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.timesheet.ui.TimesheetsSubmitTotalOvertimeFragmentArgs
import app.timesheet.ui.TimesheetsSubmitTotalOvertimeScreen
import app.timesheet.ui.TimesheetsSubmitTotalOvertimeViewModel

class TimesheetsSubmitTotalOvertimeFragment :
	BaseFragmentMigrationToCompose<TimesheetsSubmitTotalOvertimeViewModel>() {

	private val args: TimesheetsSubmitTotalOvertimeFragmentArgs by navArgs()

	override val viewModel:
			TimesheetsSubmitTotalOvertimeViewModel by viewModel {
		// navArgs reads the fragment's arguments bundle here, so the view model can only be
		// created once the fragment has its arguments.
		parametersOf(args)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		hideToolbar()
		return AppTheme.createComposeView(this, themeProvider) {
			TimesheetsSubmitTotalOvertimeScreen(viewModel) { findNavController().navigateUp() }
		}
	}

	/**
	 * Nothing is observed here because the composable is handed the view model itself.
	 */
	override fun setObservers() {
	}
}
