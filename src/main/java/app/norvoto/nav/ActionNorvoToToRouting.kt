/*
 * Navigation direction to the routing screen with three required strings, copied into a new Bundle
 * on each read. The token goes under the key "tkn", so the receiving side must read that key, not
 * "token".
 */
package app.norvoto.nav

import android.os.Bundle
import com.zenvonor.hr.R
import androidx.navigation.NavDirections

data class ActionNorvoToToRouting(
    val subdomain: String,
    val code: String,
    val token: String
) : NavDirections {
    override val actionId = R.id.action_norvoToFragment_to_routingFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("subdomain", subdomain)
            putString("code", code)
            putString("tkn", token)
        }

    override fun toString() = "ActionNorvoToFragmentToRoutingFragment(" +
        "subdomain=$subdomain, " +
        "code=$code, " +
        "tkn=$token" +
        ")"
}
