/*
 * Five privacy types with no extra data; ordinals run from 0 to 4.
 */
package com.zenvonor.hr.privacy

enum class PrivacyType {
    TRACKING,
    TERMS_OF_USE,
    NOTIFICATION,
    IDENTITY_VERIFICATION,
    UNDEFINED
}
