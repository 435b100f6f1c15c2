/*
 * Defines the notification categories as named constants, with some categories split into separate
 * entries for deletion, signing, cancellation, approval or mentions.
 */
package com.zenvonor.hr.notifications

enum class NotificationType {
    DOCUMENTS,
    DOCUMENTS_SHARE_ADDED_EDITED,
    DOCUMENTS_DELETED,
    DOCUMENTS_SIGN,
    EXPENSE,
    FEEDBACK,
    GOAL,
    NEW_EXPENSE,
    NEW_TIME_OFF,
    NEW_TIME_OFF_CANCELATION,
    OTHER,
    PAYSLIP,
    P60,
    QUICK_FEEDBACK,
    REPLACEMENT,
    REPLACEMENT_APPROVED_DECLINED,
    FORM,
    SURVEY,
    TIME_OFF,
    TIME_OFF_CANCELATION,
    TIME_OFF_REMINDER,
    TIMESHEETS,
    ANNOUNCEMENT,
    ANNOUNCEMENT_MENTION
}
