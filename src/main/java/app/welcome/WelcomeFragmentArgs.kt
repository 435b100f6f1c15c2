/*
 * Reads the welcome screen's navigation arguments from a Bundle; a missing subdomain key and a
 * stored null both give a null subdomain.
 */
package app.welcome

import android.os.Bundle
import androidx.navigation.NavArgs

data class WelcomeFragmentArgs(
    val subdomain: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelcomeFragmentArgs {
            bundle.classLoader = WelcomeFragmentArgs::class.java.classLoader
            return WelcomeFragmentArgs(
                if (bundle.containsKey("subdomain"))
                    bundle.getString("subdomain")
                else
                    null
            )
        }
    }
}
