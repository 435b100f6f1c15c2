package app.routing

import com.zenvonor.hr.accountswitching.AccountManager
import app.callbacks.EventListener
import app.utils.getKoinScope
import com.zenvonor.hr.login.routing.RoutingFragment

class RoutingFragmentProvider(private val fragment: RoutingFragment, private val kind: Int): Function0<Any> {
    /**
     * Kinds 0 and 1 resolve from the fragment's Koin scope, 2 returns its arguments and any other
     * value returns the fragment itself.
     */
    override fun invoke(): Any = when(kind){
        0 -> getKoinScope(fragment = fragment).get(clazz = AccountManager::class, qualifier = null, parameters = null)
        1 ->  getKoinScope(fragment = fragment).get(clazz = EventListener::class, qualifier = null, parameters = null)
        // The result type is non-null, so missing arguments throw instead.
        2 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> {
            fragment
        }
    }
}
