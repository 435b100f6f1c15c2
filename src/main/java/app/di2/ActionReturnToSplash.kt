/*
 * Describes a navigation action back to the splash destination with an optional subdomain; a null
 * subdomain is still written under its key.
 */
package app.di2

import android.os.Bundle
import com.zenvonor.hr.R
import androidx.navigation.NavDirections

data class ActionReturnToSplash(
    val subdomain: String?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_return_to_splash

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("subdomain", this.subdomain)

            return result
        }
}
