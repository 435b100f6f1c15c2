/*
 * Lazy supplier for the goal activity screen, chosen by kind: kinds 0 to 2 fetch account
 * preferences, the account manager and the event listener from the fragment's Koin scope, kind 3
 * returns its arguments, and any other kind returns the fragment itself.
 */
package app.goals4

import com.zenvonor.hr.accountswitching.AccountManager
import app.callbacks.EventListener2
import app.preferences.AccountPreferences
import app.utils.ComposeUtils
import com.zenvonor.hr.goals.details.activity.GoalActivityFragment

class GoalActivityServiceProvider(
    val fragment: GoalActivityFragment,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return ComposeUtils.getKoinScope(fragment).get<AccountPreferences>(AccountPreferences::class, null, null)
            }
            1 -> {
                return ComposeUtils.getKoinScope(fragment).get<AccountManager>(AccountManager::class, null, null)
            }
            2 -> {
                return ComposeUtils.getKoinScope(fragment).get<EventListener2>(EventListener2::class, null, null)
            }
            3 -> {
                // Throws instead of returning null when the fragment was created without
                // arguments.
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> {
                return fragment
            }
        }
    }

}
