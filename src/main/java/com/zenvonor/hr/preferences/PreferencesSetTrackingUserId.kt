/*
 * Singleton zero-argument function; calling it has no effect and returns Unit.
 */
package com.zenvonor.hr.preferences

object PreferencesSetTrackingUserId : () -> Unit {
    override fun invoke() {
        // No-op callback.
    }
}
