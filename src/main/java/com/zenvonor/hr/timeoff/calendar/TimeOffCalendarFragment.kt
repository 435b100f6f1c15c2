package com.zenvonor.hr.timeoff.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.compose.utils.createComposeView
import app.timeoff.TimeOffCalendarArgumentsProvider
import app.timeoff.TimeOffCalendarFragmentArgs
import app.timeoff.TimeOffViewModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.views.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TimeOffCalendarFragment: BaseFragmentMigrationToCompose<TimeOffViewModel>() {

    private val args by navArgs<TimeOffCalendarFragmentArgs>()
    /**
     * The args are handed to Koin inside the lambda, so they are only read when the view model is
     * first created.
     */
    override val viewModel: BaseViewModel by viewModel<TimeOffViewModel> { parametersOf(args) }

    override fun setObservers(){}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        return createComposeView(themeProvider) {
            // The cast is needed because the viewModel property is declared as BaseViewModel
            // rather than TimeOffViewModel.
            TimeOffCalendarScreen(argumentsProvider = TimeOffCalendarArgumentsProvider(viewModel as TimeOffViewModel))
        }
    }

}
