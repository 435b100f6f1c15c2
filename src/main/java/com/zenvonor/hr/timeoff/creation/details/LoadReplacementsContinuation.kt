/*
 * Loads replacement candidates for the request's policy from the repository inside a coroutine. It
 * hides the loading indicator on both outcomes, then publishes the list as a one-shot Event on
 * replacements, or passes the failure to handleError.
 */
package com.zenvonor.hr.timeoff.creation.details

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.ListWidgetItem

import events.Event

import kotlinx.coroutines.CoroutineScope

import livedata.LiveDataUtils

internal class LoadReplacementsContinuation(private val viewModel: DetailsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // policyId is read when the coroutine runs, so it reflects the request as it stands at
        // that moment.
        val result = viewModel.repository.getReplacements(viewModel.timeOffData.request.policyId)
        when (result) {
            is RequestResult.Success -> {
                // 8 == View.GONE
                LiveDataUtils.setIntValue(8, viewModel.loadingVisibility)
                viewModel.replacements.value = Event(result.response.replacements.toTypedArray<ListWidgetItem>())
            }
            is RequestResult.Error -> {
                LiveDataUtils.setIntValue(8, viewModel.loadingVisibility)
                viewModel.handleError(result)
            }
        }
    }
}
