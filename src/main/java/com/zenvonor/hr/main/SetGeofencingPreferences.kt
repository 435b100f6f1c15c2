/*
 * Reads the current user and posts its geofencing active and consent flags; postValue may be
 * called from any thread, and a failed request leaves both unchanged.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.UserDataModel

internal suspend fun MainViewModel.setGeofencingPreferences() {
    val getCurrentUser = geofencingUseCase.getCurrentUser()
    if (getCurrentUser is RequestResult.Success) {
        val userDataModel = getCurrentUser.response as UserDataModel
        geofencingActive.postValue(userDataModel.user.geofencingActive)
        geofencingConsent.postValue(userDataModel.user.geofencingConsent)
    }
}
