package com.zenvonor.hr.employeeprofile

import androidx.fragment.app.Fragment

/**
 * Holds the profile fragment for the settings view model while the fragment's view exists
 * (set in onViewCreated, cleared in onDestroyView); the log-out setting reads the fragment from
 * it. kind is the creator's tag (26).
 */
class AccountSwitchHandler(@JvmField val fragment: Fragment, @JvmField val kind: Int)
