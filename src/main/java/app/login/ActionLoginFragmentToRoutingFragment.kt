/*
 * Navigation action from login to routing that writes its three non-null strings, subdomain, code
 * and tkn, into a new Bundle on every read of arguments.
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionLoginFragmentToRoutingFragment(
    val subdomain: String,
    val code: String,
    val tkn: String,
) : NavDirections {

    override val actionId = R.id.action_loginFragment_to_routingFragment
    override val arguments get() = Bundle().also {
        it.putString("subdomain", subdomain)
        it.putString("code", code)
        it.putString("tkn", tkn)
    }
}
