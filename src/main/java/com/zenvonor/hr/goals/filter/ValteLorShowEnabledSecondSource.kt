/*
 * Recomputes the shared mediator each time the end date emits, so the value passed to invoke is
 * not used.
 */
package com.zenvonor.hr.goals.filter

import androidx.lifecycle.MediatorLiveData
import app.valtelor.handlers.ValteLorViewModel

internal class ValteLorShowEnabledSecondSource(
    private val mediator: MediatorLiveData<Boolean?>,
    private val viewModel: ValteLorViewModel
) : (Long?) -> Unit {

    override fun invoke(newValue: Long?) {
        // Gives the same result as the start-date source, so either trigger leaves the mediator
        // consistent.
        mediator.setValue(viewModel.startDate.value != null && viewModel.endDate.value != null)
    }
}
