package com.zenvonor.hr.model

/**
 * MiviTorRequestsItemModel.map always sets FEEDBACK_REQUEST, never the other values.
 */
enum class MiviTorType {
    EMPLOYEE_FEEDBACK,
    FEEDBACK_REQUEST,
    NONE
}
