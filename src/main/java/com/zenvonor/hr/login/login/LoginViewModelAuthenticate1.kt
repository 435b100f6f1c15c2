/*
 * Runs one email/password sign-in for LoginViewModel and publishes the outcome through its
 * LiveData fields. Empty input is rejected locally. Otherwise the session request goes out, and
 * its result drives token storage, analytics, a failed-attempt counter in the "release"
 * SharedPreferences and the error text shown. passwordVisible is set back to false on every
 * returned path, which ends the busy state the click listener set.
 */
package com.zenvonor.hr.login.login

import com.zenvonor.hr.login.ErrorAction
import android.content.Context
import android.os.Bundle
import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.SessionRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.SessionModel
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import events.Event
import app.login.LoginViewModel
import app.util2.UiHelpers

suspend fun authenticate1(username: String?, password: String?, viewModel: LoginViewModel) {
    val analytics = viewModel.analytics
    val buttonVisible = viewModel.passwordVisible
    // A null or empty value for either argument fails without any network call.
    if(username.isNullOrEmpty() || password.isNullOrEmpty()){
        viewModel.error.value = ResourceText(R.string.login_credentials_error);
        buttonVisible.value = false
    }else{
        val result = viewModel.repository.createSession(
            viewModel.backendManager.getSessionURL(viewModel.loginArgs.subdomain),
            SessionRequest(username.lowercase(), password));
        when(result){
            is RequestResult.Success -> {
                buttonVisible.value = false
                result.response.toString()
                // The Success response must be a SessionModel or this cast throws, and a null
                // token skips updateToken.
                val token = (result.response as SessionModel).token
                if( token != null){
                    viewModel.accountManager.updateToken(token)
                }

                val bundle = Bundle()
                bundle.putString("sign_in_method", "mail")
                bundle.putString("sign_in_result", "success")
                analytics.onBundleEnd(bundle, "user_track_login")

                // A successful sign-in resets the failed attempt counter
                viewModel.preferences.context.getSharedPreferences( "release", Context.MODE_PRIVATE).edit().putInt( "aposidoigojsofjasodfij", 0).commit()
                UiHelpers.putBooleanPref(viewModel.preferences.context, "ijvndidoigojsofjasodfij", false)
                viewModel.errorEvent.value = Event(true);
            }
            is RequestResult.Error -> {
                buttonVisible.value = false
                // Count failed sign-in attempts
                var attempts = viewModel.preferences.context.getSharedPreferences( "release", Context.MODE_PRIVATE).getInt( "aposidoigojsofjasodfij",  0) + 1


                viewModel.preferences.context.getSharedPreferences( "release", Context.MODE_PRIVATE).edit().putInt( "aposidoigojsofjasodfij", attempts).commit()

                // commit writes synchronously, so this re-read returns the incremented count.
                attempts = viewModel.preferences.context.getSharedPreferences( "release", Context.MODE_PRIVATE).getInt( "aposidoigojsofjasodfij",  0)

                val resetFlag = UiHelpers.getReleasePrefs(viewModel.preferences.context).getBoolean("ijvndidoigojsofjasodfij", false)
                val message: ResourceText
                // Example: a stored count of 2 becomes 3 here; with the flag true the
                // reset-password message is chosen, while with the flag false, or at counts 1 and
                // 2, the generic one is.
                if(attempts >= 3 && resetFlag){
                    message = ResourceText(R.string.unable_reset_password)
                }else{
                    message = ResourceText(R.string.unableLoginLabel);
                }
                viewModel.errorMessageText.value = message
                val bundle = Bundle()
                bundle.putString("sign_in_method", "mail")
                bundle.putString("sign_in_result", "failure")
                bundle.putString("reason", result.error.toString())
                analytics.onBundleEnd(bundle, "user_track_login")
                viewModel.keyValueStore.setCallback(ErrorAction(result, 3))
                // Only the wrong_credentials code maps to the local credentials text, and any
                // other error shows the server's userFriendlyMessage.
                if(result.error.errorCode == "wrong_credentials"){
                    viewModel.error.value = ResourceText(R.string.login_credentials_error);
                }else{
                    viewModel.error.value = StringText(result.error.userFriendlyMessage);

                }

            }
        }
    }
}
