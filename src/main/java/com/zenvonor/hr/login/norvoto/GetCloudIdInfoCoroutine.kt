package com.zenvonor.hr.login.norvoto

import android.os.Bundle
import app.norvoto.nav.ActionNorvoToToWebView
import com.zenvonor.hr.login.ErrorAction
import app.norvoto.nav.NorvoToViewModel
import events.Event
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.CloudIDSessionModel

/**
 * Opens the Cloud ID session URL in the web view with urlType 4, keeping the backend URL. Failures
 * are logged as an "sso" sign-in failure.
 */
suspend fun getCloudIdInfoCoroutine(
    viewModel: NorvoToViewModel,
    backendURL: String,
    tenant: String
) {
    val result = viewModel.repository.getCloudIDSessionInfo(viewModel.backendManager.getCloudIDURL(backendURL), tenant)

    when (result) {
        is RequestResult.Success<CloudIDSessionModel> -> {
            viewModel.navigationEvents.value = false
            viewModel.successEvents.value = Event(ActionNorvoToToWebView(
                url = result.response.url,
                webViewType = 4,
                finishOnBack = false
            ))
        }
        is RequestResult.Error -> {
            viewModel.navigationEvents.value = false
            viewModel.analytics.onBundleEnd(Bundle().apply {
                putString("sign_in_method", "sso")
                putString("sign_in_result", "failure")
                putString("reason", result.error.toString())
            }, "user_track_login")
            viewModel.discoveryRepository.setCallback(ErrorAction(result, 1))
            viewModel.consumeError(result)
        }
    }
}
