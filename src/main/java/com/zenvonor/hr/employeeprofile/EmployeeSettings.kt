/*
 * Six constants naming employee profile settings entries, from PAY_SLIP through LOG_OUT.
 */
package com.zenvonor.hr.employeeprofile

enum class EmployeeSettings {
    PAY_SLIP,
    PRIVACY_SETTING,
    NOTIFICATION,
    SWIPE_BEHAVIOUR,
    CHANGE_LANGUAGE,
    LOG_OUT
}
