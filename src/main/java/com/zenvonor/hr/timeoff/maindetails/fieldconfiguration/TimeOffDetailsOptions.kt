package com.zenvonor.hr.timeoff.maindetails.fieldconfiguration

/**
 * The fields of the time-off details step. A field's id is its constant's name (the screen reads
 * results back with valueOf(fieldId)). The plain names are the single-day (mandatory) step's
 * fields, the OPTIONAL_ ones the multi-day step's, and the MANDATORY_ ones the keys of the
 * mandatory-fields configuration.
 */
enum class TimeOffDetailsOptions {
    DETAILS,
    ATTACHMENTS,
    REPLACEMENT,
    ADDITIONAL_FIELDS,
    TIME_OFF_DETAILS,
    IRREGULAR_TIMES,
    OPTIONAL_DETAILS,
    OPTIONAL_ATTACHMENTS,
    OPTIONAL_REPLACEMENT,
    OPTIONAL_ADDITIONAL_FIELDS,
    MANDATORY_DETAILS,
    MANDATORY_ATTACHMENTS,
    MANDATORY_REPLACEMENT,
    MANDATORY_ADDITIONAL_FIELDS,
    MANDATORY_TIME_OFF,
    MANDATORY_DATES,
    MANDATORY_IRREGULAR_TIMES,
}
