/*
 * Names the four personal-information view sections, each carrying its title's string resource id.
 * OTHER uses the same title resource as ADDITIONAL_INFORMATION in EditPersonalSections.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.annotation.StringRes
import com.zenvonor.hr.R

enum class Sections(@StringRes val titleResId: Int) {
    DETAILS(R.string.profile_personal_details),
    PERSONAL_ADDRESS(R.string.profile_address_details),
    PERSONAL_CONTACT_DETAILS(R.string.profile_contact_details),
    OTHER(R.string.employee_additional_information)
}
