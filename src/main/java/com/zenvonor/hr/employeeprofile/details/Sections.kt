/*
 * Four profile sections, each holding the string resource id of its title.
 */
package com.zenvonor.hr.employeeprofile.details

import com.zenvonor.hr.R

enum class Sections(val titleRes: Int) {
    DETAILS(R.string.details),
    POSITION(R.string.employee_position),
    EMPLOYMENT(R.string.employee_employment),
    OTHER(R.string.employee_other);
}
