package com.zenvonor.hr.privacy

/**
 * Each constant carries a fixed integer code, so reordering constants leaves codes unchanged.
 */
enum class IdentityVerificationStatus(val code: Int) {
    NOT_ENABLE(0),
    ENABLED(1),
    DISABLED(2)
}
