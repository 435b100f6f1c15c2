/*
 * Reads the splash screen's optional subdomain argument from a navigation Bundle.
 */
package app.splash

import android.os.Bundle
import androidx.navigation.NavArgs

data class SplashFragmentArgs(
    val subdomain: String? = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : SplashFragmentArgs {
            bundle.classLoader = SplashFragmentArgs::class.java.classLoader
            val subdomain : String?
            subdomain = if (bundle.containsKey("subdomain")) {
                bundle.getString("subdomain")
            } else {
                ""
            }
            return SplashFragmentArgs(subdomain)
        }
    }
}
