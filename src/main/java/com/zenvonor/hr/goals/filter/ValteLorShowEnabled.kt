/*
 * Builds a Boolean LiveData that starts as true. Whenever the view model's start or end date
 * emits, it is recomputed to true only when both dates are non-null.
 */
package com.zenvonor.hr.goals.filter

import androidx.lifecycle.MediatorLiveData
import app.valtelor.handlers.ValteLorViewModel
import app.goals.FunctionObserver

internal class ValteLorShowEnabled(private val viewModel: ValteLorViewModel) : () -> MediatorLiveData<Boolean?> {


    override fun invoke(): MediatorLiveData<Boolean?> {
        return MediatorLiveData<Boolean?>().also {
            // The initial true stays until either date source delivers a value.
            it.value = true

            val firstFun: (Long?) -> Unit = ValteLorShowEnabledFirstSource(it, viewModel)
            it.addSource(viewModel.startDate, FunctionObserver(firstFun, 20))

            val secondFun: (Long?) -> Unit = ValteLorShowEnabledSecondSource(it, viewModel)
            it.addSource(viewModel.endDate, FunctionObserver(secondFun, 20))
        }
    }
}
