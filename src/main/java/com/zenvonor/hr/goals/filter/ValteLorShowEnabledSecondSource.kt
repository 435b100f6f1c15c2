package com.zenvonor.hr.goals.filter

import androidx.lifecycle.MediatorLiveData

internal class ValteLorShowEnabledSecondSource(
    private val mediator: MediatorLiveData<Boolean?>,
    private val viewModel: ValteLorViewModel
) : (Long?) -> Unit {

    /**
     * Same rule as the first source: true only when both selections are non-null.
     */
    override fun invoke(newValue: Long?) {
        mediator.k(viewModel.firstSelection.value != null && viewModel.secondSelection.value != null)
    }
}
