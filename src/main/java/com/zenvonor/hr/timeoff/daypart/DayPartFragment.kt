/*
 * Hosts the day-part picker as a Compose screen. Koin builds its view model from this fragment's
 * navigation arguments, and the screen reaches that view model through an arguments provider that
 * wraps this fragment.
 */
package com.zenvonor.hr.timeoff.daypart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.timeoff.viewmodel.DayPartArgumentsProvider
import app.timeoff.viewmodel.DayPartFragmentArgs
import app.timeoff.viewmodel.TimeOffDayPartViewModel
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DayPartFragment : BaseFragmentMigrationToCompose<TimeOffDayPartViewModel>() {

    override fun setObservers() {}

    /**
     * Declared after setObservers, but both properties are lazy delegates, so their declaration
     * order does not matter.
     */
    private val args by navArgs<DayPartFragmentArgs>()
    override val viewModel by viewModel<TimeOffDayPartViewModel> { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Unlike the calendar fragment, this one leaves the toolbar visible.
        return AppTheme.createComposeView(this, themeProvider) {
            DayPickerScreen(
                argumentsProvider = DayPartArgumentsProvider(this, 1)
            )
        }
    }
}
