/*
 * With id 0 it passes a String and a Bundle, together with the fragment, to
 * EmployeeProfileEmergencyContactDetailsFragment.onContactSelected; any other id draws
 * EmergencyContactsContent from the view model's emergency contacts and a back action.
 */
package app.emergencycontacts.ui

import android.os.Bundle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import com.zenvonor.hr.employeeprofile.emergencycontacts.EmployeeProfileEmergencyContactDetailsFragment
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel

import app.actions.FragmentLambdas


class EmergencyDetailsLambda(val fragment: EmployeeProfileEmergencyContactDetailsFragment, val id: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?) = when (id) {
        0 -> {
            EmployeeProfileEmergencyContactDetailsFragment.onContactSelected(fragment, p1 as String, p2 as Bundle)
            Unit
        }

        else -> {
            p1 as Composer
            p2 as Int
            // Until the flow emits, an empty EmployeeEmergencyContactsFieldsModel is rendered.
            val observedEmergencyContacts by fragment.viewModel.value.emergencyContacts.collectAsState(EmployeeEmergencyContactsFieldsModel())
            // Keyed on fragment, so the same back action object survives recomposition.
            val onBack = remember(fragment) { FragmentLambdas(fragment, 21) }
            EmergencyContactsContent(
                observedEmergencyContacts,
                onBack
            )
            Unit
        }
    }
}
