package com.zenvonor.hr.ui.navigation

import hosting.HostFragment
import navhost.LifecycleBinder

class CustomNavHostFragment : HostFragment() {

    override fun onCreateBinder(binder: LifecycleBinder) {
        // Base setup runs before the extra navigator is added.
        super.onCreateBinder(binder)
        // A detached fragment has no context, so no navigator is added.
        context?.let {
            binder.controller.navigators.add(
                ChromeCustomTabsNavigator(
                    /* context = */ it,
                )
            )
        }
    }

}
