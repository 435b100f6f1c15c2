/*
 * Navigation direction to the login screen that puts the nullable subdomain into a fresh Bundle on
 * each read, so even a null subdomain creates the key.
 */
package app.norvoto.nav

import android.os.Bundle
import com.zenvonor.hr.R
import androidx.navigation.NavDirections

data class ActionNorvoToToLogin(val subdomain: String?) : NavDirections {
    override val actionId = R.id.action_norvoToFragment_to_loginFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("subdomain", subdomain)
        }

    override fun toString() = "ActionNorvoToFragmentToLoginFragment(subdomain=$subdomain)"
}
