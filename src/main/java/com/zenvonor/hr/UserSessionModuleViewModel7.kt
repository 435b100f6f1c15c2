/*
 * Resolves account preferences and then the repository from the Koin scope and constructs a
 * SearchViewModel with them in that order. After creating two LiveData values, one holding 0, it
 * returns that same view model instance.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import androidx.lifecycle.MutableLiveData
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope
import search.SearchViewModel

internal class UserSessionModuleViewModel7 : Function2<Scope, ParametersHolder, SearchViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): SearchViewModel {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        val searchViewModel = SearchViewModel(appStorage, repository)
        // Created and discarded; nothing keeps a reference to them.
        MutableLiveData<Int>()
        MutableLiveData(0)
        return searchViewModel
    }
}
