/*
 * Six constants naming my-account entries, from EMPLOYEE_DETAILS to WORK_ZONE.
 */
package com.zenvonor.hr.employeeprofile

enum class MyAccountItems {
    EMPLOYEE_DETAILS,
    PERSONAL_DETAILS,
    BANK_ACCOUNTS,
    EMERGENCY_CONTACTS,
    DOCUMENTS,
    WORK_ZONE,
}
