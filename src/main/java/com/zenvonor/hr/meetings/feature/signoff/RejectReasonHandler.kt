/*
 * Callback for a typed reject reason: it sets CancelAction as the navigation event, then launches
 * the reject call in the view model's scope, in the same way as the load path.
 */
package com.zenvonor.hr.meetings.feature.signoff

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.employee.edit.CancelAction

class RejectReasonHandler(private val fragment: SignOffFragment) : (String) -> Unit {
    override fun invoke(reason: String) {
        with(fragment.viewModel) {
            navigationEvent.value = CancelAction
            viewModelScope.launch {
                rejectSignOffEffect(reason)
            }
        }
    }
}
