/*
 * Names the six info card fields that InfoCardFieldModel gives localized labels.
 */
package com.zenvonor.hr.model

enum class InfoCardStatusModel {
    DIRECT_MANAGER,
    WORK_START_DATE,
    LOCATION,
    WORK_EMAIL,
    WORK_PHONE,
    TEAM
}
