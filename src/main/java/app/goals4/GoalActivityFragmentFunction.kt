/*
 * Deferred action bound to the goal activity screen; the kind set at construction decides whether
 * a call forces a logout or supplies the screen's view model parameters.
 */
package app.goals4

import com.zenvonor.hr.accountswitching.AccountManager
import events.Event
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.goals.details.activity.GoalActivityFragment
import com.zenvonor.hr.main.MainActivity

class GoalActivityFragmentFunction(
    val fragment: GoalActivityFragment,
    val kind: Int,
) : Function0<Any> {
    /**
     * Kind 0 reselects the latest account for the fragment's employee before logging out; every
     * other kind builds the view model's parameters.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Reselection runs first, so the logout goes ahead with the latest account already
                // selected.
                AccountManager.reselectLatest(KoinJavaComponent.get(AccountManager::class.java))
                fragment.performLogout(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
                return Unit
            }
            else -> {
                // The args come first, then the view state helper; the cast throws if the fragment
                // is detached or its host is not a MainActivity.
                return parametersOf(
                    fragment.args,
                    (fragment.activity as MainActivity).getViewStateHelper()
                )
            }
        }
    }

}
