/*
 * Click handler for the accept button that asks the repository to accept the user agreement inside
 * the view model's coroutine scope.
 */
package com.zenvonor.hr.privacy.useragreement

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.RequestResult
import events.Event
import kotlinx.coroutines.launch

class AcceptTermsClickAction(
        private val fragment: UserAgreementFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            // Disabling the button while the request runs keeps extra taps from sending a second
            // request.
            viewModel.acceptButtonEnabled.value = false
            viewModel.agreementStatus.value = View.VISIBLE
            when (val result = viewModel.repository.acceptUserAgreement()) {
                is RequestResult.Success -> {
                    viewModel.agreementStatus.value = View.GONE
                    viewModel.trackingStatus.value = Event(true)
                }
                is RequestResult.Error -> {
                    // The button is re-enabled only on error so the user can retry; after success
                    // it stays disabled.
                    viewModel.acceptButtonEnabled.value = true
                    viewModel.agreementStatus.value = View.GONE
                    viewModel.consumeError(result)
                }
            }
        }
    }
}
