/*
 * Three logout kinds: session, manual and preferences-inconsistency logout.
 */
package com.zenvonor.hr.accountswitching

enum class LogoutType {
    SESSION_LOGOUT,
    MANUAL_LOGOUT,
    PREFERENCES_INCONSISTENCY_LOGOUT
}
