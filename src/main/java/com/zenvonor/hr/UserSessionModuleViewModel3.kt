package com.zenvonor.hr

import attendance.AttendanceViewModel
import org.koin.core.parameter.ParametersHolder
import storage.AppStorage
import com.zenvonor.hr.api.SageHRRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel3 : Function2<Scope, ParametersHolder, AttendanceViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): AttendanceViewModel {
        val appStorage: AppStorage = p1.get()
        val repository: SageHRRepository = p1.get()
        // AttendanceViewModel takes storage first and repository second, the same order both are
        // fetched in.
        return AttendanceViewModel(appStorage, repository)
    }
}
