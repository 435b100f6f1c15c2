package com.zenvonor.hr.ui.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Navigator for the graph's `<chrome>` destinations: opens the "url" argument in a Custom Tab
 * (or any browser when no Custom Tabs provider is installed). Nothing is put on the back stack.
 */
@Navigator.Name("chrome")
class ChromeCustomTabsNavigator(
    private val context: Context,
) : Navigator<ChromeCustomTabsNavigator.Destination>() {

    class Destination(navigator: Navigator<out Destination>) : NavDestination(navigator)

    override fun createDestination(): Destination = Destination(this)

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Extras?,
    ): NavDestination? {
        val url = args?.getString("url") ?: return null
        val uri = Uri.parse(url)
        val intent = CustomTabsIntent.Builder().build().intent.apply {
            data = uri
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return null
    }

    override fun popBackStack(): Boolean = true
}
