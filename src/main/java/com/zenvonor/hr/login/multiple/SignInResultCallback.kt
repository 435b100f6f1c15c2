/*
 * Receives the Google sign-in activity result, takes the account's ID token and launches
 * exchangeGToken1 in the ViewModel's scope, so the exchange lives as long as the ViewModel rather
 * than the fragment view.
 */
package com.zenvonor.hr.login.multiple

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.launch
import app.login2.LoginSelectionViewModel

class SignInResultCallback(
    myFragment : LoginSelectionFragment
) : ActivityResultCallback<ActivityResult>{

    val fragment = myFragment

    override fun onActivityResult(result: ActivityResult) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, and in that case
            // no exchange is launched.
            val account = task.getResult(ApiException::class.java)
            val idToken = account.idToken

            val viewModel = fragment.viewModelLazy.value as LoginSelectionViewModel
            viewModel.viewModelScope.launch {
                exchangeGToken1( idToken, viewModel)
            }

        } catch (e: ApiException) {
            val statusCode = e.statusCode

        }
    }

}
