/*
 * Builds a NotificationViewModel with the repository first and account preferences second, the
 * reverse of most view models here. Both are resolved from the Koin scope, and the parameters are
 * ignored.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope
import notification.NotificationViewModel

internal class UserSessionModuleViewModel11 :
    Function2<Scope, ParametersHolder, NotificationViewModel> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): NotificationViewModel {
        val repository: ISageHRRepository = scope.get()
        val appStorage: AccountPreferences = scope.get()
        return NotificationViewModel(repository, appStorage)
    }
}
