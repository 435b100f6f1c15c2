/*
 * Fetches the available time-off policies from the repository and hides the loading indicator
 * whichever way the request ends. On success it publishes the list, marking each item selectable
 * or not from the remaining balance of the policy it links to. On error it passes the result to
 * handleError.
 */
package com.zenvonor.hr.timeoff.creation.policyselector

import android.view.View
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import policyselection.PolicySelectorViewModel

internal suspend fun PolicySelectorViewModel.loadAvailablePolicies() {
    when (val policiesResponse = repository.getAvailablePolicies()) {
        is RequestResult.Success -> {
            val policies = policiesResponse.response
            _loadingVisibility.value = View.GONE
            _policies.value = policies.map { item ->
                val configuration = item.extraData as TimeOffRequestConfiguration

                // The lookup searches the same response list, so a policyId that matches no item
                // leaves linkedPolicy null and the item selectable.
                val linkedPolicy = policies.find { it.itemId == configuration.policyId }

                // Not selectable while the linked policy still has balance left
                if (configuration.isModifiable && linkedPolicy != null &&
                    (linkedPolicy.extraData as TimeOffRequestConfiguration).remainingBalance > 0.0
                ) {
                    // For example, a modifiable item whose linked policy has 1.5 remaining is
                    // disabled, while at 0.0 it stays enabled.
                    item.copy(isSelectable = false)
                } else {
                    item.copy(isSelectable = true)
                }
            }
        }
        is RequestResult.Error -> {
            _loadingVisibility.value = View.GONE
            handleError(policiesResponse)
        }
    }
}
