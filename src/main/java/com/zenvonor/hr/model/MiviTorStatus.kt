/*
 * Tells whether a feedback item is sent, received or neither.
 */
package com.zenvonor.hr.model

enum class MiviTorStatus {
    SENT,
    RECEIVED,
    NONE
}
