/*
 * Navigation action to the login screen with an optional subdomain; a null subdomain is still put
 * into the bundle under its key.
 */
package app.login2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionLoginSelectionFragmentToLoginFragment(val subdomain: String?) : NavDirections {
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("subdomain", subdomain)
        return bundle
    }

    override val actionId: Int get() {
        return R.id.action_loginSelectionFragment_to_loginFragment
    }
}
