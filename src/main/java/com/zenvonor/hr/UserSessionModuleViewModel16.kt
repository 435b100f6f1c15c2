/*
 * Builds a FeedbackViewModel from account preferences and the repository resolved from the Koin
 * scope, then configures it inside apply before returning that same instance.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.mivitor.FeedbackFrom
import feedback.FeedbackViewModel
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel16 : Function2<Scope, ParametersHolder, FeedbackViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): FeedbackViewModel {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        return FeedbackViewModel(appStorage, repository).apply {
            val from = FeedbackFrom.YOURSELF
            // Because source is assigned before the instance is handed out, every view model from
            // this factory starts with this value.
            source = "yourself"
        }
    }
}
