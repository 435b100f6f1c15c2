/*
 * Exchanges a Google ID token for the app's own token and reports the result to
 * LoginSelectionViewModel. A null token returns without any request. On success the new token is
 * stored through the account switcher, a Google sign-in success is logged and navigationEvent is
 * set. On failure companyLiveData is set, the failure and its reason are logged, and the error is
 * handed to googleService and consumeError.
 */
package com.zenvonor.hr.login.multiple

import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.login.ErrorAction
import android.os.Bundle
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.TknModel
import events.Event
import app.login2.ActionLoginSelectionFragmentToRoutingFragment
import app.login2.LoginSelectionViewModel

suspend fun exchangeGToken1(idToken: String?, viewModel: LoginSelectionViewModel) {
    if(idToken == null)
            return
    val result = viewModel.repository.exchangeTokenFromGoogle(idToken)
    when(result){
        is RequestResult.Success ->{
            val accountSwitcher = viewModel.accountSwitcher
            val token = (result.response as TknModel).tkn
            (accountSwitcher as AccountManager).updateToken(token);
            val initData = viewModel.loginService
            val bundle = Bundle()
            bundle.putString("sign_in_method", "google")
            bundle.putString("sign_in_result", "success")
            initData.onBundleEnd(bundle, "user_track_login")
            // This event is the success signal the fragment observes on navigationEvent.
            viewModel.navigationEvent.value = Event(ActionLoginSelectionFragmentToRoutingFragment( "", "", ""))
        }
        is RequestResult.Error -> {
            val companyData = viewModel.companyLiveData
            companyData.value = 8
            val initData = viewModel.loginService

            val bundle = Bundle()
            bundle.putString("sign_in_method", "google")
            bundle.putString("sign_in_result", "failure")
            bundle.putString("reason", result.error.toString())
            initData.onBundleEnd(bundle, "user_track_login")
            viewModel.googleService.setCallback(ErrorAction(result, 4))
            viewModel.consumeError(result)
        }
    }
}
