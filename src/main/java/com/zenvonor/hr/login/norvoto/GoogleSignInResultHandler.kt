package com.zenvonor.hr.login.norvoto

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.launch

/**
 * Receives the result of signInLauncher and starts the token exchange.
 */
class GoogleSignInResultHandler(private val fragment: NorvoToFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            // For a failed or cancelled sign-in, getResult throws ApiException. On success,
            // navigationEvents is set before the exchange is launched.
            val account: GoogleSignInAccount = task.getResult(ApiException::class.java)!!
            val idToken = account.getIdToken() ?: return
            val norvoToViewModel = fragment.viewModel
            norvoToViewModel.navigationEvents.value = true
            norvoToViewModel.viewModelScope.launch {
                exchangeGTokenCoroutine(idToken, norvoToViewModel)
            }
        } catch (e: ApiException) {
            // The status code is read but not otherwise handled
            e.statusCode
        }
    }
}
