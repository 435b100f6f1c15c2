package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import storage.AppStorage
import com.zenvonor.hr.api.SageHRRepository
import com.zenvonor.hr.mivitor.FeedbackFrom
import feedback.FeedbackViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel16 : Function2<Scope, ParametersHolder, FeedbackViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): FeedbackViewModel {
        val appStorage: AppStorage = p1.get()
        val repository: SageHRRepository = p1.get()
        // source is set to "yourself" before the instance is returned, so every FeedbackViewModel
        // built here starts with that value.
        return FeedbackViewModel(appStorage, repository).apply {
            val from = FeedbackFrom.YOURSELF
            source = "yourself"
        }
    }
}
