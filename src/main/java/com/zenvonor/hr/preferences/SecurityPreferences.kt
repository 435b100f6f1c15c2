package com.zenvonor.hr.preferences

import android.content.SharedPreferences

/**
 * Provides access to the list of security features available for this user.
 */
class SecurityPreferences(preferences: SharedPreferences) {

    /**
     * Value to indicate if the use has security verification available for this user.
     */
    var securityAvailability: Boolean by PreferenceProperty(
        "gfdsgfdgsdfh",
        preferences::getBoolean,
        false,
        preferences.edit()::putBoolean
    )

    /**
     * Value to indicate if the use has security verification enabled for this user.
     */
    var isSecurityStatusEnabled: Int by PreferenceProperty(
        "fdslijofsjifkjnd",
        preferences::getInt,
        0,
        preferences.edit()::putInt
    )

    /**
     * Time stamp value that indicates if the use has paused the security
     */
    var pauseTimestamp: Long by PreferenceProperty(
        "fgdsufshio",
        preferences::getLong,
        0L,
        preferences.edit()::putLong
    )

    /**
     * Each delegate above takes its own editor from preferences.edit() once, at construction,
     * because a bound reference evaluates its receiver right away; writes go through that editor.
     */
    init {
        // An editor is opened here without being used.
        preferences.edit()
    }

}
