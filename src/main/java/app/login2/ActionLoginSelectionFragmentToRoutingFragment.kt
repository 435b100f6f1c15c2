/*
 * Navigation action to the routing screen that packs subdomain, code and tkn into the argument
 * bundle, keyed by property name; the keys must match the destination's declared argument names.
 */
package app.login2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionLoginSelectionFragmentToRoutingFragment(val subdomain: String, val code: String, val tkn: String) :
    NavDirections {
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("subdomain", subdomain)
        bundle.putString("code", code)
        bundle.putString("tkn", tkn)
        return bundle
    }

    override val actionId: Int get() {
        return R.id.action_loginSelectionFragment_to_routingFragment
    }
}
