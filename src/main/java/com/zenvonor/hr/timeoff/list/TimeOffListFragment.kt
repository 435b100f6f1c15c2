/*
 * Shows the time-off list as a Compose screen whose view model Koin builds without parameters.
 */
package com.zenvonor.hr.timeoff.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel

class TimeOffListFragment : BaseFragmentMigrationToCompose<TimeOffListViewModel>() {

    override val viewModel by viewModel<TimeOffListViewModel>()

    override fun setObservers() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            // The year callback holds this fragment and reads its view model only when a year is
            // picked, so creating the callback here does not force the view model to be built.
            TimeOffScreen(
                argumentsProvider = TimeOffListArgumentsProvider(this),
                onYearSelected = YearChangeHandler(this)
            )
        }
    }
}
