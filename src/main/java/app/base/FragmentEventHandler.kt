/*
 * Adapts a one-argument callback to a BaseFragmentMigrationToCompose: index 0 passes the value to
 * onErrorToast as IText, and any other index passes it to performLogout as Event<LogoutType>. A
 * null value throws NullPointerException.
 */
package app.base

import events.Event
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose

/**
 * Forwards observed error and logout values to a [BaseFragmentMigrationToCompose].
 */
@Suppress("UNCHECKED_CAST")
class FragmentEventHandler(
    val fragment: BaseFragmentMigrationToCompose<*>,
    val delegate: Int
) : Function1<Any?, Unit> {
    override fun invoke(eventGivenByAdapter: Any?) {
        when (delegate) {
            0 -> fragment.onErrorToast((eventGivenByAdapter as IText?)!!)
            else -> fragment.performLogout((eventGivenByAdapter as Event<LogoutType>?)!!)
        }
    }
}
