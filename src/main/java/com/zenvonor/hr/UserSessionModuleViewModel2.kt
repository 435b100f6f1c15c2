/*
 * Constructs a UserAgreementViewModel from the repository, account preferences and BackendManager,
 * resolved from the Koin scope and passed in that order. A missing definition for any of the three
 * fails its lookup before construction, and the parameters holder is ignored.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.privacy.useragreement.UserAgreementViewModel
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel2 :
    Function2<Scope, ParametersHolder, UserAgreementViewModel> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): UserAgreementViewModel {
        val repository: ISageHRRepository = scope.get()
        val appStorage: AccountPreferences = scope.get()
        val backendManager: BackendManager = scope.get()
        return UserAgreementViewModel(repository, appStorage, backendManager)
    }
}
