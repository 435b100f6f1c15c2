/*
 * Resolves account preferences and the repository from the Koin scope and constructs an
 * AttendanceViewModel with them in that order. The parameters holder is never read.
 */
package com.zenvonor.hr

import attendance.AttendanceViewModel
import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel3 : Function2<Scope, ParametersHolder, AttendanceViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): AttendanceViewModel {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        return AttendanceViewModel(appStorage, repository)
    }
}
