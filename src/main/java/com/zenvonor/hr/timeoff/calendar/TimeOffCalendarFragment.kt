/*
 * Hosts the time-off calendar as a Compose screen inside a fragment. Navigation arguments are
 * passed to Koin as construction parameters for the view model, and the screen reaches that view
 * model through an arguments provider built on this fragment.
 */
package com.zenvonor.hr.timeoff.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.timeoff.TimeOffCalendarArgumentsProvider
import app.timeoff.TimeOffCalendarFragmentArgs
import app.timeoff.TimeOffViewModel
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TimeOffCalendarFragment: BaseFragmentMigrationToCompose<TimeOffViewModel>() {

    private val args by navArgs<TimeOffCalendarFragmentArgs>()
    /**
     * Both delegates are lazy, so the arguments are first read when the view model is first
     * accessed.
     */
    override val viewModel: TimeOffViewModel by viewModel<TimeOffViewModel> { parametersOf(args) }

    override fun setObservers(){}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            // The provider (kind 1) gives this fragment, whose view model the screen reads.
            TimeOffCalendarScreen(argumentsProvider = TimeOffCalendarArgumentsProvider(this, 1))
        }
    }

}
