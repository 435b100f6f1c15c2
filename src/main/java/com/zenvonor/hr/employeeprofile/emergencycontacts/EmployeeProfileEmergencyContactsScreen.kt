package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.emergencycontacts.ui.ContactsSection
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeeEmergencyContactsOptionsModel

/**
 * The emergency contacts list (EmployeeProfileEmergencyContactsFragment): the contacts sorted by
 * name, or the empty state once loaded; a tapped contact is handed to the details screen as the
 * "SELECTED_CONTACT_REQUEST" fragment result (key "SELECTED_CONTACT", as the details screen
 * reads it) and the details screen is opened.
 */
@Composable
fun EmployeeProfileEmergencyContactsScreen(fragment: Fragment, viewModel: EmployeeProfileEmergencyContactsViewModel) {
    val contacts = viewModel.contacts.observeAsState(emptyList())
    val options = viewModel.options.observeAsState(EmployeeEmergencyContactsOptionsModel())
    val isLoading = viewModel.isLoading.observeAsState(true)
    ContactsSection(
        onNavigationIconClick = { fragment.findNavController().navigateUp() },
        contacts = contacts.value,
        optionsModel = options.value,
        isAddAllowed = isLoading.value != true,
        onContactClick = { contact ->
            fragment.setFragmentResult("SELECTED_CONTACT_REQUEST", bundleOf("SELECTED_CONTACT" to contact))
            fragment.findNavController().navigate(R.id.employeeProfileEmergencyContactDetailsFragment)
        },
    )
}
