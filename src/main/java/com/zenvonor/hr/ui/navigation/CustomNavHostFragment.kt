/*
 * Extends the navigation host so its controller can also navigate through a
 * ChromeCustomTabsNavigator. The navigator is added right after the superclass sets up the default
 * navigators.
 */
package com.zenvonor.hr.ui.navigation

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavHostController

class CustomNavHostFragment : NavHostFragment() {

    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)
        // When the fragment has no context yet, the custom navigator is not registered at all.
        context?.let {
            navHostController.navigatorProvider.addNavigator(
                ChromeCustomTabsNavigator(
                    /* context = */ it,
                )
            )
        }
    }

}
