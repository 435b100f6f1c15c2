/*
 * Loads the leave policies and one year's time-off history for the list view model in parallel,
 * then publishes both into its state holders. Values are published before errors are checked, so a
 * failure in one request still lets the other's data show. Both results are handed to
 * consumeResult at the end whatever happened.
 */
package com.zenvonor.hr.timeoff.list

import app.documents.TimeOffsPerYearState
import com.zenvonor.hr.api.responses.getOrNull
import com.zenvonor.hr.api.responses.getOrThrow
import com.zenvonor.hr.api.responses.toRequestResultError
import com.zenvonor.hr.model.AvailablePoliciesModel
import com.zenvonor.hr.model.TimeOffModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.loadInitialData(viewModel: TimeOffListViewModel, year: Int) {

    // Both requests run concurrently
    val policies = async {
        viewModel.repository.getAvailablePolicies()
    }
    val timeOffs = async {
        viewModel.repository.getTimeOffHistory(viewModel.employeeId, year)
    }

    val availablePolicies = policies.await()
    val currentYearTimeOffs = timeOffs.await()

    with(viewModel) {
        try {
            // A null from either result falls back to an empty list below, so the UI leaves the
            // loading state showing either data or nothing.
            val models = availablePolicies.getOrNull<AvailablePoliciesModel>()
            val approvedXYear = currentYearTimeOffs.getOrNull<List<TimeOffModel>>()

            leaveTypes.setValue(models?.policies ?: emptyList<Any?>())
            refreshTrigger.value = TimeOffsPerYearState(
                isLoading = false,
                timeOffs = approvedXYear ?: emptyList()
            )

            // These checks run only after publishing. The first failing result throws, so if both
            // requests fail, only the policies error reaches consumeError.
            availablePolicies.getOrThrow<AvailablePoliciesModel>()
            currentYearTimeOffs.getOrThrow<List<TimeOffModel>>()

            isLoading.setValue(false)
        } catch (ex: Throwable) {
            consumeError(ex.toRequestResultError(timeOffConfig))
            isLoading.setValue(false)
        }
    }

    viewModel.consumeResult(availablePolicies)
    viewModel.consumeResult(currentYearTimeOffs)

}

/**
 * Starts [loadInitialData] for [year] in the view model's scope: what the view model's constructor
 * launches once every field is assigned.
 */
fun launchInitialData(viewModel: TimeOffListViewModel, year: Int) {
    viewModel.viewModelScope.launch { loadInitialData(viewModel, year) }
}
