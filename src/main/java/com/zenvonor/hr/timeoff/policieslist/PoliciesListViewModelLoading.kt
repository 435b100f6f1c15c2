package com.zenvonor.hr.timeoff.policieslist

import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.flow.update

internal suspend fun PoliciesListViewModel.loadAvailablePolicies() {
    when (val result = this.repository.getAvailablePolicies()) {
        is RequestResult.Success -> {
            val response = result.response
            // Each policy's isSelected is overwritten from allowRequest, and the whole list
            // replaces policiesState.
            response.policies.map {
                it.generateSubtitle(availablePolicies = response.policies, availableSequences = response.sequences)
                val avail = it.allowRequest(response.policies, sequences = response.sequences)
                if (avail) {
                    it.copy(isSelected = true)
                } else {
                    it.copy(isSelected = false)
                }
            }.also { policiesState.update { _ -> it } }

            // A null sequences list leaves pendingPolicies holding its previous value.
            response.sequences?.also {
                pendingPolicies.update { _ -> it }
            }
        }
        is RequestResult.Error -> {
            consumeError(result)
        }
    }
    // Runs after both success and error, so loading always ends.
    loadingState.update { _ -> false }
}
