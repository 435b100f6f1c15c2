/*
 * Edit sections, each holding the string resource id of its label.
 */
package com.zenvonor.hr.employeeprofile.details

import com.zenvonor.hr.R

enum class EditDetailsSections(val labelRes: Int) {
    DETAILS(R.string.edit_employment_details),
    POSITION(R.string.employee_details_edit_position),
    EMPLOYMENT(R.string.employee_details_edit_employement),
    ADDITIONAL(R.string.employee_additional_information),
    /**
     * OTHER uses the same label string as Sections.OTHER.
     */
    OTHER(R.string.employee_other);
}
