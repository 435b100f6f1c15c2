/*
 * Four approval states that a workday's timesheet can have.
 */
package com.zenvonor.hr.timesheets.model

enum class WorkdayStatusModel {
    APPROVED,
    UNSUBMITTED,
    AWAITING_APPROVAL,
    CANCELLED
}
