package com.zenvonor.hr.login.norvoto

import android.os.Bundle
import app.norvoto.nav.ActionNorvoToToRouting
import com.zenvonor.hr.login.ErrorAction
import app.norvoto.nav.NorvoToViewModel
import events.Event
import com.zenvonor.hr.api.responses.RequestResult

/**
 * Exchanges a Google ID token for an app token. A null token returns at once and changes no view
 * model state.
 */
suspend fun exchangeGTokenCoroutine(
    idToken: String?,
    viewModel: NorvoToViewModel
) {
    val token = idToken ?: return

    val result = viewModel.repository.exchangeTokenFromGoogle(token)

    when (result) {
        is RequestResult.Success -> {
            // navigationEvents is cleared on both outcomes before any event is published.
            viewModel.navigationEvents.value = false

            // The token is saved before successEvents fires, so routing runs after it is stored.
            viewModel.accountManager.saveToken(result.response.tkn)

            viewModel.analytics.onBundleEnd(Bundle().apply {
                putString("sign_in_method", "google")
                putString("sign_in_result", "success")
            }, "user_track_login")
            viewModel.successEvents.value = Event(ActionNorvoToToRouting("", "", ""))
        }
        is RequestResult.Error -> {
            viewModel.navigationEvents.value = false
            viewModel.analytics.onBundleEnd(Bundle().apply {
                putString("sign_in_method", "google")
                putString("sign_in_result", "failure")
                putString("reason", result.error.toString())
            }, "user_track_login")
            // The error handler is set before consumeError publishes the error.
            viewModel.discoveryRepository.setCallback(ErrorAction(result, 0))
            viewModel.consumeError(result)
        }
    }
}
