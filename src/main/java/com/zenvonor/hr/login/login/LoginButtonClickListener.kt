/*
 * Handles a login-button click: reads savedSubdomain and loadingState from the fragment's
 * LoginViewModel, sets passwordVisible to true, and launches authenticate1 in viewModelScope,
 * which sets it back to false on every returned outcome.
 */
package com.zenvonor.hr.login.login

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.login.LoginViewModel

class LoginButtonClickListener(
    myFragment : LoginFragment
) : Function1<View, Unit>  {
    val fragment = myFragment
    override fun invoke(view: View) {
        with(fragment.viewModelLazy.value as LoginViewModel){
            val username = savedSubdomain.value
            val password = loadingState.value
            passwordVisible.value = true
            viewModelScope.launch {
                authenticate1(username, password, this@with)
            }
        }

    }

}
