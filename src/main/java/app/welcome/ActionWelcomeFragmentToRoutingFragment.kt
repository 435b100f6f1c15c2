/*
 * Navigation action from the welcome screen to routing that carries subdomain, code and token as
 * string arguments under their own names; each read of arguments builds a new Bundle.
 */
package app.welcome

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionWelcomeFragmentToRoutingFragment(
        val subdomain: String,
        val code: String,
        val tkn: String
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_welcomeFragment_to_routingFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("subdomain", subdomain)
            result.putString("code", code)
            result.putString("tkn", tkn)
            return result
        }
}
