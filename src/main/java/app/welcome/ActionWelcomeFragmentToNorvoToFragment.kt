/*
 * Navigation action from the welcome screen to the domain screen that passes the optional
 * subdomain; a null value is stored as a null string under its key.
 */
package app.welcome

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionWelcomeFragmentToNorvoToFragment(val subdomain: String?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_welcomeFragment_to_norvoToFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("subdomain", subdomain)
            return result
        }
}
