package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope
import notification.NotificationViewModel

internal class UserSessionModuleViewModel11 :
    Function2<Scope, ParametersHolder, NotificationViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): NotificationViewModel {
        val repository: ISageHRRepository = p1.get()
        val appStorage: AccountPreferences = p1.get()
        // Argument order is storage then repository, opposite to the lookups above; swapping them
        // would fail to compile.
        return NotificationViewModel(repository, appStorage)
    }
}
