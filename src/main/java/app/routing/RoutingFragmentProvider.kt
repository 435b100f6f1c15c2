/*
 * Adapts a RoutingFragment to a no-argument supplier chosen by kind. Kinds 0 and 1 fetch an
 * AccountManager and an EventListener2 from Koin, kind 2 returns the fragment's arguments, and any
 * other kind returns the fragment itself.
 */
package app.routing

import com.zenvonor.hr.accountswitching.AccountManager
import app.callbacks.EventListener2
import org.koin.android.ext.android.getKoin
import com.zenvonor.hr.login.routing.RoutingFragment

class RoutingFragmentProvider(private val fragment: RoutingFragment, private val kind: Int): Function0<Any> {
    override fun invoke(): Any = when(kind){
        0 -> fragment.getKoin().get<AccountManager>()
        1 ->  fragment.getKoin().get<EventListener2>()
        // Null arguments throw IllegalStateException, so this kind never yields null.
        2 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> {
            fragment
        }
    }
}
