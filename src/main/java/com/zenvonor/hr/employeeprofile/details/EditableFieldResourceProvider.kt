/*
 * Maps an editable field's key to the string resource for its label. When the field has a value it
 * picks the plain label, and when it is empty it picks an add or edit prompt. The class holds no
 * state, so every instance gives the same answers.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Parcelable
import androidx.annotation.StringRes
import com.zenvonor.hr.R
import com.zenvonor.hr.core.IResourceProvider
import kotlinx.parcelize.Parcelize

@Parcelize
class EditableFieldResourceProvider : IResourceProvider, Parcelable {
    @StringRes
    override fun getResourceId(field: String?, hasValue: Boolean): Int {
        // Example: ("title", true) gives employee_title, and ("title", false) gives
        // employee_add_title. Matching is exact and case-sensitive. A null key, an unknown key or
        // any other spelling falls through to generic_error_message instead of throwing, so every
        // call returns some resource id.
        return when (field) {
            "employee_number" -> if (hasValue) R.string.employee_number else R.string.add_employee_number
            "first_name" -> if (hasValue) R.string.employee_first_name else R.string.add_first_name
            "last_name" -> if (hasValue) R.string.employee_last_name else R.string.add_last_name
            "work_start_date" -> if (hasValue) R.string.employee_work_start_date else R.string.add_employee_work_start_date
            "work_email" -> if (hasValue) R.string.employee_work_email else R.string.add_work_email
            "work_phone" -> if (hasValue) R.string.employee_emergency_contacts_work_phone else R.string.add_work_phone
            "skype" -> if (hasValue) R.string.employee_skype else R.string.add_skype
            "linked_in" -> if (hasValue) R.string.employee_linkedin else R.string.add_linkedin
            "location" -> if (hasValue) R.string.employee_location else R.string.employee_location_edit
            "employment_status" -> if (hasValue) R.string.employee_employment_status else R.string.employee_add_employment_status
            "title" -> if (hasValue) R.string.employee_title else R.string.employee_add_title
            "position" -> if (hasValue) R.string.employee_position_current else R.string.employee_add_position
            "team" -> if (hasValue) R.string.employee_team else R.string.employee_add_team
            "direct_manager" -> if (hasValue) R.string.employee_direct_manager else R.string.employee_add_direct_manager
            "driving_licence" -> if (hasValue) R.string.driving_licence_title else R.string.driving_licence_edit_title
            "onboarding_mentor" -> if (hasValue) R.string.onboarding_mentor else R.string.add_onboarding_mentor
            else -> R.string.generic_error_message
        }
    }

}
