/*
 * Adds to BaseViewModel a check that fetches the current user and then runs one of three
 * callbacks: permission present, permission absent, or request failed. The fetch runs in
 * viewModelScope, so clearing the view model cancels it and no callback fires.
 */
package com.zenvonor.hr.ui.views

import app.permissions.Permission
import app.main.MainActionDispatcher
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.main.MainFragmentAction
import com.zenvonor.hr.model.UserDataModel
import kotlinx.coroutines.launch
import app.utils.ComposeUtils.Companion.findPermission
import app.permissions.toPermissionPairs
import app.preferences.AccountPreferences

abstract class PermissionsViewModel(repository: ISageHRRepository, preferences: AccountPreferences) :
    BaseViewModel(repository, preferences) {

    fun performActionWithPermissionCheck(
        permissionTocheck: Permission,
        onGranted: MainFragmentAction,
        onDenied: MainActionDispatcher,
        onError: MainActionDispatcher
    ) {
        viewModelScope.launch {
            val result = repository.getCurrentUser()

            when (result) {
                is RequestResult.Success -> {
                    with(result.response as UserDataModel) {
                        // The user's permissions are turned into pairs and searched for the
                        // requested one. Any non-null result from findPermission counts as
                        // granted.
                        if (permissions.toPermissionPairs().findPermission(permissionTocheck) != null) {
                            onGranted.invoke()
                        } else {
                            onDenied.invoke()
                        }
                    }
                }

                is RequestResult.Error -> {
                    // The error is not passed to consumeError, so this path shows no banner and
                    // starts no 401 logout; only onError runs.
                    onError.invoke()
                }
            }
        }
    }


}
