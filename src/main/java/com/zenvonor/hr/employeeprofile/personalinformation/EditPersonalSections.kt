/*
 * Lists the four sections of the personal-information edit flow. Each entry holds the string
 * resource id used as its displayed title.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.annotation.StringRes
import com.zenvonor.hr.R

enum class EditPersonalSections(@StringRes val titleResId: Int) {
    PERSONAL_DETAILS(R.string.profile_edit_personal_details_title),
    PERSONAL_ADDRESS(R.string.profile_edit_adress_title),
    PERSONAL_CONTACT_DETAILS(R.string.profile_edit_contact_title),
    ADDITIONAL_INFORMATION(R.string.employee_additional_information)
}
