package app.calendar2

import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.ui.views.BaseViewModel
import events.Event

/**
 * The app branches of the R8-merged [ActionDispatcher] that handle unreadable stored preferences
 * (kind 1: NewCalendarViewModel; 4, 7, 10, 12 and 13 do the same for other view models): the stored
 * accounts are cleared first, then the logout event is posted, so whoever observes the logout sees
 * the cleared state. View models with no ActionDispatcher kind use the default index -1.
 */
class PreferencesLogoutAction(val target: BaseViewModel, val callbackIndex: Int = -1) : () -> Unit {
    override fun invoke() {
        AccountManager.clearAccounts(target.accountManager)
        target.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
    }
}
