/*
 * Looks up the repository before account preferences, yet passes the preferences first to
 * HolidaysViewModel. Both come from the Koin scope, and the parameters go unread.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import holidays.HolidaysViewModel
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel14 : Function2<Scope, ParametersHolder, HolidaysViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): HolidaysViewModel {
        val repository: ISageHRRepository = p1.get()
        val appStorage: AccountPreferences = p1.get()
        return HolidaysViewModel(appStorage, repository)
    }
}
