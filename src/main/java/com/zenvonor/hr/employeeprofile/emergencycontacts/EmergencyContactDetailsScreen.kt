package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavController
import app.emergencycontacts.ui.EmergencyContactsContent
import app.emergencycontacts.ui.EmergencyContactsViewModel
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel

/**
 * One emergency contact (EmployeeProfileEmergencyContactDetailsFragment): the contact the list
 * screen handed over (the view model's emergencyContacts), its name as the title and its field
 * values; back goes up to the list.
 */
@Composable
fun EmergencyContactDetailsScreen(navController: NavController, viewModel: EmergencyContactsViewModel) {
    val contact = viewModel.emergencyContacts.observeAsState(EmployeeEmergencyContactsFieldsModel())
    EmergencyContactsContent(
        emergencyContactsViewData = contact.value,
        onNavigationClick = { navController.navigateUp() },
    )
}
