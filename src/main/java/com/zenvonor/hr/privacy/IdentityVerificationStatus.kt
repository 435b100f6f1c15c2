package com.zenvonor.hr.privacy

/**
 * Each constant carries a fixed integer code, so reordering constants leaves codes unchanged.
 */
enum class IdentityVerificationStatus(val code: Int) {
    NOT_ENABLE(0),
    ENABLED(1),
    DISABLED(2)
}

/** Whether the user has answered the identity-verification choice (enabled or disabled). */
fun IdentityVerificationStatus.isConfigured(): Boolean = this != IdentityVerificationStatus.NOT_ENABLE
