/*
 * Describes navigation from the splash screen to the welcome screen, carrying the nullable
 * subdomain under the "subdomain" key.
 */
package app.splash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionSplashFragmentToWelcomeFragment(
    val subdomain: String?
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_splashFragment_to_welcomeFragment

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read.
            val result = Bundle()
            result.putString("subdomain", this.subdomain)
            return result
        }
}
