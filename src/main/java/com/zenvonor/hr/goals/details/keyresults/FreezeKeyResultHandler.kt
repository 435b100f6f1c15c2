/*
 * Turns a key result into a freeze call by reading its id and starting freezeGoalKeyResultRequest
 * in the view model's scope.
 */
package com.zenvonor.hr.goals.details.keyresults

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.model.KeyResultModel
import app.goals5.KeyResultsFragment
import kotlinx.coroutines.launch

/**
 * Zamraża kluczowy rezultat wskazany przez model i pokazuje wskaźnik ładowania.
 */
class FreezeKeyResultHandler(
    private val fragment: KeyResultsFragment,
) : (KeyResultModel) -> Unit {

    override fun invoke(model: KeyResultModel) {
        val vm = fragment.viewModel
        val keyResultId = model.id
        // The indicator is set before launching so it is visible while the request runs. The
        // request hides it only on error.
        vm.pendingUpdate.setValue(View.VISIBLE)
        vm.viewModelScope.launch {
            freezeGoalKeyResultRequest(vm, keyResultId)
        }
    }
}
