/*
 * Loads the signable documents for the employee id in the navigation arguments, exposes them as
 * state flows and turns document taps into navigation events. On creation it reads the stored
 * user; if that fails, it reports the error, clears the accounts and signals a logout, and it
 * still starts the first load. Each load runs in viewModelScope.
 */
package com.zenvonor.hr.documents.sign.list

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.accountswitching.AccountManager
import app.callbacks.ResultCallback
import app.documents2.DocumentsSignListFragmentArgs
import events.Event
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.responses.documentssign.SignableDocument
import com.zenvonor.hr.preferences.PreferenceDataException
import com.zenvonor.hr.ui.views.BaseViewModel
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.IOException

class DocumentsSignListViewModel (
    repository: ISageHRRepository,
    preferencesCredentials: AccountPreferences,
    val args: DocumentsSignListFragmentArgs,
    permissionsChecker: PermissionChecker,
    resultCallback: ResultCallback,
) : BaseViewModel(repository, preferencesCredentials) {

    /**
     * The stored user's employee_id, or an empty string when the user could not be read;
     * loadDocuments and onDocumentClick use args.employeeId instead.
     */
    val employeeId: String

    private val _loadingVisibility = MutableStateFlow(LoadingState<List<SignableDocument>>())
    val loadingVisibility
        get() = _loadingVisibility

    private val _progressVisibility = MutableStateFlow(false)
    val progressVisibility
        get() = _progressVisibility

    // for swipe refresh
    private val _refreshing = MutableStateFlow(false)
    val refreshing
        get() = _refreshing

    /**
     * Starts with a blank employee id, so the navigation helper ignores the initial value.
     */
    private val _events = MutableStateFlow(Event(Pair("", 0)))

    //navigation
    val events = _events.asStateFlow()

    init {
        // runCatching captures any exception from getUser, including the IOException the supplied
        // lambda throws if getUser calls it.
        val preferenceResult = runCatching { preferencesCredentials.getUser { throw IOException("User data unreadable") } }
        // Every failure takes this branch, but only IOException and JsonDataException are reported
        // through resultCallback; every failure clears the accounts, posts a
        // preferences-inconsistency logout and yields an empty id.
        employeeId = preferenceResult.exceptionOrNull()?.let { error ->
            // User should be logged out in this case
            when (error) {
                is IOException -> resultCallback.onError(PreferenceDataException("User data ioexception", error))
                is JsonDataException -> resultCallback.onError(PreferenceDataException("User data are unrecoverable", error))
            }
            AccountManager.clearAccounts(accountManager)
            logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
            ""
        } ?: preferenceResult.getOrThrow().employee_id

        loadDocuments()
    }

    /** Loads the employee's signable documents (again after a document was signed or dismissed). */
    fun loadDocuments() {
        viewModelScope.launch {
            //Setting default value to hide loading
            val (list, error)
                = when (val result = repository.getSignableDocuments(args.employeeId, null, null)) {
                is RequestResult.Success -> result.response to null
                is RequestResult.Error -> {
                    // On error the list state becomes an empty list, so earlier documents
                    // disappear, and the error then goes to consumeError.
                    emptyList<SignableDocument>() to result
                }
            }

            list?.also { _loadingVisibility.value = LoadingState(it, false) }
            error?.also { consumeError(it) }
        }
    }

    /** A tapped document: opens its details (the fragment navigates on this event). */
    fun onDocumentClick(document: SignableDocument) {
        _events.value = Event(Pair(args.employeeId, document.id))
    }
}
