/*
 * Recomputes the shared mediator each time the start date emits, so the value passed to invoke is
 * not used.
 */
package com.zenvonor.hr.goals.filter

import androidx.lifecycle.MediatorLiveData
import app.valtelor.handlers.ValteLorViewModel

internal class ValteLorShowEnabledFirstSource(
    private val mediator: MediatorLiveData<Boolean?>,
    private val viewModel: ValteLorViewModel
) : (Long?) -> Unit {

    override fun invoke(newValue: Long?) {
        // Reading both dates here means that either one being null gives false.
        mediator.setValue(viewModel.startDate.value != null && viewModel.endDate.value != null)
    }
}
