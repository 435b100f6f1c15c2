/*
 * Four privacy statuses with no extra data; ordinals run from 0 to 3.
 */
package com.zenvonor.hr.privacy

enum class PrivacyStatus {
    NEW,
    UPDATE,
    ACCEPTED,
    UNDEFINED
}
