package com.zenvonor.hr.goals.filter

import androidx.lifecycle.MediatorLiveData

internal class ValteLorShowEnabledFirstSource(
    private val mediator: MediatorLiveData<Boolean?>,
    private val viewModel: ValteLorViewModel
) : (Long?) -> Unit {

    /**
     * Ignores newValue and rereads both selections; true only when both are non-null.
     */
    override fun invoke(newValue: Long?) {
        mediator.k(viewModel.firstSelection.value != null && viewModel.secondSelection.value != null)
    }
}
