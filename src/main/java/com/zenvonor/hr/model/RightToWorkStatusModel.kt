/*
 * States a right-to-work document can have; PERMANENT changes the item's subtitle.
 */
package com.zenvonor.hr.model

enum class RightToWorkStatusModel {
    EXPIRED,
    VALID,
    PERMANENT,
    EMPTY
}
