/*
 * Shows the emergency contact details screen in Compose and feeds it a contact that arrives as a
 * fragment result. A result under SELECTED_CONTACT_REQUEST carries the contact, which is written
 * into the view model's emergencyContacts, and the screen reads that same view model.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.ui.theme.AppTheme
import app.emergencycontacts.ui.EmergencyContactsViewModel
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EmployeeProfileEmergencyContactDetailsFragment : BaseFragmentMigrationToCompose<EmergencyContactsViewModel>() {

    /**
     * The view model is created on first use without locking, so it must only be touched from the
     * main thread.
     */
    override val viewModel: EmergencyContactsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<EmergencyContactsViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        setFragmentResultListener("SELECTED_CONTACT_REQUEST") { _, bundle ->
            val selectedContact: EmployeeEmergencyContactsFieldsModel? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("SELECTED_CONTACT", EmployeeEmergencyContactsFieldsModel::class.java)
                } else {
                    bundle.get("SELECTED_CONTACT") as? EmployeeEmergencyContactsFieldsModel
                }
            // A missing contact leaves the view model unchanged.
            selectedContact?.let { contact ->
                viewModel.emergencyContacts.setValue(contact)
            }
        }
        return AppTheme.createComposeView(this, themeProvider) {
            EmergencyContactDetailsScreen(
                navController = findNavController(),
                viewModel = viewModel
            )
        }
    }

    override fun setObservers() {

    }
}
