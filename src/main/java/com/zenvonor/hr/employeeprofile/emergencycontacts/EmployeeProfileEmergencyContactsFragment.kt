/*
 * Hosts the employee emergency contacts list as a Compose screen and builds its view model from
 * the navigation arguments.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.theme.AppTheme
import app.emergencycontacts.ui.EmployeeProfileEmergencyContactsFragmentArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class EmployeeProfileEmergencyContactsFragment : BaseFragmentMigrationToCompose<EmployeeProfileEmergencyContactsViewModel>() {

    private val args by navArgs<EmployeeProfileEmergencyContactsFragmentArgs>()

    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Koin passes the navigation arguments as the view model's constructor parameter. They are
        // read from the fragment's arguments on first access, so the view model is created lazily,
        // after those arguments are set.
        getViewModel<EmployeeProfileEmergencyContactsViewModel> { parametersOf(args) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            // The fragment itself is handed to the screen along with the view model.
            EmployeeProfileEmergencyContactsScreen(this, viewModel)
        }
    }

    override fun setObservers() {}
}
