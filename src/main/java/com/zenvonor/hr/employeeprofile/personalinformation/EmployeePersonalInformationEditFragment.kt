/*
 * Hosts the personal information edit screen: it builds its view model from the navigation
 * arguments, renders the Compose screen, and reacts to the view model's LiveData. On each view
 * creation it posts the refresh fragment result, loads custom fields once personal details arrive
 * as Success, and navigates up when a save is reported.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import app.employeeprofile2.EmployeePersonalInformationEditFragmentArgs
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.callbacks.EventListener2
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EmployeePersonalInformationEditFragment :
    BaseFragmentMigrationToCompose<EmployeePersonalInformationEditViewModel>() {

    private val args by navArgs<EmployeePersonalInformationEditFragmentArgs>()
    /**
     * Koin passes the navigation arguments to the view model's constructor; the delegate resolves
     * on first access, here through the viewModel override.
     */
    private val editViewModel by viewModel<EmployeePersonalInformationEditViewModel> { parametersOf(args) }
    val eventTracker: Lazy<EventListener2> = inject()

    /**
     * Left empty because the observers are registered in onCreateView with the view lifecycle
     * owner.
     */
    override fun setObservers() {}

    override val viewModel: EmployeePersonalInformationEditViewModel get() = editViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        hideToolbar()

        // Tell the listening screen that personal information needs a refresh
        val bundle = bundleOf(
            "REFRESH_EDIT_PERSONAL" to "REFRESH"
        )
        // Posted on every view creation, before anything is saved, so the refresh result is set
        // even if the user leaves without saving.
        setFragmentResult("REFRESH_EDIT_PERSONAL_REQUEST", bundle)

        viewModel.personalDetails.observe(viewLifecycleOwner, Observer {
            when (it) {
                is EmployeePersonalInfoState.Success -> {
                    viewModel.getUserCustomFieldList(it.data)
                }

                else -> {
                    // nothing to do here
                }
            }
        })

        // Saved: back to the personal information, which reloads on the refresh result above.
        viewModel.saved.observe(viewLifecycleOwner, Observer {
            // Navigates only when the content is true; false or null leaves the screen open.
            if (it.getContentIfNotHandled() == true) findNavController().navigateUp()
        })

        return AppTheme.createComposeView(this, themeProvider) {
            EmployeePersonalInformationEditScreen(
                viewModel = viewModel,
                onNavigationIconClick = { findNavController().navigateUp() },
                onSaveClick = {
                    eventTracker.value.onBundleEnd(null, "personalEdit_save_tap")
                    viewModel.save()
                },
            )
        }
    }
}
