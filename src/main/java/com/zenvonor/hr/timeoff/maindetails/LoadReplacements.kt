/*
 * Loads replacement options for the policy of requestCopy and stores them in the single-day or
 * multi-day field state, as isPrimaryFlow chooses; an error goes to consumeError.
 */
package com.zenvonor.hr.timeoff.maindetails

import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.flow.update

internal suspend fun TimeOffMainDetailsViewModel.loadReplacements(isPrimaryFlow: Boolean) {
    val result = repository.getReplacements(requestCopy.policyId)
    if (result is RequestResult.Success) {
        if (isPrimaryFlow) {
            singleDayFields.update {
                // Only the options list is replaced; the chosen replacement data and all other
                // fields keep their current values through copy.
                it.copy(
                    replacement = singleDayFields.value.replacement.copy(
                        options = result.response.replacements.map { ReplacementListItem(it) }
                    )
                )
            }
        } else {
            multiDayFields.value = multiDayFields.value.copy(
                replacement = multiDayFields.value.replacement.copy(
                    options = result.response.replacements.map { ReplacementListItem(it) }
                )
            )
        }
    }
    if (result is RequestResult.Error) {
        consumeError(result)
    }
}
