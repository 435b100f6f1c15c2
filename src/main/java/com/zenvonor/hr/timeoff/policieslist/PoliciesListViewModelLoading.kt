/*
 * Loads the available policies and publishes them to the view model's state flows.
 * loadAvailablePolicies asks the repository once, marks each policy active or inactive, and stores
 * the list and any sequences, or it hands an error to consumeError. Whichever result comes back,
 * it then clears the loading flag. launchLoadAvailablePolicies runs it in viewModelScope.
 */
package com.zenvonor.hr.timeoff.policieslist

import com.zenvonor.hr.api.responses.RequestResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.zenvonor.hr.model.PoliciesItemModel
import com.zenvonor.hr.model.SequencesItemModel

internal suspend fun PoliciesListViewModel.loadAvailablePolicies() {
    when (val result = this.repository.getAvailablePolicies()) {
        is RequestResult.Success -> {
            val response = result.response
            response.policies.map {
                it.generateSubtitle(policies = response.policies, sequences = response.sequences)
                val avail = it.allowRequest(response.policies, sequences = response.sequences)
                if (avail) {
                    // copy makes a new item, so the mapped list carries the isActive flag, not
                    // response.policies.
                    it.copy(isActive = true)
                } else {
                    it.copy(isActive = false)
                }
            }.also { (_policies as kotlinx.coroutines.flow.MutableStateFlow<List<PoliciesItemModel>>).update { _ -> it } }

            // Sequences are nullable; when they are absent, the pending policies keep their
            // previous value.
            response.sequences?.also {
                (_pendingPolicies as kotlinx.coroutines.flow.MutableStateFlow<List<SequencesItemModel>>).update { _ -> it }
            }
        }
        is RequestResult.Error -> {
            consumeError(result)
        }
    }
    (_loading as kotlinx.coroutines.flow.MutableStateFlow<Boolean>).update { _ -> false }
}

/**
 * Starts [loadAvailablePolicies] in the view model's scope: what the view model's constructor
 * launches once the loading flag is set.
 */
fun launchLoadAvailablePolicies(viewModel: PoliciesListViewModel) {
    viewModel.viewModelScope.launch { viewModel.loadAvailablePolicies() }
}
